/*
 * Binds the item_forecast_7 layout: a ShapeLinearLayout card holding a
 * TemperatureChartSegmentView, day and night PluginImageViews, and ten TextViews for temperatures,
 * date, weekday, description, air quality and wind. inflate builds the view tree and passes its
 * root to bind. bind looks up each child in a fixed order and stops at the first one that is
 * absent. itemForecastCardLayout is not looked up but taken from the root, so it and getRoot
 * return the same object.
 */
package com.p.weather.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.p.weather.common.PluginImageView;
import com.p.weather.common.R;
import com.p.weather.common.TemperatureChartSegmentView;

import views.ViewFinder;

public final class ItemForecast7Binding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TemperatureChartSegmentView chartSegment;

  /**
   * Same object as rootView. Changing its shape, padding or visibility affects the whole item, not
   * an inner card.
   */
  @NonNull
  public final ShapeLinearLayout itemForecastCardLayout;

  @NonNull
  public final PluginImageView ivDay;

  @NonNull
  public final PluginImageView ivNight;

  @NonNull
  public final TextView maxMinTemp;

  @NonNull
  public final TextView tempDay;

  @NonNull
  public final TextView tempNight;

  @NonNull
  public final TextView tvAqiLevels;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayDesc;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindScale;

  /**
   * Private, so instances only come from bind, which makes sure every argument is non-null before
   * calling it.
   */
  private ItemForecast7Binding(@NonNull ShapeLinearLayout rootView,
      @NonNull TemperatureChartSegmentView chartSegment,
      @NonNull ShapeLinearLayout itemForecastCardLayout, @NonNull PluginImageView ivDay,
      @NonNull PluginImageView ivNight, @NonNull TextView maxMinTemp, @NonNull TextView tempDay,
      @NonNull TextView tempNight, @NonNull TextView tvAqiLevels, @NonNull TextView tvDate,
      @NonNull TextView tvDayDesc, @NonNull TextView tvWeek, @NonNull TextView tvWind,
      @NonNull TextView tvWindScale) {
    this.rootView = rootView;
    this.chartSegment = chartSegment;
    this.itemForecastCardLayout = itemForecastCardLayout;
    this.ivDay = ivDay;
    this.ivNight = ivNight;
    this.maxMinTemp = maxMinTemp;
    this.tempDay = tempDay;
    this.tempNight = tempNight;
    this.tvAqiLevels = tvAqiLevels;
    this.tvDate = tvDate;
    this.tvDayDesc = tvDayDesc;
    this.tvWeek = tvWeek;
    this.tvWind = tvWind;
    this.tvWindScale = tvWindScale;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForecast7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForecast7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says. Attaching is done by addView,
    // so bind still receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_forecast_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForecast7Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Twelve lookups share this block. Whichever returns null breaks out with id set to its
    // identifier, so a layout missing both iv_night and tv_wind reports iv_night.
    missingId: {
      id = R.id.chartSegment;
      TemperatureChartSegmentView chartSegment = ViewFinder.findViewById(rootView, id);
      if (chartSegment == null) {
        break missingId;
      }

      // Taken by casting rather than by lookup, so no id is assigned and this step cannot break
      // out. A root of another type throws ClassCastException here, after chartSegment was already
      // found.
      ShapeLinearLayout itemForecastCardLayout = (ShapeLinearLayout) rootView;

      id = R.id.ivDay;
      PluginImageView ivDay = ViewFinder.findViewById(rootView, id);
      if (ivDay == null) {
        break missingId;
      }

      id = R.id.iv_night;
      PluginImageView ivNight = ViewFinder.findViewById(rootView, id);
      if (ivNight == null) {
        break missingId;
      }

      id = R.id.max_min_temp;
      TextView maxMinTemp = ViewFinder.findViewById(rootView, id);
      if (maxMinTemp == null) {
        break missingId;
      }

      id = R.id.temp_day;
      TextView tempDay = ViewFinder.findViewById(rootView, id);
      if (tempDay == null) {
        break missingId;
      }

      id = R.id.temp_night;
      TextView tempNight = ViewFinder.findViewById(rootView, id);
      if (tempNight == null) {
        break missingId;
      }

      id = R.id.tv_aqi_levels;
      TextView tvAqiLevels = ViewFinder.findViewById(rootView, id);
      if (tvAqiLevels == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewFinder.findViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_desc;
      TextView tvDayDesc = ViewFinder.findViewById(rootView, id);
      if (tvDayDesc == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewFinder.findViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = ViewFinder.findViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.tv_wind_scale;
      TextView tvWindScale = ViewFinder.findViewById(rootView, id);
      if (tvWindScale == null) {
        break missingId;
      }

      // The root is cast a second time, giving the same reference as itemForecastCardLayout.
      return new ItemForecast7Binding((ShapeLinearLayout) rootView, chartSegment,
          itemForecastCardLayout, ivDay, ivNight, maxMinTemp, tempDay, tempNight, tvAqiLevels,
          tvDate, tvDayDesc, tvWeek, tvWind, tvWindScale);
    }
    // Only reached via a break. id then names the first absent child, and getResourceName turns it
    // into its "package:type/entry" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
