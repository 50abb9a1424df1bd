/*
 * Binds the twenty-one views of a header layout under a ConstraintLayout root: user name, icon and
 * description, follow and follower counts with labels, a follow button with an error variant, an
 * empty-state group, a divider, a Space, a header image and an included tabs layout. It offers
 * only bind, with no inflate, so the caller must already hold the inflated view. bind looks up
 * each id in alphabetical order, throws NullPointerException naming the first one absent, and
 * wraps the tabs include in a ViewUserTabsBinding. Several ids are ConstraintLayout Layer helpers,
 * which act on a group of referenced views as one; this class only stores them.
 */
package com.torvera.android.activities.kitchen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.kitchen.R;
import com.torvera.android.activities.ui.components.widgets.FollowButtonSymbolView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemViewHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, like emptyBackground and followButtonOnErrorRectangle, because bind
   * fetches these ids without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Layer helper rather than a ViewGroup, so it holds no child views of its
   * own; bind casts the found view to Layer.
   */
  @NonNull
  public final Layer empty;

  @NonNull
  public final View emptyBackground;

  @NonNull
  public final ShapeableImageView emptyImage;

  @NonNull
  public final TextView emptyMessage;

  /**
   * Custom view type from the widgets package; bind casts to it, so the layout must declare this
   * id with that class.
   */
  @NonNull
  public final FollowButtonSymbolView followButton;

  /**
   * Another Layer, like followLayer and followerLayer; bind checks only that each exists and is a
   * Layer.
   */
  @NonNull
  public final Layer followButtonOnError;

  @NonNull
  public final View followButtonOnErrorRectangle;

  @NonNull
  public final TextView followButtonOnErrorText;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final TextView followCountLabel;

  @NonNull
  public final Layer followLayer;

  @NonNull
  public final TextView followerCount;

  @NonNull
  public final TextView followerCountLabel;

  @NonNull
  public final Layer followerLayer;

  @NonNull
  public final ImageView headerBackground;

  @NonNull
  public final Space space;

  /**
   * Nested binding of the included tabs layout rather than its root view.
   */
  @NonNull
  public final ViewUserTabsBinding tabs;

  @NonNull
  public final TextView userDescription;

  @NonNull
  public final ShapeableImageView userIcon;

  @NonNull
  public final TextView userName;

  private ItemViewHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Layer empty, @NonNull View emptyBackground, @NonNull ShapeableImageView emptyImage,
      @NonNull TextView emptyMessage, @NonNull FollowButtonSymbolView followButton,
      @NonNull Layer followButtonOnError, @NonNull View followButtonOnErrorRectangle,
      @NonNull TextView followButtonOnErrorText, @NonNull TextView followCount,
      @NonNull TextView followCountLabel, @NonNull Layer followLayer,
      @NonNull TextView followerCount, @NonNull TextView followerCountLabel,
      @NonNull Layer followerLayer, @NonNull ImageView headerBackground, @NonNull Space space,
      @NonNull ViewUserTabsBinding tabs, @NonNull TextView userDescription,
      @NonNull ShapeableImageView userIcon, @NonNull TextView userName) {
    // Every field is final and assigned once here, so a binding never points at a different view
    // after construction.
    this.rootView = rootView;
    this.divider = divider;
    this.empty = empty;
    this.emptyBackground = emptyBackground;
    this.emptyImage = emptyImage;
    this.emptyMessage = emptyMessage;
    this.followButton = followButton;
    this.followButtonOnError = followButtonOnError;
    this.followButtonOnErrorRectangle = followButtonOnErrorRectangle;
    this.followButtonOnErrorText = followButtonOnErrorText;
    this.followCount = followCount;
    this.followCountLabel = followCountLabel;
    this.followLayer = followLayer;
    this.followerCount = followerCount;
    this.followerCountLabel = followerCountLabel;
    this.followerLayer = followerLayer;
    this.headerBackground = headerBackground;
    this.space = space;
    this.tabs = tabs;
    this.userDescription = userDescription;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Static and the only factory here: there is no inflate, so rootView must already be this
   * layout's ConstraintLayout root.
   */
  @NonNull
  public static ItemViewHeaderBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Order runs alphabetically from divider to user_name, so with both follow_count and user_name
    // missing, the error names follow_count.
    missingId: {
      id = R.id.divider;
      // No cast for divider: it is stored as a plain View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty;
      // A view with this id that is not a Layer raises ClassCastException here rather than the
      // missing-view error.
      Layer empty = (Layer) ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_background;
      View emptyBackground = ViewBindings.findChildViewById(rootView, id);
      if (emptyBackground == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ShapeableImageView emptyImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.follow_button;
      FollowButtonSymbolView followButton = (FollowButtonSymbolView) ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.follow_button_on_error;
      Layer followButtonOnError = (Layer) ViewBindings.findChildViewById(rootView, id);
      if (followButtonOnError == null) {
        break missingId;
      }

      id = R.id.follow_button_on_error_rectangle;
      View followButtonOnErrorRectangle = ViewBindings.findChildViewById(rootView, id);
      if (followButtonOnErrorRectangle == null) {
        break missingId;
      }

      id = R.id.follow_button_on_error_text;
      TextView followButtonOnErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followButtonOnErrorText == null) {
        break missingId;
      }

      id = R.id.follow_count;
      TextView followCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followCount == null) {
        break missingId;
      }

      id = R.id.follow_count_label;
      TextView followCountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followCountLabel == null) {
        break missingId;
      }

      id = R.id.follow_layer;
      Layer followLayer = (Layer) ViewBindings.findChildViewById(rootView, id);
      if (followLayer == null) {
        break missingId;
      }

      id = R.id.follower_count;
      TextView followerCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followerCount == null) {
        break missingId;
      }

      id = R.id.follower_count_label;
      TextView followerCountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followerCountLabel == null) {
        break missingId;
      }

      id = R.id.follower_layer;
      Layer followerLayer = (Layer) ViewBindings.findChildViewById(rootView, id);
      if (followerLayer == null) {
        break missingId;
      }

      id = R.id.header_background;
      ImageView headerBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tabs;
      // The include's root view must be found before its nested binding is made; a missing tabs id
      // breaks out like any other.
      View tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }
      // Built before user_description, user_icon and user_name are checked, so anything
      // ViewUserTabsBinding.bind throws surfaces ahead of a missing id among those three.
      ViewUserTabsBinding binding_tabs = ViewUserTabsBinding.bind(tabs);

      id = R.id.user_description;
      TextView userDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userDescription == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ShapeableImageView userIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, which follows the same
      // alphabetical order with tabs passed as the nested binding.
      return new ItemViewHeaderBinding((ConstraintLayout) rootView, divider, empty, emptyBackground,
          emptyImage, emptyMessage, followButton, followButtonOnError, followButtonOnErrorRectangle,
          followButtonOnErrorText, followCount, followCountLabel, followLayer, followerCount,
          followerCountLabel, followerLayer, headerBackground, space, binding_tabs, userDescription,
          userIcon, userName);
    }
    // Converts the last id tried into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
