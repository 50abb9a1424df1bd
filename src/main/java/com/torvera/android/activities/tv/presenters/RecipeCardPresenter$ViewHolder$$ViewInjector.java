/*
 * Binds the recipe card layout's views to the fields of a RecipeCardPresenter ViewHolder, and
 * clears them again. inject looks up each view by id in the source and assigns it, casting it
 * where the field has a narrower type; reset sets all four fields back to null.
 */
package com.torvera.android.activities.tv.presenters;

import butterknife.ButterKnife;

import com.torvera.android.activities.R;

public class RecipeCardPresenter$ViewHolder$$ViewInjector<T extends RecipeCardPresenter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.recipeImage = finder.castView(finder.findRequiredView(source, R.id.recipe_card_image, "field 'recipeImage'"), R.id.recipe_card_image, "field 'recipeImage'");
        target.textContainer = finder.findRequiredView(source, R.id.text_container, "field 'textContainer'");
        target.recipeName = finder.castView(finder.findRequiredView(source, R.id.recipe_name_text, "field 'recipeName'"), R.id.recipe_name_text, "field 'recipeName'");
        target.userName = finder.castView(finder.findRequiredView(source, R.id.user_name, "field 'userName'"), R.id.user_name, "field 'userName'");
    }

    @Override public void reset(T target) {
        target.recipeImage = null;
        target.textContainer = null;
        target.recipeName = null;
        target.userName = null;
    }
}
