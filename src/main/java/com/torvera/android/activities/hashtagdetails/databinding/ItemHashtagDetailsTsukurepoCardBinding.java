/*
 * Holds typed references to a MaterialCardView-rooted card: a recipe image, a title, two
 * StoryMediaView children, two images next to a constraint Barrier and a video icon. inflate
 * creates the card unattached, adds it to parent if asked, then calls bind. bind casts the root
 * first, then checks eight child ids in order and throws naming the first one absent.
 */
package com.torvera.android.activities.hashtagdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.hashtagdetails.R;
import com.torvera.android.activities.ui.components.widgets.StoryMediaView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class ItemHashtagDetailsTsukurepoCardBinding implements ViewBinding {
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView.
   */
  public final MaterialCardView card;

  public final ImageView recipeImage;

  public final StoryMediaView storyMediaLong;

  public final StoryMediaView storyMediaShort;

  public final TextView title;

  /**
   * A Barrier is a layout helper, yet bind still requires one to be present under this id.
   */
  public final Barrier tsukurepo2ImageBarrier;

  public final ImageView tsukurepo2ImageLong;

  public final ImageView tsukurepo2ImageShort;

  public final ImageView videoIcon;

  private ItemHashtagDetailsTsukurepoCardBinding(MaterialCardView rootView,
      MaterialCardView card, ImageView recipeImage,
      StoryMediaView storyMediaLong, StoryMediaView storyMediaShort,
      TextView title, Barrier tsukurepo2ImageBarrier,
      ImageView tsukurepo2ImageLong, ImageView tsukurepo2ImageShort,
      ImageView videoIcon) {
    this.rootView = rootView;
    this.card = card;
    this.recipeImage = recipeImage;
    this.storyMediaLong = storyMediaLong;
    this.storyMediaShort = storyMediaShort;
    this.title = title;
    this.tsukurepo2ImageBarrier = tsukurepo2ImageBarrier;
    this.tsukurepo2ImageLong = tsukurepo2ImageLong;
    this.tsukurepo2ImageShort = tsukurepo2ImageShort;
    this.videoIcon = videoIcon;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ItemHashtagDetailsTsukurepoCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attach is false, so the inflated card itself
    // reaches bind.
    View root = inflater.inflate(R.layout.item_hashtag_details_tsukurepo_card, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHashtagDetailsTsukurepoCardBinding bind(View rootView) {
    // Cast ahead of the lookups, so a root of another type fails with ClassCastException before
    // any id is checked.
    MaterialCardView card = (MaterialCardView) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup gates the next. For example, if recipe_image and story_media_long exist but
      // story_media_short is absent, id stays R.id.story_media_short and none after it are
      // searched.
      id = R.id.recipe_image;
      ImageView recipeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recipeImage == null) {
        break missingId;
      }

      id = R.id.story_media_long;
      // A view of another class under this id raises ClassCastException at the cast, not the
      // missing-view error.
      StoryMediaView storyMediaLong = (StoryMediaView) ViewBindings.findChildViewById(rootView, id);
      if (storyMediaLong == null) {
        break missingId;
      }

      id = R.id.story_media_short;
      StoryMediaView storyMediaShort = (StoryMediaView) ViewBindings.findChildViewById(rootView, id);
      if (storyMediaShort == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tsukurepo2_image_barrier;
      Barrier tsukurepo2ImageBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (tsukurepo2ImageBarrier == null) {
        break missingId;
      }

      id = R.id.tsukurepo2_image_long;
      ImageView tsukurepo2ImageLong = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tsukurepo2ImageLong == null) {
        break missingId;
      }

      id = R.id.tsukurepo2_image_short;
      ImageView tsukurepo2ImageShort = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tsukurepo2ImageShort == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      return new ItemHashtagDetailsTsukurepoCardBinding((MaterialCardView) rootView, card,
          recipeImage, storyMediaLong, storyMediaShort, title, tsukurepo2ImageBarrier,
          tsukurepo2ImageLong, tsukurepo2ImageShort, videoIcon);
    }
    // Runs only after a break, so id is the failing lookup's id; its resource name makes the
    // message readable.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
