/*
 * Binds a layout made of a header and one nested recipe item, handing the item's own children to
 * ViewSearchInsertRecipeItemBinding. bind finds header, then the recipe view, then runs the nested
 * bind on that view. The root is cast to LinearLayout only when the binding is built, after every
 * lookup has succeeded.
 */
package com.torvera.android.activities.search.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.search.R;
import com.torvera.android.activities.search.viper.searchresult.recyclerview.InsertableCardHeaderView;

public final class SearchInsertRecipeSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InsertableCardHeaderView header;

  /**
   * A nested binding rather than a plain view; its fields are resolved inside the recipe view, not
   * directly under this root.
   */
  @NonNull
  public final ViewSearchInsertRecipeItemBinding recipe;

  private SearchInsertRecipeSingleBinding(@NonNull LinearLayout rootView,
      @NonNull InsertableCardHeaderView header,
      @NonNull ViewSearchInsertRecipeItemBinding recipe) {
    this.rootView = rootView;
    this.header = header;
    this.recipe = recipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInsertRecipeSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      InsertableCardHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recipe;
      // Looked up as a plain View because the nested bind does its own cast and its own child
      // checks.
      View recipe = ViewBindings.findChildViewById(rootView, id);
      if (recipe == null) {
        break missingId;
      }
      // A failure inside the nested bind throws that method's own exception, which names the
      // nested child's ID rather than R.id.recipe.
      ViewSearchInsertRecipeItemBinding binding_recipe = ViewSearchInsertRecipeItemBinding.bind(recipe);

      return new SearchInsertRecipeSingleBinding((LinearLayout) rootView, header, binding_recipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
