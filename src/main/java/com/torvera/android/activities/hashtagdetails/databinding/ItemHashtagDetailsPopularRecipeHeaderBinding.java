/*
 * Holds typed references to a header row: a ConstraintLayout root and one title text view. inflate
 * creates the row and hands it to bind, which needs only the title id to be present.
 */
package com.torvera.android.activities.hashtagdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.hashtagdetails.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHashtagDetailsPopularRecipeHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout card;

  public final TextView title;

  private ItemHashtagDetailsPopularRecipeHeaderBinding(ConstraintLayout rootView,
      ConstraintLayout card, TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, the row is added to parent after inflation, so parent must then
   * be non-null.
   */
  public static ItemHashtagDetailsPopularRecipeHeaderBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hashtag_details_popular_recipe_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHashtagDetailsPopularRecipeHeaderBinding bind(View rootView) {
    // Cast before any lookup, so a root of another type throws ClassCastException even when title
    // exists.
    ConstraintLayout card = (ConstraintLayout) rootView;

    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemHashtagDetailsPopularRecipeHeaderBinding((ConstraintLayout) rootView, card,
          title);
    }
    // title is the only view that can be missing here, so the message always names that resource.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
