/*
 * Binds the image and title views of one related-recipe card to
 * RelatedRecipeListAdapter.ViewHolder, and nulls them on reset.
 */
package com.torvera.android.activities.tv.views;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.torvera.android.activities.R;

public class RelatedRecipeListAdapter$ViewHolder$$ViewInjector<T extends com.torvera.android.activities.tv.views.RelatedRecipeListAdapter.ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    // Each lookup is by id inside the card view passed as source, and castView checks the found
    // view against the field's type.
    target.image = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.recipe_image, "field 'image'"), R.id.recipe_image, "field 'image'");
    target.recipeTitle = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.recipe_title_text, "field 'recipeTitle'"), R.id.recipe_title_text, "field 'recipeTitle'");
  }

  @Override public void reset(T target) {
    target.image = null;
    target.recipeTitle = null;
  }
}
