/*
 * Inflates layout_forecast_hour or wraps such a view and keeps only the root that getRoot returns.
 * Since no child is looked up, bind fails only for a null view or for a root of a type other than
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
 * Typed handle to layout_forecast_hour (the hourly forecast block of tools_fr_weather_child), a LinearLayout root with no bound children.
 */
public final class LayoutForecastHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutForecastHourBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForecastHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForecastHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root for bind. When attachToParent is
    // true, the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_forecast_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForecastHourBinding bind(@NonNull View rootView) {
    // Throws with the message rootView on a null view, ahead of the LinearLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutForecastHourBinding((LinearLayout) rootView);
  }
}
