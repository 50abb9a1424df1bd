/*
 * Gives typed access to the four views of a servings row: a save indicator, a text-input field
 * with its layout, and a text view. bind looks them up under a root and passes them to the private
 * constructor. It throws on the first view it cannot find, so a returned binding has no null
 * field.
 */
package com.torvera.android.activities.recipeeditor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.recipeeditor.R;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditSaveIndicator;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListItemRecipeEditServingBinding implements ViewBinding {
  /**
   * Holds the root from bind, cast to ConstraintLayout, and getRoot returns it.
   */
  private final ConstraintLayout rootView;

  public final RecipeEditSaveIndicator saveIndicator;

  public final TextInputEditText serving;

  public final RecipeTextInputLayout servingContainer;

  public final TextView sort;

  private ListItemRecipeEditServingBinding(ConstraintLayout rootView,
      RecipeEditSaveIndicator saveIndicator, TextInputEditText serving,
      RecipeTextInputLayout servingContainer, TextView sort) {
    this.rootView = rootView;
    this.saveIndicator = saveIndicator;
    this.serving = serving;
    this.servingContainer = servingContainer;
    this.sort = sort;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up save_indicator, serving, serving_container and sort in that order. The root must be a
   * ConstraintLayout, and each found view must match its cast type, or a ClassCastException is
   * thrown.
   */
  public static ListItemRecipeEditServingBinding bind(View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    // Example: with serving_container absent, id holds R.id.serving_container at the break, and
    // sort is not looked up.
    missingId: {
      id = R.id.save_indicator;
      RecipeEditSaveIndicator saveIndicator =
          (RecipeEditSaveIndicator) ViewBindings.findChildViewById(rootView, id);
      if (saveIndicator == null) {
        break missingId;
      }

      id = R.id.serving;
      TextInputEditText serving = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (serving == null) {
        break missingId;
      }

      id = R.id.serving_container;
      RecipeTextInputLayout servingContainer =
          (RecipeTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (servingContainer == null) {
        break missingId;
      }

      id = R.id.sort;
      TextView sort = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      return new ListItemRecipeEditServingBinding((ConstraintLayout) rootView, saveIndicator,
          serving, servingContainer, sort);
    }
    // Runs only after a break. It names the missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
