/*
 * Gives typed access to the scrolling body of the recipe editor: the recipe photo, a spacer and
 * three sections with their own bindings. bind checks the children in order and builds the meta
 * data, advice and ingredient list bindings as their views are found. A missing view inside any
 * section therefore throws from that section's bind before the later children here are checked.
 */
package com.torvera.android.recipe.databinding;

import android.view.View;
import android.widget.Space;
import androidx.core.widget.NestedScrollView;
import com.torvera.android.recipe.edit.RecipeEditImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.recipe.R;

/** View binding of layout/view_recipe_edit_content.xml. */
public final class ViewRecipeEditContentBinding implements ViewBinding {
    private final NestedScrollView rootView;
    /**
     * Same object as rootView; bind fills it from the root itself without any lookup.
     */
    public final NestedScrollView scrollView;
    public final RecipeEditImageView recipeImageView;
    public final ViewRecipeEditMetaDataBinding metaData;
    public final Space recipeAdviceSpace;
    public final ViewRecipeEditAdviceBinding advice;
    public final ViewRecipeEditIngredientListBinding ingredientsList;

    private ViewRecipeEditContentBinding(NestedScrollView rootView, NestedScrollView scrollView, RecipeEditImageView recipeImageView, ViewRecipeEditMetaDataBinding metaData, Space recipeAdviceSpace, ViewRecipeEditAdviceBinding advice, ViewRecipeEditIngredientListBinding ingredientsList) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.recipeImageView = recipeImageView;
        this.metaData = metaData;
        this.recipeAdviceSpace = recipeAdviceSpace;
        this.advice = advice;
        this.ingredientsList = ingredientsList;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static ViewRecipeEditContentBinding bind(View rootView) {
        int id;
        id = R.id.recipeImageView;
        RecipeEditImageView recipeImageView = ViewBindings.findChildViewById(rootView, id);
        if (recipeImageView != null) {
            id = R.id.metaData;
            View metaDataView = ViewBindings.findChildViewById(rootView, id);
            if (metaDataView != null) {
                // Example: if metaData is found but lacks cookingTimeEditText, the exception names
                // cookingTimeEditText rather than metaData, and recipeAdviceSpace is never looked
                // up.
                ViewRecipeEditMetaDataBinding metaData = ViewRecipeEditMetaDataBinding.bind(metaDataView);
                id = R.id.recipeAdviceSpace;
                Space recipeAdviceSpace = ViewBindings.findChildViewById(rootView, id);
                if (recipeAdviceSpace != null) {
                    id = R.id.advice;
                    View adviceView = ViewBindings.findChildViewById(rootView, id);
                    if (adviceView != null) {
                        ViewRecipeEditAdviceBinding advice = ViewRecipeEditAdviceBinding.bind(adviceView);
                        id = R.id.ingredientsList;
                        View ingredientsListView = ViewBindings.findChildViewById(rootView, id);
                        if (ingredientsListView != null) {
                            ViewRecipeEditIngredientListBinding ingredientsList = ViewRecipeEditIngredientListBinding.bind(ingredientsListView);
                            // rootView is passed twice to fill both rootView and scrollView; a
                            // root that is not a NestedScrollView fails with ClassCastException.
                            return new ViewRecipeEditContentBinding((NestedScrollView) rootView, (NestedScrollView) rootView, recipeImageView, metaData, recipeAdviceSpace, advice, ingredientsList);
                        }
                    }
                }
            }
        }
        // Reached with id naming the first absent direct lookup of this layout; failures inside
        // the sections have already thrown from their own bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
