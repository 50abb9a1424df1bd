/*
 * Binds the listitem_recipe_detail_write_feedback layout, a ConstraintLayout root, to typed
 * fields. They cover a card, a date placeholder, two guidelines, a send button, the tsukurepo
 * description, image and user area, a user icon and a user name. Callers inflate the layout
 * themselves and pass its root to bind, the only factory. bind resolves ten children in
 * declaration order and throws a NullPointerException naming the first missing id, so a built
 * holder has no null fields.
 */
package com.torvera.android.activities.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.torvera.android.activities.ui.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListitemRecipeDetailWriteFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are reachable here, unlike the MaterialCardView card
   * in ListitemRecipeDetailFeedbackBinding.
   */
  @NonNull
  public final View card;

  /**
   * Same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView dateBlank;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Button sendFeedbackButton;

  @NonNull
  public final TextView tsukurepoDescription;

  @NonNull
  public final ImageView tsukurepoImage;

  @NonNull
  public final LinearLayout tsukurepoUserArea;

  @NonNull
  public final ShapeableImageView userIconImage;

  @NonNull
  public final TextView userNameText;

  private ListitemRecipeDetailWriteFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull View card, @NonNull ConstraintLayout content, @NonNull TextView dateBlank,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Button sendFeedbackButton, @NonNull TextView tsukurepoDescription,
      @NonNull ImageView tsukurepoImage, @NonNull LinearLayout tsukurepoUserArea,
      @NonNull ShapeableImageView userIconImage, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.card = card;
    this.content = content;
    this.dateBlank = dateBlank;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.sendFeedbackButton = sendFeedbackButton;
    this.tsukurepoDescription = tsukurepoDescription;
    this.tsukurepoImage = tsukurepoImage;
    this.tsukurepoUserArea = tsukurepoUserArea;
    this.userIconImage = userIconImage;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRecipeDetailWriteFeedbackBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.card;
      // No cast follows this lookup, so a view of any class under the card id is accepted; only
      // its absence fails.
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The root is taken as content without a null check. A root that is not a ConstraintLayout
      // throws ClassCastException here, before date_blank is searched.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.date_blank;
      TextView dateBlank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateBlank == null) {
        break missingId;
      }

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

      id = R.id.send_feedback_button;
      Button sendFeedbackButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackButton == null) {
        break missingId;
      }

      id = R.id.tsukurepo_description;
      TextView tsukurepoDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tsukurepoDescription == null) {
        break missingId;
      }

      id = R.id.tsukurepo_image;
      ImageView tsukurepoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tsukurepoImage == null) {
        break missingId;
      }

      id = R.id.tsukurepo_user_area;
      LinearLayout tsukurepoUserArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tsukurepoUserArea == null) {
        break missingId;
      }

      id = R.id.user_icon_image;
      ShapeableImageView userIconImage =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (userIconImage == null) {
        break missingId;
      }

      id = R.id.user_name_text;
      TextView userNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // All ten lookups have succeeded by this point. The root is cast twice, once for content and
      // once for the private root field, and both casts yield the same object.
      return new ListitemRecipeDetailWriteFeedbackBinding((ConstraintLayout) rootView, card,
          content, dateBlank, guidelineEnd, guidelineStart, sendFeedbackButton,
          tsukurepoDescription, tsukurepoImage, tsukurepoUserArea, userIconImage, userNameText);
    }
    // For example, if only user_name_text is absent, nine lookups succeed, the break leaves id as
    // R.id.user_name_text, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
