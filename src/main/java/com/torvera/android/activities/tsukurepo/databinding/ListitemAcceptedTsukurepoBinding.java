/*
 * Holds typed references to the eleven child views of the listitem_accepted_tsukurepo layout, plus
 * its ConstraintLayout root. inflate() builds the layout and passes it to bind(), which looks up
 * every child by id and creates the binding only when all of them are present. Callers then read
 * the public final fields to fill in the item, and getRoot() gives the view to attach to a parent
 * or list.
 */
package com.torvera.android.activities.tsukurepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.tsukurepo.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances never change: every field is final and is set once by the private constructor.
 */
public final class ListitemAcceptedTsukurepoBinding implements ViewBinding {
  /**
   * Kept private; getRoot() exposes it, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout feedbackContainer;

  @NonNull
  public final TextView feedbackDate;

  @NonNull
  public final ShapeableImageView feedbackImage;

  @NonNull
  public final TextView feedbackMessage;

  @NonNull
  public final TextView feedbackReply;

  @NonNull
  public final LinearLayout feedbackUserContainer;

  @NonNull
  public final ShapeableImageView feedbackUserIcon;

  @NonNull
  public final TextView feedbackUserName;

  @NonNull
  public final ImageView feedbackVideoIcon;

  @NonNull
  public final TextView recipeTitle;

  @NonNull
  public final TextView userAcceptedFeedbackHashtags;

  /**
   * Private, so bind() is the only way in and all twelve references have already been checked as
   * non-null.
   */
  private ListitemAcceptedTsukurepoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout feedbackContainer, @NonNull TextView feedbackDate,
      @NonNull ShapeableImageView feedbackImage, @NonNull TextView feedbackMessage,
      @NonNull TextView feedbackReply, @NonNull LinearLayout feedbackUserContainer,
      @NonNull ShapeableImageView feedbackUserIcon, @NonNull TextView feedbackUserName,
      @NonNull ImageView feedbackVideoIcon, @NonNull TextView recipeTitle,
      @NonNull TextView userAcceptedFeedbackHashtags) {
    this.rootView = rootView;
    this.feedbackContainer = feedbackContainer;
    this.feedbackDate = feedbackDate;
    this.feedbackImage = feedbackImage;
    this.feedbackMessage = feedbackMessage;
    this.feedbackReply = feedbackReply;
    this.feedbackUserContainer = feedbackUserContainer;
    this.feedbackUserIcon = feedbackUserIcon;
    this.feedbackUserName = feedbackUserName;
    this.feedbackVideoIcon = feedbackVideoIcon;
    this.recipeTitle = recipeTitle;
    this.userAcceptedFeedbackHashtags = userAcceptedFeedbackHashtags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAcceptedTsukurepoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the XML root's layout attributes have no container to produce
    // LayoutParams, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAcceptedTsukurepoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so parent is used only to build layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.listitem_accepted_tsukurepo, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any of the required ids.
    return bind(root);
  }

  @NonNull
  public static ListitemAcceptedTsukurepoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // The lookups run in a fixed order, so when several ids are absent the message names the
    // earliest one; e.g. missing both feedback_reply and recipe_title reports feedback_reply.
    missingId: {
      id = R.id.feedback_container;
      // findChildViewById searches below the root by id; a view of the wrong type under a matching
      // id fails the cast with ClassCastException instead of being reported as missing.
      ConstraintLayout feedbackContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.feedback_date;
      TextView feedbackDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackDate == null) {
        break missingId;
      }

      id = R.id.feedback_image;
      ShapeableImageView feedbackImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackImage == null) {
        break missingId;
      }

      id = R.id.feedback_message;
      TextView feedbackMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackMessage == null) {
        break missingId;
      }

      id = R.id.feedback_reply;
      TextView feedbackReply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackReply == null) {
        break missingId;
      }

      id = R.id.feedback_user_container;
      LinearLayout feedbackUserContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedbackUserContainer == null) {
        break missingId;
      }

      id = R.id.feedback_user_icon;
      ShapeableImageView feedbackUserIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackUserIcon == null) {
        break missingId;
      }

      id = R.id.feedback_user_name;
      TextView feedbackUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackUserName == null) {
        break missingId;
      }

      id = R.id.feedback_video_icon;
      ImageView feedbackVideoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackVideoIcon == null) {
        break missingId;
      }

      id = R.id.recipe_title;
      TextView recipeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeTitle == null) {
        break missingId;
      }

      id = R.id.user_accepted_feedback_hashtags;
      TextView userAcceptedFeedbackHashtags = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userAcceptedFeedbackHashtags == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null; rootView itself must be a
      // ConstraintLayout, or the cast throws.
      return new ListitemAcceptedTsukurepoBinding((ConstraintLayout) rootView, feedbackContainer,
          feedbackDate, feedbackImage, feedbackMessage, feedbackReply, feedbackUserContainer,
          feedbackUserIcon, feedbackUserName, feedbackVideoIcon, recipeTitle,
          userAcceptedFeedbackHashtags);
    }
    // id holds the last value assigned before the break, which is the one whose lookup returned
    // null; getResourceName renders it in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
