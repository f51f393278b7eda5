/*
 * Inflates layout_guide_living or wraps such a view and keeps only its root for getRoot. No
 * children are looked up, so bind fails only on a null view or on a root that is not a
 * LinearLayout.
 */
package com.p.weather.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.p.weather.common.R;

/**
 * Typed handle to layout_guide_living (the living guide block of tools_fr_weather_child), a LinearLayout root with no bound children.
 */
public final class LayoutGuideLivingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutGuideLivingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's root, not the parent, is returned to bind.
    // Attaching it afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_guide_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideLivingBinding bind(@NonNull View rootView) {
    // A null view throws here with the message rootView rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutGuideLivingBinding((LinearLayout) rootView);
  }
}
