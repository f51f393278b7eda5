package views;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

/**
 * androidx.viewbinding.ViewBindings under the name the bindings use: findChildViewById looks among
 * the root's children, findViewById also at the root itself.
 */
public final class ViewFinder {
  private ViewFinder() {
  }

  @Nullable
  public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }

  @Nullable
  public static <T extends View> T findViewById(View rootView, @IdRes int id) {
    return rootView.findViewById(id);
  }
}
