/*
 * Binds a list row made of a message label, a MaterialButton and a writeRecipeLayout container
 * under a FrameLayout root. inflate builds the row, optionally adds it to the parent, and hands it
 * to bind. bind fetches the three children by id and returns them together, or throws with the
 * first missing name.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListitemFoodCreateRecipeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialButton recipeNoseruButton;

  @NonNull
  public final LinearLayout writeRecipeLayout;

  private ListitemFoodCreateRecipeBinding(@NonNull FrameLayout rootView, @NonNull TextView message,
      @NonNull MaterialButton recipeNoseruButton, @NonNull LinearLayout writeRecipeLayout) {
    this.rootView = rootView;
    this.message = message;
    this.recipeNoseruButton = recipeNoseruButton;
    this.writeRecipeLayout = writeRecipeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFoodCreateRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_food_create_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFoodCreateRecipeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.recipe_noseru_button;
      // The id must point at a MaterialButton in the layout; a plain Button with this id would
      // throw ClassCastException.
      MaterialButton recipeNoseruButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (recipeNoseruButton == null) {
        break missingId;
      }

      id = R.id.write_recipe_layout;
      LinearLayout writeRecipeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (writeRecipeLayout == null) {
        break missingId;
      }

      // The same three views, in lookup order, become the final fields of the new binding.
      return new ListitemFoodCreateRecipeBinding((FrameLayout) rootView, message,
          recipeNoseruButton, writeRecipeLayout);
    }
    // Holds the id of whichever lookup broke out, for example R.id.write_recipe_layout when only
    // that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
