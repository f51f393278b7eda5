/*
 * Binds item_forecast_7_title: a LinearLayout root holding a CardView, an ImageView and two
 * TextViews. inflate builds and optionally attaches the tree. bind then finds each child by id in
 * the order card layout, card image, temp_day, tv_week, and stores them in final fields. Unlike
 * the item_forecast_7 binding, the card here is a child looked up by id, not the root itself.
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

import com.p.weather.common.R;

import views.ViewFinder;

public final class ItemForecast7TitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView itemForecastCardLayout;

  @NonNull
  public final ImageView itemForecastCardSj;

  @NonNull
  public final TextView tempDay;

  @NonNull
  public final TextView tvWeek;

  private ItemForecast7TitleBinding(@NonNull LinearLayout rootView,
      @NonNull CardView itemForecastCardLayout, @NonNull ImageView itemForecastCardSj,
      @NonNull TextView tempDay, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.itemForecastCardLayout = itemForecastCardLayout;
    this.itemForecastCardSj = itemForecastCardSj;
    this.tempDay = tempDay;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForecast7TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForecast7TitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_forecast_7_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForecast7TitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // If any of the four lookups returns null, the break skips construction. The message names
    // only that first missing id, even when later ones are absent too.
    missingId: {
      id = R.id.item_forecast_card_layout;
      // Found as a child of rootView, so in this binding the card layout and the root are
      // different objects.
      CardView itemForecastCardLayout = ViewFinder.findViewById(rootView, id);
      if (itemForecastCardLayout == null) {
        break missingId;
      }

      id = R.id.item_forecast_card_sj;
      ImageView itemForecastCardSj = ViewFinder.findViewById(rootView, id);
      if (itemForecastCardSj == null) {
        break missingId;
      }

      id = R.id.temp_day;
      TextView tempDay = ViewFinder.findViewById(rootView, id);
      if (tempDay == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewFinder.findViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Every argument is non-null at this point. The root cast requires item_forecast_7_title to
      // start with a LinearLayout.
      return new ItemForecast7TitleBinding((LinearLayout) rootView, itemForecastCardLayout,
          itemForecastCardSj, tempDay, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
