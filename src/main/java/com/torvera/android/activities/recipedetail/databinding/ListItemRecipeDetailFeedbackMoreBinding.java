/*
 * Binds the "more" tile of a recipe feedback carousel. bind resolves three child views under
 * rootView in order and wraps them together with the root, whose RelativeLayout is also published
 * as carouselLayout. The first child id that cannot be found ends the lookup and is reported by
 * resource name in a NullPointerException. A successful bind therefore means every field is
 * non-null.
 */
package com.torvera.android.activities.recipedetail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.recipedetail.R;

public final class ListItemRecipeDetailFeedbackMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Taken from rootView by a cast rather than an id lookup, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout carouselLayout;

  @NonNull
  public final TextView moreTxt;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final RelativeLayout nextButtonLayout;

  private ListItemRecipeDetailFeedbackMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout carouselLayout, @NonNull TextView moreTxt,
      @NonNull ImageView nextButton, @NonNull RelativeLayout nextButtonLayout) {
    this.rootView = rootView;
    this.carouselLayout = carouselLayout;
    this.moreTxt = moreTxt;
    this.nextButton = nextButton;
    this.nextButtonLayout = nextButtonLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecipeDetailFeedbackMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block, with id set to the failed lookup, is the only way to reach the
    // throw below; a full match returns from inside it.
    missingId: {
      RelativeLayout carouselLayout = (RelativeLayout) rootView;

      id = R.id.more_txt;
      TextView moreTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreTxt == null) {
        break missingId;
      }

      id = R.id.next_button;
      ImageView nextButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.next_button_layout;
      // Unlike carouselLayout, this RelativeLayout is a descendant found by id; if it is missing,
      // id is R.id.next_button_layout when the error message is built.
      RelativeLayout nextButtonLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (nextButtonLayout == null) {
        break missingId;
      }

      return new ListItemRecipeDetailFeedbackMoreBinding((RelativeLayout) rootView, carouselLayout,
          moreTxt, nextButton, nextButtonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
