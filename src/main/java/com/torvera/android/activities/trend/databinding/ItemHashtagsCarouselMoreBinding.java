/*
 * Gives typed access to the item_hashtags_carousel_more layout: its root, which is also exposed as
 * carouselLayout, a more_txt text view and a next_button image view. inflate builds the tree,
 * attaches it only when asked, and delegates to bind. bind stops at the first absent child and
 * throws a NullPointerException that names that ID.
 */
package com.torvera.android.activities.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.trend.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHashtagsCarouselMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as getRoot(): bind assigns the cast root here, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final ConstraintLayout carouselLayout;

  @NonNull
  public final TextView moreTxt;

  @NonNull
  public final ImageView nextButton;

  private ItemHashtagsCarouselMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carouselLayout, @NonNull TextView moreTxt,
      @NonNull ImageView nextButton) {
    this.rootView = rootView;
    this.carouselLayout = carouselLayout;
    this.moreTxt = moreTxt;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHashtagsCarouselMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hashtags_carousel_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHashtagsCarouselMoreBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID left in id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails at once
      // with ClassCastException. The label block never sees it, and id is still unassigned at that
      // point.
      ConstraintLayout carouselLayout = (ConstraintLayout) rootView;

      // more_txt is checked before next_button, so a layout missing both reports more_txt.
      id = R.id.more_txt;
      TextView moreTxt = ViewBindings.findChildViewById(rootView, id);
      if (moreTxt == null) {
        break missingId;
      }

      id = R.id.next_button;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      return new ItemHashtagsCarouselMoreBinding((ConstraintLayout) rootView, carouselLayout,
          moreTxt, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
