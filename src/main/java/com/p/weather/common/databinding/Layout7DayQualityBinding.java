/*
 * Binds layout_7_day_quality, which has the same shape as the 24-hour air quality binding: a
 * RelativeLayout root, a RecyclerView and a TextView with the same tv_aq_title id. bind checks
 * rv_7_day_quality first and tv_aq_title second, so if both are missing the exception names
 * rv_7_day_quality. The class holds references only and sets no adapter or text.
 */
package com.p.weather.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.p.weather.common.R;

import views.ViewFinder;

public final class Layout7DayQualityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Alias of rootView; the binding exposes the root under two names.
   */
  @NonNull
  public final RelativeLayout llLayout;

  @NonNull
  public final RecyclerView rv7DayQuality;

  @NonNull
  public final TextView tvAqTitle;

  private Layout7DayQualityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llLayout, @NonNull RecyclerView rv7DayQuality,
      @NonNull TextView tvAqTitle) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.rv7DayQuality = rv7DayQuality;
    this.tvAqTitle = tvAqTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout7DayQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout7DayQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate passes false to the inflater even when attaching, so the returned view is the layout
    // root that bind can cast. attachToParent true without a parent fails at addView.
    View root = inflater.inflate(R.layout.layout_7_day_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout7DayQualityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Taken from the root by cast, so it cannot trigger the missing-id path. A root of the wrong
      // type throws ClassCastException before any lookup.
      RelativeLayout llLayout = (RelativeLayout) rootView;

      id = R.id.rv_7_day_quality;
      RecyclerView rv7DayQuality = ViewFinder.findViewById(rootView, id);
      if (rv7DayQuality == null) {
        break missingId;
      }

      id = R.id.tv_aq_title;
      TextView tvAqTitle = ViewFinder.findViewById(rootView, id);
      if (tvAqTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. llLayout and the first argument are the same
      // object.
      return new Layout7DayQualityBinding((RelativeLayout) rootView, llLayout, rv7DayQuality,
          tvAqTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
