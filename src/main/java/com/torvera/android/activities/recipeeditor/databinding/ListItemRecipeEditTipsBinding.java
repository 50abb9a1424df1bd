/*
 * Gives typed access to the four views of a tips row: a label, a save indicator, and a text-input
 * field with its layout. inflate builds the row from its layout resource and hands the new root to
 * bind. bind looks up the views, throws on the first missing one, and otherwise builds the binding
 * through the private constructor.
 */
package com.torvera.android.activities.recipeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.recipeeditor.R;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditSaveIndicator;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListItemRecipeEditTipsBinding implements ViewBinding {
  /**
   * Holds the root from bind or inflate, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextView label;

  public final RecipeEditSaveIndicator saveIndicator;

  public final TextInputEditText tips;

  public final RecipeTextInputLayout tipsLayout;

  private ListItemRecipeEditTipsBinding(ConstraintLayout rootView, TextView label,
      RecipeEditSaveIndicator saveIndicator, TextInputEditText tips,
      RecipeTextInputLayout tipsLayout) {
    this.rootView = rootView;
    this.label = label;
    this.saveIndicator = saveIndicator;
    this.tips = tips;
    this.tipsLayout = tipsLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up label, save_indicator, tips and tips_layout in that order. The root must be a
   * ConstraintLayout for the final cast to succeed.
   */
  public static ListItemRecipeEditTipsBinding bind(View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    // Example: if tips is absent, id holds R.id.tips at the break, and tips_layout is not looked
    // up.
    missingId: {
      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.save_indicator;
      RecipeEditSaveIndicator saveIndicator =
          (RecipeEditSaveIndicator) ViewBindings.findChildViewById(rootView, id);
      if (saveIndicator == null) {
        break missingId;
      }

      id = R.id.tips;
      TextInputEditText tips = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      RecipeTextInputLayout tipsLayout =
          (RecipeTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      return new ListItemRecipeEditTipsBinding((ConstraintLayout) rootView, label, saveIndicator,
          tips, tipsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the row and binds it. The root is created without attaching, then added only when
   * attachToParent is true, so parent may be null only if attachToParent is false; otherwise
   * addView is called on null.
   */
  public static ListItemRecipeEditTipsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attaching false still lets the inflater build layout parameters from
    // the parent.
    View root = inflater.inflate(R.layout.list_item_recipe_edit_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound, not the parent, so the returned getRoot is the new row.
    return bind(root);
  }
}
