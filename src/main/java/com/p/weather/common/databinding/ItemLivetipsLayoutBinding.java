/*
 * Binds item_livetips_layout, a LinearLayout holding one TextView. With a single required child,
 * bind needs no labelled block: it looks the view up once and throws straight away if it is
 * absent.
 */
package com.p.weather.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.p.weather.common.R;

import views.ViewFinder;

public final class ItemLivetipsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipsTxt;

  private ItemLivetipsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tipsTxt) {
    this.rootView = rootView;
    this.tipsTxt = tipsTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivetipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivetipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_livetips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivetipsLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.tips_txt;
    TextView tipsTxt = ViewFinder.findViewById(rootView, id);
    // A null result means no tips_txt was found under this root. The exception message carries its
    // resource name in "package:type/entry" form.
    if (tipsTxt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the passed view to be a LinearLayout; otherwise it throws
    // ClassCastException after the child lookup has already succeeded.
    return new ItemLivetipsLayoutBinding((LinearLayout) rootView, tipsTxt);
  }
}
