/*
 * Holds typed references to a ConstraintLayout-rooted row: a bottom border, two guidelines,
 * information, title and user-name texts, and ranking and recipe images. inflate builds the row
 * unattached, optionally adds it to parent and passes it to bind. bind checks eight child ids in
 * order, throws naming the first absent one, and otherwise returns the filled holder.
 */
package com.torvera.android.activities.hashtagdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.hashtagdetails.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHashtagDetailsPopularRecipeCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View bottomBorder;

  /**
   * Holds the root view again under a second name.
   */
  public final ConstraintLayout card;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final TextView information;

  public final ImageView ranking;

  public final ImageView recipeImage;

  public final TextView title;

  public final TextView userName;

  private ItemHashtagDetailsPopularRecipeCardBinding(ConstraintLayout rootView,
      View bottomBorder, ConstraintLayout card, Guideline guidelineEnd,
      Guideline guidelineStart, TextView information, ImageView ranking,
      ImageView recipeImage, TextView title, TextView userName) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.card = card;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.information = information;
    this.ranking = ranking;
    this.recipeImage = recipeImage;
    this.title = title;
    this.userName = userName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it; when
   * the flag is false, parent may be null.
   */
  public static ItemHashtagDetailsPopularRecipeCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated row itself, which bind needs, rather than
    // the parent. Passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.item_hashtag_details_popular_recipe_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHashtagDetailsPopularRecipeCardBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_border;
      // Kept as a plain View with no cast, so any view class is accepted under this id.
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      // The root is cast after bottom_border is found, so a root of another type throws
      // ClassCastException only when that first child exists.
      ConstraintLayout card = (ConstraintLayout) rootView;

      id = R.id.guideline_end;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.information;
      TextView information = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.ranking;
      ImageView ranking = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.recipe_image;
      ImageView recipeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recipeImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemHashtagDetailsPopularRecipeCardBinding((ConstraintLayout) rootView,
          bottomBorder, card, guidelineEnd, guidelineStart, information, ranking, recipeImage,
          title, userName);
    }
    // For example, if the first seven lookups succeed but user_name fails, id is R.id.user_name
    // and the message carries its resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
