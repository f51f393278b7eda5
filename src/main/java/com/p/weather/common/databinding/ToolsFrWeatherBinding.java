/*
 * Inflates tools_fr_weather or wraps such a view, then finds eight required children in a fixed
 * order and keeps them with the LinearLayout root as public final fields. Both inflate overloads
 * lead into bind. bind returns a binding only when every lookup has found its view, so no field of
 * a built instance is null.
 */
package com.p.weather.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.p.weather.common.R;

import views.ViewFinder;

/**
 * Typed handle to the views of tools_fr_weather: the city pager with its header (location, time,
 * gps, settings, search bar) and the page indicator row.
 */
public final class ToolsFrWeatherBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the bound view in bind; a root of another type throws a
   * ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llRound;

  @NonNull
  public final TextView llTime;

  @NonNull
  public final CardView searchBarCard;

  @NonNull
  public final ImageView settIv;

  @NonNull
  public final TextView tvGps;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final ViewPager viewPager;

  private ToolsFrWeatherBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llRound, @NonNull TextView llTime, @NonNull CardView searchBarCard,
      @NonNull ImageView settIv, @NonNull TextView tvGps, @NonNull TextView tvLocation,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llLocation = llLocation;
    this.llRound = llRound;
    this.llTime = llTime;
    this.searchBarCard = searchBarCard;
    this.settIv = settIv;
    this.tvGps = tvGps;
    this.tvLocation = tvLocation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsFrWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsFrWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout's root, which bind must receive. When
    // attachToParent is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.tools_fr_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsFrWeatherBinding bind(@NonNull View rootView) {
    // The first id whose lookup returns null is reported.
    int id;
    // A null lookup breaks out with id still holding the id just tried, which skips the return.
    // For instance, a layout with every header view but no view_pager leaves id at
    // R.id.view_pager. The message then ends with that resource name in the form getResourceName
    // gives it, package:id/view_pager.
    missingId: {
      id = R.id.ll_location;
      LinearLayout llLocation = ViewFinder.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_round;
      LinearLayout llRound = ViewFinder.findChildViewById(rootView, id);
      if (llRound == null) {
        break missingId;
      }

      id = R.id.ll_time;
      TextView llTime = ViewFinder.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.search_bar_card;
      CardView searchBarCard = ViewFinder.findChildViewById(rootView, id);
      if (searchBarCard == null) {
        break missingId;
      }

      id = R.id.sett_iv;
      ImageView settIv = ViewFinder.findChildViewById(rootView, id);
      if (settIv == null) {
        break missingId;
      }

      id = R.id.tv_gps;
      TextView tvGps = ViewFinder.findChildViewById(rootView, id);
      if (tvGps == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewFinder.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The views are passed in the same order as
      // the constructor's parameters.
      return new ToolsFrWeatherBinding((LinearLayout) rootView, llLocation, llRound, llTime,
          searchBarCard, settIv, tvGps, tvLocation, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
