/*
 * Gives typed access to the editor's ingredient list: a RecyclerView inside a LinearLayout root.
 * bind finds that single child or throws naming its id; the content binding calls it when it
 * reaches the ingredientsList view.
 */
package com.torvera.android.recipe.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.recipe.R;

/** View binding of layout/view_recipe_edit_ingredient_list.xml. */
public final class ViewRecipeEditIngredientListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView ingredientsRecyclerView;

    private ViewRecipeEditIngredientListBinding(LinearLayout rootView, RecyclerView ingredientsRecyclerView) {
        this.rootView = rootView;
        this.ingredientsRecyclerView = ingredientsRecyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewRecipeEditIngredientListBinding bind(View rootView) {
        int id;
        id = R.id.ingredientsRecyclerView;
        RecyclerView ingredientsRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (ingredientsRecyclerView != null) {
            // Only holds the view; no adapter or layout manager is set on the recycler here.
            return new ViewRecipeEditIngredientListBinding((LinearLayout) rootView, ingredientsRecyclerView);
        }
        // Only one lookup happens, so the message here always names ingredientsRecyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
