/*
 * Gives typed access to the eighteen child views of the fragment_album_detail layout, whose root
 * is a ConstraintLayout. inflate builds the view tree and then passes it to bind, which looks up
 * each child by ID under the root, in a fixed order. Once all are found it builds the binding
 * through the private constructor, and on the first gap it throws with that ID's resource name.
 * The fields are plain references into that one view tree, so they stay valid only as long as the
 * caller keeps the tree.
 */
package com.torvera.android.activities.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.album.R;
import com.torvera.android.activities.ui.components.widgets.ProgressView;
import com.torvera.android.activities.ui.components.widgets.StoryMediaView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Only bind creates instances, and it does so only after every lookup succeeded, so no public
 * field is ever null.
 */
public final class FragmentAlbumDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView albumDateLabel;

  @NonNull
  public final TextView albumYoubiLabel;

  @NonNull
  public final ImageView convertToTsukurepoButton;

  /**
   * This field and recipeContainer are ConstraintLayouts nested inside the root, and each is
   * looked up like any other child.
   */
  @NonNull
  public final ConstraintLayout convertToTsukurepoContainer;

  @NonNull
  public final TextView convertToTsukurepoLabel;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final ShapeableImageView loadingBackground;

  @NonNull
  public final ProgressView loadingView;

  @NonNull
  public final ImageView lockIconLabel;

  @NonNull
  public final TextView memo;

  @NonNull
  public final ImageView overflowButton;

  @NonNull
  public final TextView recipeAuthorName;

  @NonNull
  public final ConstraintLayout recipeContainer;

  @NonNull
  public final ShapeableImageView recipeImage;

  @NonNull
  public final TextView recipeTitle;

  @NonNull
  public final TextView removedRecipeLabel;

  /**
   * Typed as plain View, so the layout may use any view class under this ID without the lookup
   * failing.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final StoryMediaView storyMediaView;

  /**
   * Stores the references as given without checking them, so any new view must be added both here
   * and in bind's lookups and final call.
   */
  private FragmentAlbumDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView albumDateLabel, @NonNull TextView albumYoubiLabel,
      @NonNull ImageView convertToTsukurepoButton,
      @NonNull ConstraintLayout convertToTsukurepoContainer,
      @NonNull TextView convertToTsukurepoLabel, @NonNull TextView dateLabel,
      @NonNull ShapeableImageView loadingBackground, @NonNull ProgressView loadingView,
      @NonNull ImageView lockIconLabel, @NonNull TextView memo, @NonNull ImageView overflowButton,
      @NonNull TextView recipeAuthorName, @NonNull ConstraintLayout recipeContainer,
      @NonNull ShapeableImageView recipeImage, @NonNull TextView recipeTitle,
      @NonNull TextView removedRecipeLabel, @NonNull View separator,
      @NonNull StoryMediaView storyMediaView) {
    this.rootView = rootView;
    this.albumDateLabel = albumDateLabel;
    this.albumYoubiLabel = albumYoubiLabel;
    this.convertToTsukurepoButton = convertToTsukurepoButton;
    this.convertToTsukurepoContainer = convertToTsukurepoContainer;
    this.convertToTsukurepoLabel = convertToTsukurepoLabel;
    this.dateLabel = dateLabel;
    this.loadingBackground = loadingBackground;
    this.loadingView = loadingView;
    this.lockIconLabel = lockIconLabel;
    this.memo = memo;
    this.overflowButton = overflowButton;
    this.recipeAuthorName = recipeAuthorName;
    this.recipeContainer = recipeContainer;
    this.recipeImage = recipeImage;
    this.recipeTitle = recipeTitle;
    this.removedRecipeLabel = removedRecipeLabel;
    this.separator = separator;
    this.storyMediaView = storyMediaView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still taking layout params
    // from parent; attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_album_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in alphabetical order of ID, and this order decides what the error reports.
      // If memo and separator are both missing, the block breaks at memo first, so only memo is
      // named.
      id = R.id.albumDateLabel;
      TextView albumDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (albumDateLabel == null) {
        break missingId;
      }

      id = R.id.albumYoubiLabel;
      TextView albumYoubiLabel = ViewBindings.findChildViewById(rootView, id);
      if (albumYoubiLabel == null) {
        break missingId;
      }

      id = R.id.convertToTsukurepoButton;
      ImageView convertToTsukurepoButton = ViewBindings.findChildViewById(rootView, id);
      if (convertToTsukurepoButton == null) {
        break missingId;
      }

      id = R.id.convertToTsukurepoContainer;
      ConstraintLayout convertToTsukurepoContainer = ViewBindings.findChildViewById(rootView, id);
      if (convertToTsukurepoContainer == null) {
        break missingId;
      }

      id = R.id.convertToTsukurepoLabel;
      TextView convertToTsukurepoLabel = ViewBindings.findChildViewById(rootView, id);
      if (convertToTsukurepoLabel == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.loadingBackground;
      ShapeableImageView loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // ProgressView and StoryMediaView are project widgets, so the layout must declare exactly
      // these classes under these IDs for the typed assignments to hold.
      ProgressView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.lockIconLabel;
      ImageView lockIconLabel = ViewBindings.findChildViewById(rootView, id);
      if (lockIconLabel == null) {
        break missingId;
      }

      id = R.id.memo;
      TextView memo = ViewBindings.findChildViewById(rootView, id);
      if (memo == null) {
        break missingId;
      }

      id = R.id.overflowButton;
      ImageView overflowButton = ViewBindings.findChildViewById(rootView, id);
      if (overflowButton == null) {
        break missingId;
      }

      id = R.id.recipeAuthorName;
      TextView recipeAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (recipeAuthorName == null) {
        break missingId;
      }

      id = R.id.recipeContainer;
      ConstraintLayout recipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (recipeContainer == null) {
        break missingId;
      }

      id = R.id.recipeImage;
      ShapeableImageView recipeImage = ViewBindings.findChildViewById(rootView, id);
      if (recipeImage == null) {
        break missingId;
      }

      id = R.id.recipeTitle;
      TextView recipeTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipeTitle == null) {
        break missingId;
      }

      id = R.id.removedRecipeLabel;
      TextView removedRecipeLabel = ViewBindings.findChildViewById(rootView, id);
      if (removedRecipeLabel == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.storyMediaView;
      StoryMediaView storyMediaView = ViewBindings.findChildViewById(rootView, id);
      if (storyMediaView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, and several neighbouring
      // parameters share a type, so a swap would still compile yet fill the wrong fields. The cast
      // needs a ConstraintLayout root.
      return new FragmentAlbumDetailBinding((ConstraintLayout) rootView, albumDateLabel,
          albumYoubiLabel, convertToTsukurepoButton, convertToTsukurepoContainer,
          convertToTsukurepoLabel, dateLabel, loadingBackground, loadingView, lockIconLabel, memo,
          overflowButton, recipeAuthorName, recipeContainer, recipeImage, recipeTitle,
          removedRecipeLabel, separator, storyMediaView);
    }
    // getResourceName gives a full name of the form package:id/entry; if the ID is unknown to
    // these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
