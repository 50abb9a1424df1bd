/*
 * Binds the item_articles_carousel_more layout, whose root is a MaterialCardView, to two
 * ImageViews and a TextView found by ID. inflate builds the card and calls bind, which throws,
 * naming the first view it cannot find.
 */
package com.torvera.android.activities.trend.databinding;

import com.torvera.android.activities.trend.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class ItemArticlesCarouselMoreBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final ImageView calenderIcon;

  public final ImageView image;

  public final TextView moreTxt;

  private ItemArticlesCarouselMoreBinding(MaterialCardView rootView, ImageView calenderIcon,
      ImageView image, TextView moreTxt) {
    this.rootView = rootView;
    this.calenderIcon = calenderIcon;
    this.image = image;
    this.moreTxt = moreTxt;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ItemArticlesCarouselMoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached and adding by hand keeps root as the card itself; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_articles_carousel_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemArticlesCarouselMoreBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.calender_icon;
      ImageView calenderIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (calenderIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.more_txt;
      TextView moreTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreTxt == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root cast requires a MaterialCardView
      // root.
      return new ItemArticlesCarouselMoreBinding((MaterialCardView) rootView, calenderIcon, image,
          moreTxt);
    }
    // Names the first missing view by its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
