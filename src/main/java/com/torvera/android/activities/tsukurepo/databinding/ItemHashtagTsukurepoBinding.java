/*
 * Holds the three required child views of the item_hashtag_tsukurepo layout, whose top-level view
 * is a CardView. inflate builds the layout and defers to bind, which finds each child by ID and
 * throws NullPointerException naming the first one that is absent. An instance exists only once
 * all three lookups have succeeded.
 */
package com.torvera.android.activities.tsukurepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.tsukurepo.R;
import com.torvera.android.activities.ui.components.widgets.StoryMediaView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHashtagTsukurepoBinding implements ViewBinding {
  /**
   * getRoot returns this view, so callers get a CardView and not a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final StoryMediaView storyMedia;

  @NonNull
  public final ImageView videoIcon;

  private ItemHashtagTsukurepoBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView image, @NonNull StoryMediaView storyMedia,
      @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.image = image;
    this.storyMedia = storyMedia;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHashtagTsukurepoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView and not through the inflater. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_hashtag_tsukurepo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHashtagTsukurepoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in the order image, story_media, video_icon, and a break leaves id at the one
    // that failed. If video_icon alone is missing, the message names R.id.video_icon.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.story_media;
      StoryMediaView storyMedia = ViewBindings.findChildViewById(rootView, id);
      if (storyMedia == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // If the top-level view is not a CardView, this cast throws ClassCastException.
      return new ItemHashtagTsukurepoBinding((CardView) rootView, image, storyMedia, videoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
