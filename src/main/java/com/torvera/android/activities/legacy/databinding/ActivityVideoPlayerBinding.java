/*
 * Holds references to the views of the activity_video_player layout: a PlayerView from ExoPlayer's
 * UI library, a progress bar, a thumbnail image, a replay control, and a grid of recent recipe
 * videos with its container. inflate creates the tree under a FrameLayout root and hands it to
 * bind. bind resolves all six children by ID in order and either builds the binding or throws a
 * NullPointerException naming the first ID it could not find. The fields are final, so the binding
 * stays tied to one inflated tree.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.legacy.R;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.viewbinding.ViewBindings;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridView recentRecipeVideos;

  @NonNull
  public final LinearLayout recentRecipeVideosContainer;

  /**
   * Typed as a TextView despite its name; bind casts to TextView, so any TextView subclass in the
   * layout fits.
   */
  @NonNull
  public final TextView replayButton;

  @NonNull
  public final PlayerView videoPlayerView;

  @NonNull
  public final ProgressBar videoProgressBar;

  @NonNull
  public final ImageView videoThumbnailImage;

  private ActivityVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull GridView recentRecipeVideos, @NonNull LinearLayout recentRecipeVideosContainer,
      @NonNull TextView replayButton, @NonNull PlayerView videoPlayerView,
      @NonNull ProgressBar videoProgressBar, @NonNull ImageView videoThumbnailImage) {
    this.rootView = rootView;
    this.recentRecipeVideos = recentRecipeVideos;
    this.recentRecipeVideosContainer = recentRecipeVideosContainer;
    this.replayButton = replayButton;
    this.videoPlayerView = videoPlayerView;
    this.videoProgressBar = videoProgressBar;
    this.videoThumbnailImage = videoThumbnailImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only yields layout parameters; the manual addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; on any null the break exits with it still set to that ID, and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.recent_recipe_videos;
      GridView recentRecipeVideos = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (recentRecipeVideos == null) {
        break missingId;
      }

      id = R.id.recent_recipe_videos_container;
      LinearLayout recentRecipeVideosContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (recentRecipeVideosContainer == null) {
        break missingId;
      }

      id = R.id.replay_button;
      TextView replayButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replayButton == null) {
        break missingId;
      }

      id = R.id.video_player_view;
      // The cast needs video_player_view to be ExoPlayer's PlayerView or a subclass, otherwise
      // ClassCastException is thrown instead of the missing-view exception.
      PlayerView videoPlayerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      id = R.id.video_progress_bar;
      ProgressBar videoProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (videoProgressBar == null) {
        break missingId;
      }

      id = R.id.video_thumbnail_image;
      ImageView videoThumbnailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailImage == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root must be a FrameLayout for this cast.
      return new ActivityVideoPlayerBinding((FrameLayout) rootView, recentRecipeVideos,
          recentRecipeVideosContainer, replayButton, videoPlayerView, videoProgressBar,
          videoThumbnailImage);
    }
    // The failed ID is converted to its resource name so the message identifies which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
