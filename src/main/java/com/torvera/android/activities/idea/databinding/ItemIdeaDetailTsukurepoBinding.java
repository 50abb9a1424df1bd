/*
 * Binds the tsukurepo card layout: inflate builds item_idea_detail_tsukurepo and bind finds six
 * children, in order comment, hashtag, storyMediaView, user_image, user_name and video, beneath a
 * CardView root. Text goes to comment, hashtag and userName, the user's picture to userImage, and
 * media to storyMediaView and the video ImageView. Binding succeeds only when all six are present
 * and of their declared types.
 */
package com.torvera.android.activities.idea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.idea.R;
import com.torvera.android.activities.ui.components.widgets.StoryMediaView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemIdeaDetailTsukurepoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView hashtag;

  /**
   * A StoryMediaView from the shared ui components package; the list article binding instead uses
   * IdeaStoryMediaView under the same id name.
   */
  @NonNull
  public final StoryMediaView storyMediaView;

  @NonNull
  public final ShapeableImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView video;

  private ItemIdeaDetailTsukurepoBinding(@NonNull CardView rootView, @NonNull TextView comment,
      @NonNull TextView hashtag, @NonNull StoryMediaView storyMediaView,
      @NonNull ShapeableImageView userImage, @NonNull TextView userName,
      @NonNull ImageView video) {
    this.rootView = rootView;
    this.comment = comment;
    this.hashtag = hashtag;
    this.storyMediaView = storyMediaView;
    this.userImage = userImage;
    this.userName = userName;
    this.video = video;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdeaDetailTsukurepoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the explicit addView below; if attachToParent is true and
    // parent is null, that call throws.
    View root = inflater.inflate(R.layout.item_idea_detail_tsukurepo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdeaDetailTsukurepoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so a layout that lacks user_name but holds the first
    // four views throws with the user_name resource name, and video is never searched.
    missingId: {
      id = R.id.comment;
      TextView comment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.hashtag;
      TextView hashtag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hashtag == null) {
        break missingId;
      }

      id = R.id.storyMediaView;
      StoryMediaView storyMediaView = (StoryMediaView) ViewBindings.findChildViewById(rootView, id);
      if (storyMediaView == null) {
        break missingId;
      }

      id = R.id.user_image;
      ShapeableImageView userImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Reached after all six lookups pass; the root must be a CardView or the cast throws
      // ClassCastException.
      return new ItemIdeaDetailTsukurepoBinding((CardView) rootView, comment, hashtag,
          storyMediaView, userImage, userName, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
