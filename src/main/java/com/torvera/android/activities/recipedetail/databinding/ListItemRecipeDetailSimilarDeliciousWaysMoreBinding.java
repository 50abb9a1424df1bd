/*
 * Binds an already inflated list item view to typed references for its "more" text, its
 * next-button image and the next button's container. The static bind method looks up each child by
 * ID under the given root, throws on the first one that is missing, and hands the results to the
 * private constructor. getRoot then returns the root. The class has no inflate method, so the
 * caller must inflate the layout before calling bind.
 */
package com.torvera.android.activities.recipedetail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvera.android.activities.recipedetail.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListItemRecipeDetailSimilarDeliciousWaysMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout carouselLayout;

  @NonNull
  public final TextView moreTxt;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final RelativeLayout nextButtonLayout;

  private ListItemRecipeDetailSimilarDeliciousWaysMoreBinding(@NonNull RelativeLayout rootView,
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
  public static ListItemRecipeDetailSimilarDeliciousWaysMoreBinding bind(@NonNull View rootView) {
    // The root itself serves as carouselLayout, with no child lookup. If the root is not a
    // RelativeLayout, this cast throws ClassCastException before any child is looked up.
    final RelativeLayout carouselLayout = (RelativeLayout) rootView;
    final TextView moreTxt = ViewBindings.findChildViewById(rootView, R.id.more_txt);
    // A missing child stops binding with an exception that carries the resource's full name. For
    // example, a layout without more_txt fails here, and no partly filled binding is ever
    // returned.
    if (moreTxt == null) {
       final String missingId = rootView.getResources().getResourceName(R.id.more_txt);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
    final ImageView nextButton = ViewBindings.findChildViewById(rootView, R.id.next_button);
    if (nextButton == null) {
       final String missingId = rootView.getResources().getResourceName(R.id.next_button);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
    final RelativeLayout nextButtonLayout = ViewBindings.findChildViewById(rootView, R.id.next_button_layout);
    if (nextButtonLayout == null) {
       final String missingId = rootView.getResources().getResourceName(R.id.next_button_layout);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
    // rootView and carouselLayout hold the same object, so getRoot() and carouselLayout always
    // refer to one view.
    return new ListItemRecipeDetailSimilarDeliciousWaysMoreBinding((RelativeLayout) rootView,
      carouselLayout, moreTxt, nextButton, nextButtonLayout);
  }
}
