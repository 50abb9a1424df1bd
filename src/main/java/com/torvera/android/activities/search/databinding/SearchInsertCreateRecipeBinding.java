/*
 * Gives typed access to a ConstraintLayout that holds a create-recipe button and a message text,
 * both resolved by bind from an already-inflated root. Both children are required: bind returns a
 * binding only when each one is found, and otherwise throws a NullPointerException naming the
 * missing ID.
 */
package com.torvera.android.activities.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.search.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class SearchInsertCreateRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton createRecipeButton;

  @NonNull
  public final TextView message;

  private SearchInsertCreateRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton createRecipeButton, @NonNull TextView message) {
    this.rootView = rootView;
    this.createRecipeButton = createRecipeButton;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInsertCreateRecipeBinding bind(@NonNull View rootView) {
    int id;
    // The button is looked up before the message, so if both are absent the error names
    // createRecipeButton, the first ID tried.
    missingId: {
      id = R.id.createRecipeButton;
      MaterialButton createRecipeButton = ViewBindings.findChildViewById(rootView, id);
      if (createRecipeButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // This line is reached only when both lookups returned non-null. The root must be a
      // ConstraintLayout for the cast to succeed.
      return new SearchInsertCreateRecipeBinding((ConstraintLayout) rootView, createRecipeButton,
          message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
