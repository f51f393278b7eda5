/*
 * Provides typed access to one layout built from a LinearLayout root and a TextView with the ID
 * tv_text. The three static factories form a chain: the short inflate calls the full inflate,
 * which inflates and calls bind, and bind alone constructs the object.
 */
package com.ralrobex.toos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.whyjh.qingantianqi.R;

import views.ViewFinder;

public final class LcodeqingatqComWhyjhQingantianqiLcodeqingatqZwcqkf5ActivityXnzwecb28Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private LcodeqingatqComWhyjhQingantianqiLcodeqingatqZwcqkf5ActivityXnzwecb28Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, the same view that was passed to bind, not a fresh inflation.
    return rootView;
  }

  @NonNull
  public static LcodeqingatqComWhyjhQingantianqiLcodeqingatqZwcqkf5ActivityXnzwecb28Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcodeqingatqComWhyjhQingantianqiLcodeqingatqZwcqkf5ActivityXnzwecb28Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lcodeqingatq_com_whyjh_qingantianqi_lcodeqingatq_zwcqkf5_activity_xnzwecb28, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing TextView throws with the root already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static LcodeqingatqComWhyjhQingantianqiLcodeqingatqZwcqkf5ActivityXnzwecb28Binding bind(
      @NonNull View rootView) {
    // Leaving the block means a required child view was not found.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewFinder.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new LcodeqingatqComWhyjhQingantianqiLcodeqingatqZwcqkf5ActivityXnzwecb28Binding((LinearLayout) rootView, tvText);
    }
    // getResourceName turns the int ID into its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
