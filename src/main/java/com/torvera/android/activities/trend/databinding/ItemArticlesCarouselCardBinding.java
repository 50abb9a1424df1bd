/*
 * Binds the item_articles_carousel_card layout, whose root is a MaterialCardView, to three
 * TextViews, an ImageView and a plain View found by ID. inflate builds the card and calls bind.
 * bind checks the views in a fixed order and throws, naming the first one it cannot find.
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

public final class ItemArticlesCarouselCardBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final TextView dateDay;

  public final View dateLayout;

  public final TextView dateMonth;

  public final ImageView image;

  public final TextView title;

  private ItemArticlesCarouselCardBinding(MaterialCardView rootView, TextView dateDay,
      View dateLayout, TextView dateMonth, ImageView image, TextView title) {
    this.rootView = rootView;
    this.dateDay = dateDay;
    this.dateLayout = dateLayout;
    this.dateMonth = dateMonth;
    this.image = image;
    this.title = title;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ItemArticlesCarouselCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached and adding by hand keeps root as the card itself; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_articles_carousel_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemArticlesCarouselCardBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.date_day;
      TextView dateDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateDay == null) {
        break missingId;
      }

      id = R.id.date_layout;
      // dateLayout is kept as a plain View, so no cast is made and any view class with this ID is
      // accepted.
      View dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_month;
      TextView dateMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateMonth == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so a layout with another root type fails with
      // ClassCastException.
      return new ItemArticlesCarouselCardBinding((MaterialCardView) rootView, dateDay, dateLayout,
          dateMonth, image, title);
    }
    // Names the first missing view by its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
