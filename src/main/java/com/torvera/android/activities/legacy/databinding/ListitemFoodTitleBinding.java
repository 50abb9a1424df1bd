/*
 * Holds a LinearLayout item with a category TextView and a tile ImageView. inflate creates the
 * view from its layout, optionally adds it to the parent, and passes it to bind. bind finds both
 * children by id, casts them, and builds the instance, or throws and names the first id it could
 * not find.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

public final class ListitemFoodTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView foodCategory;

  @NonNull
  public final ImageView tile;

  private ListitemFoodTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView foodCategory, @NonNull ImageView tile) {
    this.rootView = rootView;
    this.foodCategory = foodCategory;
    this.tile = tile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFoodTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the item view as the result, so bind always sees
    // the item root. A true flag with a null parent makes the addView call fail.
    View root = inflater.inflate(R.layout.listitem_food_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFoodTitleBinding bind(@NonNull View rootView) {
    // Holds whichever id was tried last, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.food_category;
      TextView foodCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (foodCategory == null) {
        break missingId;
      }

      // Checked after food_category, so if both are absent the error names food_category.
      id = R.id.tile;
      ImageView tile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tile == null) {
        break missingId;
      }

      // Casts the root only after both children are found; a non-LinearLayout root throws
      // ClassCastException.
      return new ListitemFoodTitleBinding((LinearLayout) rootView, foodCategory, tile);
    }
    // Only runs after a break; getResourceName turns the stored id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
