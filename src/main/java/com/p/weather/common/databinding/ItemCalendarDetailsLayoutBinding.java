/*
 * Wraps the inflated item_calendar_details_layout, whose root is a LinearLayout, and holds direct
 * references to its ImageView and TextView children. Callers either call inflate, which inflates
 * the layout, optionally adds it to a parent and passes the root to bind, or call bind on a view
 * they already have. bind resolves each child once, so later code reads the fields instead of
 * searching the view tree again.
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
import androidx.viewbinding.ViewBinding;

import com.p.weather.common.R;

import views.ViewFinder;

public final class ItemCalendarDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView xingzuoImg;

  @NonNull
  public final TextView xingzuoTxt;

  private ItemCalendarDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView xingzuoImg, @NonNull TextView xingzuoTxt) {
    this.rootView = rootView;
    this.xingzuoImg = xingzuoImg;
    this.xingzuoTxt = xingzuoTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters from that parent
    // without attaching the view. The explicit addView below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_calendar_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDetailsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break leaves this block with id still holding the identifier that failed. That skips the
    // return and reaches the exception below.
    missingId: {
      id = R.id.xingzuo_img;
      ImageView xingzuoImg = ViewFinder.findViewById(rootView, id);
      if (xingzuoImg == null) {
        break missingId;
      }

      id = R.id.xingzuo_txt;
      TextView xingzuoTxt = ViewFinder.findViewById(rootView, id);
      if (xingzuoTxt == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when both children exist.
      return new ItemCalendarDetailsLayoutBinding((LinearLayout) rootView, xingzuoImg, xingzuoTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
