/*
 * Gives typed access to the views of a text-entry row: a message text view in a MaterialCardView,
 * a text-input field with its layout, and a save indicator. bind looks up the five views under a
 * root in a fixed order and passes them to the private constructor. It throws on the first missing
 * view, so a returned binding never holds a null field. getRoot returns the root that was passed
 * to bind.
 */
package com.torvera.android.activities.recipeeditor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.recipeeditor.R;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditSaveIndicator;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeTextInputLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListItemRecipeEditTextBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextView additionalMessage;

  public final MaterialCardView additionalMessageCard;

  public final TextInputEditText editText;

  public final RecipeTextInputLayout inputLayout;

  public final RecipeEditSaveIndicator saveIndicator;

  private ListItemRecipeEditTextBinding(ConstraintLayout rootView, TextView additionalMessage,
      MaterialCardView additionalMessageCard, TextInputEditText editText,
      RecipeTextInputLayout inputLayout, RecipeEditSaveIndicator saveIndicator) {
    this.rootView = rootView;
    this.additionalMessage = additionalMessage;
    this.additionalMessageCard = additionalMessageCard;
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.saveIndicator = saveIndicator;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up additional_message, additional_message_card, edit_text, input_layout and
   * save_indicator in that order. A root that is not a ConstraintLayout, or a found view of the
   * wrong class, throws a ClassCastException.
   */
  public static ListItemRecipeEditTextBinding bind(View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    // Example: if edit_text is absent, id holds R.id.edit_text at the break, and input_layout and
    // save_indicator are not looked up.
    missingId: {
      id = R.id.additional_message;
      TextView additionalMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (additionalMessage == null) {
        break missingId;
      }

      id = R.id.additional_message_card;
      MaterialCardView additionalMessageCard =
          (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (additionalMessageCard == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      RecipeTextInputLayout inputLayout =
          (RecipeTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.save_indicator;
      RecipeEditSaveIndicator saveIndicator =
          (RecipeEditSaveIndicator) ViewBindings.findChildViewById(rootView, id);
      if (saveIndicator == null) {
        break missingId;
      }

      return new ListItemRecipeEditTextBinding((ConstraintLayout) rootView, additionalMessage,
          additionalMessageCard, editText, inputLayout, saveIndicator);
    }
    // Runs only after a break. The exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
