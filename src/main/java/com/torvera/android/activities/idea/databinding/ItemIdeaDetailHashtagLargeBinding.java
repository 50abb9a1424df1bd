/*
 * Binds the item_idea_detail_hashtag_large layout, a CardView root with three ImageViews and two
 * TextViews. inflate creates the tree, adds it to parent only when attachToParent is true, and
 * passes the root to bind. bind finds each child by id, stores all five in public final fields and
 * keeps the root for getRoot. A single missing child makes bind throw NullPointerException naming
 * that child.
 */
package com.torvera.android.activities.idea.databinding;

import com.torvera.android.activities.idea.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;


import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemIdeaDetailHashtagLargeBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView bottomLeftImage;

  public final TextView hashtag;

  public final TextView hashtagOverlay;

  public final ImageView rightImage;

  public final ImageView topLeftImage;

  private ItemIdeaDetailHashtagLargeBinding(CardView rootView,
      ImageView bottomLeftImage, TextView hashtag,
      TextView hashtagOverlay, ImageView rightImage,
      ImageView topLeftImage) {
    this.rootView = rootView;
    this.bottomLeftImage = bottomLeftImage;
    this.hashtag = hashtag;
    this.hashtagOverlay = hashtagOverlay;
    this.rightImage = rightImage;
    this.topLeftImage = topLeftImage;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemIdeaDetailHashtagLargeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout's own root as the value passed to bind, whichever way
    // attachToParent is set.
    View root = inflater.inflate(R.layout.item_idea_detail_hashtag_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemIdeaDetailHashtagLargeBinding bind(View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // Children are searched in the order bottom_left_image, hashtag, hashtag_overlay,
      // right_image, top_left_image, and the first miss exits the block. For example, if
      // hashtag_overlay is absent, the exception names it, even when right_image and
      // top_left_image are absent too, because they are never looked up.
      id = R.id.bottom_left_image;
      ImageView bottomLeftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftImage == null) {
        break missingId;
      }

      id = R.id.hashtag;
      TextView hashtag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hashtag == null) {
        break missingId;
      }

      id = R.id.hashtag_overlay;
      TextView hashtagOverlay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hashtagOverlay == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.top_left_image;
      ImageView topLeftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topLeftImage == null) {
        break missingId;
      }

      // The root is cast to CardView without a check, so a layout rooted in another view type
      // fails here with ClassCastException.
      return new ItemIdeaDetailHashtagLargeBinding((CardView) rootView, bottomLeftImage, hashtag,
          hashtagOverlay, rightImage, topLeftImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
