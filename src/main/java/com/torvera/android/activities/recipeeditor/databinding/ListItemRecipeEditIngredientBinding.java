/*
 * Gives typed access to the views of one ingredient row: two image views, two text-input fields
 * with their layouts, and a save-indicator view. The static bind method looks up all seven views
 * under a given root in a fixed order and passes them, with the root, to the private constructor,
 * so bind is the only way to get an instance. If any lookup returns null, bind throws instead of
 * returning a partial object, so every public field of a returned binding is non-null. getRoot
 * returns the root that was passed to bind.
 */
package com.torvera.android.activities.recipeeditor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.recipeeditor.R;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditSaveIndicator;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListItemRecipeEditIngredientBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, already cast to ConstraintLayout, and getRoot returns it
   * unchanged.
   */
  private final ConstraintLayout rootView;

  public final ImageView delete;

  public final ImageView drag;

  public final TextInputEditText name;

  public final RecipeTextInputLayout nameContainer;

  public final TextInputEditText quantity;

  public final RecipeTextInputLayout quantityContainer;

  public final RecipeEditSaveIndicator saveIndicator;

  private ListItemRecipeEditIngredientBinding(ConstraintLayout rootView, ImageView delete,
      ImageView drag, TextInputEditText name, RecipeTextInputLayout nameContainer,
      TextInputEditText quantity, RecipeTextInputLayout quantityContainer,
      RecipeEditSaveIndicator saveIndicator) {
    this.rootView = rootView;
    this.delete = delete;
    this.drag = drag;
    this.name = name;
    this.nameContainer = nameContainer;
    this.quantity = quantity;
    this.quantityContainer = quantityContainer;
    this.saveIndicator = saveIndicator;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up delete, drag, name, name_container, quantity, quantity_container and save_indicator
   * in that order. The root must be a ConstraintLayout, or the cast in the final return throws a
   * ClassCastException. A view that is found but has another class fails its own cast in the same
   * way.
   */
  public static ListItemRecipeEditIngredientBinding bind(View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    // Example: if name is absent, id still holds R.id.name at the break, and quantity and the
    // views after it are never looked up.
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

      id = R.id.name;
      TextInputEditText name = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_container;
      RecipeTextInputLayout nameContainer =
          (RecipeTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextInputEditText quantity = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantity_container;
      RecipeTextInputLayout quantityContainer =
          (RecipeTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (quantityContainer == null) {
        break missingId;
      }

      id = R.id.save_indicator;
      RecipeEditSaveIndicator saveIndicator =
          (RecipeEditSaveIndicator) ViewBindings.findChildViewById(rootView, id);
      if (saveIndicator == null) {
        break missingId;
      }

      return new ListItemRecipeEditIngredientBinding((ConstraintLayout) rootView, delete, drag,
          name, nameContainer, quantity, quantityContainer, saveIndicator);
    }
    // Runs only after a break. It turns the numeric id into its resource name so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
