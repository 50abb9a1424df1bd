/*
 * Binds a recipe editor image row: a shapeable image, a centered frame, a placeholder icon and two
 * labels gathered by a Group, and a save indicator of the editor's own RecipeEditSaveIndicator
 * type. bind checks the seven children in field order under an already inflated ConstraintLayout
 * root and stops at the first missing one, reporting it by resource name. A binding exists only
 * when all seven were found.
 */
package com.torvera.android.activities.recipeeditor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.recipeeditor.R;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditSaveIndicator;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class ListItemRecipeEditImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final FrameLayout imageCenter;

  @NonNull
  public final ImageView placeHolderCameraIcon;

  @NonNull
  public final TextView placeHolderNoticeLabel;

  @NonNull
  public final TextView placeHolderTitleLabel;

  /**
   * A ConstraintLayout Group; changing its visibility changes the visibility of every view the
   * layout lists in it, such as the placeholder views.
   */
  @NonNull
  public final Group placeholders;

  /**
   * A custom view type from the editor package; the cast at lookup needs the layout to declare
   * this class or a subclass of it.
   */
  @NonNull
  public final RecipeEditSaveIndicator saveIndicator;

  private ListItemRecipeEditImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView image, @NonNull FrameLayout imageCenter,
      @NonNull ImageView placeHolderCameraIcon, @NonNull TextView placeHolderNoticeLabel,
      @NonNull TextView placeHolderTitleLabel, @NonNull Group placeholders,
      @NonNull RecipeEditSaveIndicator saveIndicator) {
    this.rootView = rootView;
    this.image = image;
    this.imageCenter = imageCenter;
    this.placeHolderCameraIcon = placeHolderCameraIcon;
    this.placeHolderNoticeLabel = placeHolderNoticeLabel;
    this.placeHolderTitleLabel = placeHolderTitleLabel;
    this.placeholders = placeholders;
    this.saveIndicator = saveIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecipeEditImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_center;
      FrameLayout imageCenter = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageCenter == null) {
        break missingId;
      }

      id = R.id.placeHolderCameraIcon;
      ImageView placeHolderCameraIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (placeHolderCameraIcon == null) {
        break missingId;
      }

      id = R.id.placeHolderNoticeLabel;
      TextView placeHolderNoticeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeHolderNoticeLabel == null) {
        break missingId;
      }

      id = R.id.placeHolderTitleLabel;
      TextView placeHolderTitleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeHolderTitleLabel == null) {
        break missingId;
      }

      id = R.id.placeholders;
      Group placeholders = (Group) ViewBindings.findChildViewById(rootView, id);
      if (placeholders == null) {
        break missingId;
      }

      id = R.id.save_indicator;
      // The lookup works like the others; the result is cast to the custom indicator type.
      RecipeEditSaveIndicator saveIndicator =
          (RecipeEditSaveIndicator) ViewBindings.findChildViewById(rootView, id);
      if (saveIndicator == null) {
        break missingId;
      }

      // placeHolderNoticeLabel and placeHolderTitleLabel are adjacent TextView arguments, so
      // swapping them would still compile; keep them in the constructor's order.
      return new ListItemRecipeEditImageBinding((ConstraintLayout) rootView, image, imageCenter,
          placeHolderCameraIcon, placeHolderNoticeLabel, placeHolderTitleLabel, placeholders,
          saveIndicator);
    }
    // Reached after any break, with id holding its last assigned value. For example, it holds
    // R.id.placeholders when the Group is absent, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
