/*
 * Holds typed references to the views of one recipe-feedback list item so callers avoid repeated
 * lookups. The static bind method looks up rootView's children by resource id in a fixed order and
 * stops at the first id that is absent. It builds an instance only when all eight children are
 * found; otherwise it throws a NullPointerException naming that id. The root itself is exposed
 * twice, through getRoot() and through the public content field. Instances hold nothing beyond
 * these final references, so one binding belongs to one view tree.
 */
package com.torvera.android.activities.recipedetail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.recipedetail.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemRecipeDetailFeedbackBinding implements ViewBinding {
  /**
   * Same object as content; kept private and returned through getRoot() to satisfy ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts rootView itself into this field, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView hashtags;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView leadTxt;

  @NonNull
  public final LinearLayout tsukurepoUserArea;

  @NonNull
  public final ImageView userIconImage;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final ImageView videoIcon;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * this.
   */
  private ListItemRecipeDetailFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView dateText, @NonNull TextView hashtags,
      @NonNull ShapeableImageView image, @NonNull TextView leadTxt,
      @NonNull LinearLayout tsukurepoUserArea, @NonNull ImageView userIconImage,
      @NonNull TextView userNameText, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.content = content;
    this.dateText = dateText;
    this.hashtags = hashtags;
    this.image = image;
    this.leadTxt = leadTxt;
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
   * rootView must be a ConstraintLayout; a different root type, or a child whose id matches but
   * whose class differs from the field type, fails the cast with ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public static ListItemRecipeDetailFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the error
    // path, with id still holding the lookup that failed.
    missingId: {
      ConstraintLayout content = (ConstraintLayout) rootView;

      // id is reassigned before each lookup so the error path can name it; e.g. if date_text is
      // found but hashtags is not, id is R.id.hashtags when the block exits.
      id = R.id.date_text;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.hashtags;
      TextView hashtags = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hashtags == null) {
        break missingId;
      }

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

      id = R.id.tsukurepo_user_area;
      LinearLayout tsukurepoUserArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tsukurepoUserArea == null) {
        break missingId;
      }

      id = R.id.user_icon_image;
      ImageView userIconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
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

      return new ListItemRecipeDetailFeedbackBinding((ConstraintLayout) rootView, content, dateText,
          hashtags, image, leadTxt, tsukurepoUserArea, userIconImage, userNameText, videoIcon);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException itself if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
