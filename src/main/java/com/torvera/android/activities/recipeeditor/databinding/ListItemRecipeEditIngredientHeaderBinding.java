/*
 * Gives typed access to the views of a header row: a close image, three text views, a ChipGroup
 * and the CardView around it. bind looks up the six views under a root in a fixed order and builds
 * the binding through the private constructor. A missing view stops bind with an exception that
 * names its id, so a returned binding never has a null field. getRoot returns the root that was
 * passed to bind.
 */
package com.torvera.android.activities.recipeeditor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.recipeeditor.R;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListItemRecipeEditIngredientHeaderBinding implements ViewBinding {
  /**
   * Holds the root given to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  private final ConstraintLayout rootView;

  public final ImageView close;

  public final TextView header;

  public final TextView ingredientSuggestion;

  public final ChipGroup suggestedIngredients;

  public final CardView suggestedIngredientsContainer;

  public final TextView title;

  private ListItemRecipeEditIngredientHeaderBinding(ConstraintLayout rootView, ImageView close,
      TextView header, TextView ingredientSuggestion, ChipGroup suggestedIngredients,
      CardView suggestedIngredientsContainer, TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.header = header;
    this.ingredientSuggestion = ingredientSuggestion;
    this.suggestedIngredients = suggestedIngredients;
    this.suggestedIngredientsContainer = suggestedIngredientsContainer;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up close, header, ingredient_suggestion, suggested_ingredients,
   * suggested_ingredients_container and title in that order. The cast of rootView to
   * ConstraintLayout happens only once all six views are found, so a root of another class fails
   * late with a ClassCastException.
   */
  public static ListItemRecipeEditIngredientHeaderBinding bind(View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    // Example: if the ChipGroup is absent, the break leaves R.id.suggested_ingredients in id, and
    // the container and title lookups are skipped.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ingredient_suggestion;
      TextView ingredientSuggestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ingredientSuggestion == null) {
        break missingId;
      }

      id = R.id.suggested_ingredients;
      ChipGroup suggestedIngredients = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (suggestedIngredients == null) {
        break missingId;
      }

      id = R.id.suggested_ingredients_container;
      CardView suggestedIngredientsContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (suggestedIngredientsContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListItemRecipeEditIngredientHeaderBinding((ConstraintLayout) rootView, close,
          header, ingredientSuggestion, suggestedIngredients, suggestedIngredientsContainer, title);
    }
    // Runs only after a break. The resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
