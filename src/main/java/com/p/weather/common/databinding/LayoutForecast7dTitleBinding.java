/*
 * Inflates layout_forecast_7d_title or wraps such a view and holds nothing but its root, which
 * getRoot hands back. No child lookups happen, so bind can fail only on a null view or on a root
 * that is not a LinearLayout.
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
 * Typed handle to layout_forecast_7d_title (the title of the 7-day forecast block), a LinearLayout root with no bound children.
 */
public final class LayoutForecast7dTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutForecast7dTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForecast7dTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForecast7dTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes the call return this layout's root rather than the parent. Adding
    // it afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_forecast_7d_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForecast7dTitleBinding bind(@NonNull View rootView) {
    // A null view is rejected here with the message rootView before the LinearLayout cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutForecast7dTitleBinding((LinearLayout) rootView);
  }
}
