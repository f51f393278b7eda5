/*
 * Holds typed references to the views of the tools_fr_weather_child layout, so callers look each
 * view up once. Either inflate method builds the view tree and passes it to bind. bind looks up
 * each required child by resource ID in a fixed order and wraps five included sub-layouts in their
 * own binding classes. It then builds the holder through the private constructor. A missing child
 * stops the lookups at the first gap and throws an exception naming that ID, so a returned
 * instance has every field set, and getRoot gives back the top FrameLayout.
 */
package com.p.weather.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.p.a_b.common.R;
import com.p.a_b.weight.GradientProgressBar;

import views.ViewFinder;

/**
 * Instances come only from bind, called directly or through inflate. Every field is final and
 * assigned once, so the holder does not change after construction.
 */
public final class ToolsFrWeatherChildBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which is the ViewBinding entry point for adding this
   * tree to a screen.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout flAdv2;

  @NonNull
  public final FrameLayout flAdv3;

  @NonNull
  public final ImageView ivLoc;

  /**
   * Like the four fields after it, this is a child binding object and not a view. The matching
   * class's bind method builds it from the included view with ID layout_article, and the
   * sub-layout's views are reached through that object's fields.
   */
  @NonNull
  public final LayoutArticleItemBinding layoutArticle;

  @NonNull
  public final LayoutForecastHourBinding layoutForecast24h;

  @NonNull
  public final LayoutForecast7dBinding layoutForecast7d;

  @NonNull
  public final LayoutForecast7dTitleBinding layoutForecast7dTitle;

  @NonNull
  public final LayoutGuideLivingBinding layoutGuide;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final GradientProgressBar progressBar;

  @NonNull
  public final CardView searchHomeLayout;

  @NonNull
  public final EditText searchLocationEdit;

  @NonNull
  public final TextView tvFeelTemp;

  @NonNull
  public final TextView tvFeelTemp01;

  @NonNull
  public final TextView tvFeelTemp02;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvNowF;

  @NonNull
  public final TextView tvNowTq;

  /**
   * This and the next two fields are ImageViews despite the tv prefix, so code must set images on
   * them, not text.
   */
  @NonNull
  public final ImageView tvNowimg;

  @NonNull
  public final ImageView tvNowimg01;

  @NonNull
  public final ImageView tvNowimg02;

  @NonNull
  public final TextView tvSunrise;

  @NonNull
  public final TextView tvSunset;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTiganWendu;

  @NonNull
  public final TextView tvWaterValue;

  @NonNull
  public final TextView tvWindPaValue;

  @NonNull
  public final TextView tvWindSpeedValue;

  @NonNull
  public final LottieAnimationView weatherLottieLayout;

  /**
   * Private so callers cannot skip the lookups and null checks in bind. It only stores the
   * references and does no checking of its own.
   */
  private ToolsFrWeatherChildBinding(@NonNull FrameLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull FrameLayout flAdv2, @NonNull FrameLayout flAdv3, @NonNull ImageView ivLoc,
      @NonNull LayoutArticleItemBinding layoutArticle,
      @NonNull LayoutForecastHourBinding layoutForecast24h,
      @NonNull LayoutForecast7dBinding layoutForecast7d,
      @NonNull LayoutForecast7dTitleBinding layoutForecast7dTitle,
      @NonNull LayoutGuideLivingBinding layoutGuide, @NonNull LinearLayout llLocation,
      @NonNull GradientProgressBar progressBar, @NonNull CardView searchHomeLayout,
      @NonNull EditText searchLocationEdit, @NonNull TextView tvFeelTemp,
      @NonNull TextView tvFeelTemp01, @NonNull TextView tvFeelTemp02, @NonNull TextView tvLocation,
      @NonNull TextView tvNow, @NonNull TextView tvNowF, @NonNull TextView tvNowTq,
      @NonNull ImageView tvNowimg, @NonNull ImageView tvNowimg01, @NonNull ImageView tvNowimg02,
      @NonNull TextView tvSunrise, @NonNull TextView tvSunset, @NonNull TextView tvTemp,
      @NonNull TextView tvTiganWendu, @NonNull TextView tvWaterValue,
      @NonNull TextView tvWindPaValue, @NonNull TextView tvWindSpeedValue,
      @NonNull LottieAnimationView weatherLottieLayout) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.flAdv2 = flAdv2;
    this.flAdv3 = flAdv3;
    this.ivLoc = ivLoc;
    this.layoutArticle = layoutArticle;
    this.layoutForecast24h = layoutForecast24h;
    this.layoutForecast7d = layoutForecast7d;
    this.layoutForecast7dTitle = layoutForecast7dTitle;
    this.layoutGuide = layoutGuide;
    this.llLocation = llLocation;
    this.progressBar = progressBar;
    this.searchHomeLayout = searchHomeLayout;
    this.searchLocationEdit = searchLocationEdit;
    this.tvFeelTemp = tvFeelTemp;
    this.tvFeelTemp01 = tvFeelTemp01;
    this.tvFeelTemp02 = tvFeelTemp02;
    this.tvLocation = tvLocation;
    this.tvNow = tvNow;
    this.tvNowF = tvNowF;
    this.tvNowTq = tvNowTq;
    this.tvNowimg = tvNowimg;
    this.tvNowimg01 = tvNowimg01;
    this.tvNowimg02 = tvNowimg02;
    this.tvSunrise = tvSunrise;
    this.tvSunset = tvSunset;
    this.tvTemp = tvTemp;
    this.tvTiganWendu = tvTiganWendu;
    this.tvWaterValue = tvWaterValue;
    this.tvWindPaValue = tvWindPaValue;
    this.tvWindSpeedValue = tvWindSpeedValue;
    this.weatherLottieLayout = weatherLottieLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view bind received, already cast to FrameLayout there.
    return rootView;
  }

  @NonNull
  public static ToolsFrWeatherChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, LayoutInflater has no container to
    // resolve the root's layout_ attributes against, so those are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsFrWeatherChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater create layout params suited to
    // the parent, while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.tools_fr_weather_child, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind's exception propagates out of inflate. When
    // attachToParent was true, the root has already been added to parent by that point.
    return bind(root);
  }

  @NonNull
  public static ToolsFrWeatherChildBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // just failed. Each step assigns it before looking the view up.
    int id;
    // The labeled block is the single exit for every failure: any break skips the return and falls
    // through to the exception at the end. Because lookups run in the order shown, if both fl_adv2
    // and tv_sunset were absent, fl_adv2 would be the one reported.
    missingId: {
      id = R.id.calendarLayout;
      // The null check only covers an absent view. If a view with this ID exists but has another
      // type, the cast throws ClassCastException instead, and the same holds for each cast below.
      CalendarLayout calendarLayout = (CalendarLayout) ViewFinder.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = (CalendarView) ViewFinder.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.fl_adv2;
      FrameLayout flAdv2 = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (flAdv2 == null) {
        break missingId;
      }

      id = R.id.fl_adv3;
      FrameLayout flAdv3 = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (flAdv3 == null) {
        break missingId;
      }

      id = R.id.iv_loc;
      ImageView ivLoc = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivLoc == null) {
        break missingId;
      }

      id = R.id.layout_article;
      // The included layout is fetched as a plain View and then handed to its binding class. That
      // nested bind does its own lookups inside the sub-tree and may throw for its own missing
      // views.
      View layoutArticle = ViewFinder.findChildViewById(rootView, id);
      if (layoutArticle == null) {
        break missingId;
      }
      LayoutArticleItemBinding binding_layoutArticle = LayoutArticleItemBinding.bind(layoutArticle);

      // Same pattern as layout_article: a null lookup reports layout_forecast_24h, otherwise the
      // view is wrapped by LayoutForecastHourBinding.
      id = R.id.layout_forecast_24h;
      View layoutForecast24h = ViewFinder.findChildViewById(rootView, id);
      if (layoutForecast24h == null) {
        break missingId;
      }
      LayoutForecastHourBinding binding_layoutForecast24h = LayoutForecastHourBinding.bind(layoutForecast24h);

      id = R.id.layout_forecast_7d;
      View layoutForecast7d = ViewFinder.findChildViewById(rootView, id);
      if (layoutForecast7d == null) {
        break missingId;
      }
      LayoutForecast7dBinding binding_layoutForecast7d = LayoutForecast7dBinding.bind(layoutForecast7d);

      id = R.id.layout_forecast7d_title;
      View layoutForecast7dTitle = ViewFinder.findChildViewById(rootView, id);
      if (layoutForecast7dTitle == null) {
        break missingId;
      }
      LayoutForecast7dTitleBinding binding_layoutForecast7dTitle = LayoutForecast7dTitleBinding.bind(layoutForecast7dTitle);

      id = R.id.layout_guide;
      View layoutGuide = ViewFinder.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }
      LayoutGuideLivingBinding binding_layoutGuide = LayoutGuideLivingBinding.bind(layoutGuide);

      // From here to the end, every lookup is a plain typed view with no nested binding.
      id = R.id.ll_location;
      LinearLayout llLocation = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.progressBar;
      GradientProgressBar progressBar = (GradientProgressBar) ViewFinder.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_home_layout;
      CardView searchHomeLayout = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (searchHomeLayout == null) {
        break missingId;
      }

      id = R.id.search_location_edit;
      EditText searchLocationEdit = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (searchLocationEdit == null) {
        break missingId;
      }

      id = R.id.tv_feel_temp;
      TextView tvFeelTemp = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvFeelTemp == null) {
        break missingId;
      }

      id = R.id.tv_feel_temp01;
      TextView tvFeelTemp01 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvFeelTemp01 == null) {
        break missingId;
      }

      id = R.id.tv_feel_temp02;
      TextView tvFeelTemp02 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvFeelTemp02 == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView tvNow = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tv_now_f;
      TextView tvNowF = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvNowF == null) {
        break missingId;
      }

      id = R.id.tv_now_tq;
      TextView tvNowTq = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvNowTq == null) {
        break missingId;
      }

      // The cast is to ImageView, matching the field type, even though the ID reads like a text
      // view.
      id = R.id.tv_nowimg;
      ImageView tvNowimg = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (tvNowimg == null) {
        break missingId;
      }

      id = R.id.tv_nowimg01;
      ImageView tvNowimg01 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (tvNowimg01 == null) {
        break missingId;
      }

      id = R.id.tv_nowimg02;
      ImageView tvNowimg02 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (tvNowimg02 == null) {
        break missingId;
      }

      id = R.id.tv_sunrise;
      TextView tvSunrise = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvSunrise == null) {
        break missingId;
      }

      id = R.id.tv_sunset;
      TextView tvSunset = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvSunset == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_tigan_wendu;
      TextView tvTiganWendu = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTiganWendu == null) {
        break missingId;
      }

      id = R.id.tv_water_value;
      TextView tvWaterValue = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvWaterValue == null) {
        break missingId;
      }

      id = R.id.tv_wind_pa_value;
      TextView tvWindPaValue = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvWindPaValue == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed_value;
      TextView tvWindSpeedValue = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvWindSpeedValue == null) {
        break missingId;
      }

      // Last lookup. Passing this check means all 32 required lookups succeeded.
      id = R.id.weather_lottie_layout;
      LottieAnimationView weatherLottieLayout = (LottieAnimationView) ViewFinder.findChildViewById(rootView, id);
      if (weatherLottieLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Many neighbouring
      // parameters share the type TextView or ImageView, so a swap would still compile but wire
      // the wrong views to fields. The root itself is cast to FrameLayout, so a root of another
      // type throws ClassCastException here.
      return new ToolsFrWeatherChildBinding((FrameLayout) rootView, calendarLayout, calendarView,
          flAdv2, flAdv3, ivLoc, binding_layoutArticle, binding_layoutForecast24h,
          binding_layoutForecast7d, binding_layoutForecast7dTitle, binding_layoutGuide, llLocation,
          progressBar, searchHomeLayout, searchLocationEdit, tvFeelTemp, tvFeelTemp01, tvFeelTemp02,
          tvLocation, tvNow, tvNowF, tvNowTq, tvNowimg, tvNowimg01, tvNowimg02, tvSunrise, tvSunset,
          tvTemp, tvTiganWendu, tvWaterValue, tvWindPaValue, tvWindSpeedValue, weatherLottieLayout);
    }
    // Reached only after a break. getResourceName turns the numeric ID held in id into its full
    // name of the form package:type/entry, for example ending in id/tv_sunrise when that lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message then reads "Missing required view with ID: " followed by that full name. This
    // lets a maintainer find which layout entry is absent without decoding the numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
