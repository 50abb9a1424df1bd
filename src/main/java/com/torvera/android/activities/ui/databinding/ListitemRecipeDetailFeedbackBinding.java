/*
 * Binds the listitem_recipe_detail_feedback layout to one typed holder. The layout is a
 * ConstraintLayout root with a card, two images, a video icon, a reply-expand button, a user area,
 * two guidelines, and text for the date, lead, reply, hashtags and user name. Only bind is
 * offered, so callers inflate the layout themselves and pass its root in. bind looks up thirteen
 * children in a fixed order and stops at the first absent id with a NullPointerException naming
 * it. content is not looked up; it is the root itself.
 */
package com.torvera.android.activities.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.torvera.android.activities.ui.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListitemRecipeDetailFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  /**
   * Refers to the same ConstraintLayout as getRoot(), so changes made through either field affect
   * the whole item.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final MaterialButton expandReply;

  /**
   * Guidelines are looked up and required like any other view, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView hashtags;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView leadTxt;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final LinearLayout tsukurepoUserArea;

  @NonNull
  public final ShapeableImageView userIconImage;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final ImageView videoIcon;

  private ListitemRecipeDetailFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull ConstraintLayout content, @NonNull TextView dateText,
      @NonNull MaterialButton expandReply, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView hashtags,
      @NonNull ShapeableImageView image, @NonNull TextView leadTxt, @NonNull TextView replyText,
      @NonNull LinearLayout tsukurepoUserArea, @NonNull ShapeableImageView userIconImage,
      @NonNull TextView userNameText, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.card = card;
    this.content = content;
    this.dateText = dateText;
    this.expandReply = expandReply;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.hashtags = hashtags;
    this.image = image;
    this.leadTxt = leadTxt;
    this.replyText = replyText;
    this.tsukurepoUserArea = tsukurepoUserArea;
    this.userIconImage = userIconImage;
    this.userNameText = userNameText;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be this layout's ConstraintLayout root. Children are found with
   * ViewBindings.findChildViewById, which searches below rootView, and the root itself is cast
   * directly.
   */
  @NonNull
  public static ListitemRecipeDetailFeedbackBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.card;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // content takes the root as it is, with no id lookup and no null check. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before the remaining lookups run.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.date_text;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.expand_reply;
      MaterialButton expandReply = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (expandReply == null) {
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

      id = R.id.hashtags;
      TextView hashtags = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hashtags == null) {
        break missingId;
      }

      // The id image also appears in DialogPhotoBinding and DialogPsCampaignBinding, but the
      // lookup is scoped to rootView, so only this item's view is matched. The cast throws if the
      // view under that id is not a ShapeableImageView.
      id = R.id.image;
      ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lead_txt;
      TextView leadTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leadTxt == null) {
        break missingId;
      }

      id = R.id.reply_text;
      TextView replyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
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

      id = R.id.video_icon;
      ImageView videoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed, so every public field is non-null for the
      // binding's lifetime.
      return new ListitemRecipeDetailFeedbackBinding((ConstraintLayout) rootView, card, content,
          dateText, expandReply, guidelineEnd, guidelineStart, hashtags, image, leadTxt, replyText,
          tsukurepoUserArea, userIconImage, userNameText, videoIcon);
    }
    // Suppose card and date_text are found but expand_reply is missing. id still holds
    // R.id.expand_reply when the break fires, so the exception message ends with id/expand_reply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
