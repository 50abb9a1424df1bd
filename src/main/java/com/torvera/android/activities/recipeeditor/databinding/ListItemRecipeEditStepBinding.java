/*
 * Gives typed access to the views of one step row: delete and drag images, a ShapeableImageView in
 * a FrameLayout, a position text view, a save indicator, and a text-input field with its layout.
 * bind looks up all eight views under a given root in a fixed order, then calls the private
 * constructor with them and the root. The first missing view makes bind throw an exception that
 * names it, so callers either get a binding with every field set or none at all. getRoot returns
 * the root that was passed to bind.
 */
package com.torvera.android.activities.recipeeditor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.recipeeditor.R;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditSaveIndicator;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeTextInputLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListItemRecipeEditStepBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  private final ConstraintLayout rootView;

  public final ImageView delete;

  public final ImageView drag;

  public final ShapeableImageView image;

  public final FrameLayout imageContainer;

  public final TextView position;

  public final RecipeEditSaveIndicator saveIndicator;

  public final TextInputEditText step;

  public final RecipeTextInputLayout stepContainer;

  private ListItemRecipeEditStepBinding(ConstraintLayout rootView, ImageView delete, ImageView drag,
      ShapeableImageView image, FrameLayout imageContainer, TextView position,
      RecipeEditSaveIndicator saveIndicator, TextInputEditText step,
      RecipeTextInputLayout stepContainer) {
    this.rootView = rootView;
    this.delete = delete;
    this.drag = drag;
    this.image = image;
    this.imageContainer = imageContainer;
    this.position = position;
    this.saveIndicator = saveIndicator;
    this.step = step;
    this.stepContainer = stepContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up delete, drag, image, image_container, position, save_indicator, step and
   * step_container in that order. Because the lookups come first, a root that is not a
   * ConstraintLayout fails with a ClassCastException only in the final return. A view found under
   * an id but of another class fails at its own cast.
   */
  public static ListItemRecipeEditStepBinding bind(View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    // Example: if position is absent, the break leaves R.id.position in id, and the three lookups
    // after it never run.
    missingId: {
      id = R.id.delete;
      ImageView delete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.drag;
      ImageView drag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (drag == null) {
        break missingId;
      }

      // The field is declared as ShapeableImageView, so a plain ImageView under this id fails the
      // cast.
      id = R.id.image;
      ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.save_indicator;
      RecipeEditSaveIndicator saveIndicator =
          (RecipeEditSaveIndicator) ViewBindings.findChildViewById(rootView, id);
      if (saveIndicator == null) {
        break missingId;
      }

      id = R.id.step;
      TextInputEditText step = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.step_container;
      RecipeTextInputLayout stepContainer =
          (RecipeTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (stepContainer == null) {
        break missingId;
      }

      return new ListItemRecipeEditStepBinding((ConstraintLayout) rootView, delete, drag, image,
          imageContainer, position, saveIndicator, step, stepContainer);
    }
    // Runs only after a break. The resource name in the message tells which of the eight views is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
