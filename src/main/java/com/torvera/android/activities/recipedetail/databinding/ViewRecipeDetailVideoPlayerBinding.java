/*
 * Binds a video player view: duration text, a play-button image and a thumbnail image in a
 * FrameLayout root. inflate creates R.layout.view_recipe_detail_video_player, adds it to the
 * parent only when asked, and calls bind. bind looks up duration, play_button and thumbnail in
 * that order, throws NullPointerException naming the first absent ID, and stores the views through
 * the private constructor.
 */
package com.torvera.android.activities.recipedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvera.android.activities.recipedetail.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewRecipeDetailVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView thumbnail;

  private ViewRecipeDetailVideoPlayerBinding(@NonNull FrameLayout rootView,
       @NonNull TextView duration, @NonNull ImageView playButton, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.duration = duration;
    this.playButton = playButton;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipeDetailVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. The optional addView below is the only place it
    // joins the parent.
    View root = inflater.inflate(R.layout.view_recipe_detail_video_player, parent, false);
    // When this is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipeDetailVideoPlayerBinding bind(@NonNull View rootView) {
    // getResourceName returns the full resource name, in the form package:id/duration. This makes
    // the exception text point to the exact ID that was missing.
    final TextView duration = ViewBindings.findChildViewById(rootView, R.id.duration);
    if (duration == null) {
       final String missingId = rootView.getResources().getResourceName(R.id.duration);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
    final ImageView playButton = ViewBindings.findChildViewById(rootView, R.id.play_button);
    if (playButton == null) {
       final String missingId = rootView.getResources().getResourceName(R.id.play_button);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
    final ImageView thumbnail = ViewBindings.findChildViewById(rootView, R.id.thumbnail);
    if (thumbnail == null) {
       final String missingId = rootView.getResources().getResourceName(R.id.thumbnail);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
    // The root is cast to FrameLayout only after all three children are found. Any other root type
    // fails here with ClassCastException.
    return new ViewRecipeDetailVideoPlayerBinding((FrameLayout) rootView, duration, playButton,
      thumbnail);
  }
}
