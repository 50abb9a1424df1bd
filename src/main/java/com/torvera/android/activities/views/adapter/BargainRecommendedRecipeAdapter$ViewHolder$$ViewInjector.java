/*
 * Binds the seven views of a recommended recipe row to the holder's public fields, and sets them
 * all back to null on reset.
 */
package com.torvera.android.activities.views.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvera.android.activities.R;

public class BargainRecommendedRecipeAdapter$ViewHolder$$ViewInjector<T extends BargainRecommendedRecipeAdapter$ViewHolder>
        implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // recipeContainer and footerArea are kept as plain Views with no cast. The other fields go
        // through castView, which checks the widget class and fails with the quoted field text if
        // it does not match.
        target.recipeContainer = (View) finder.findRequiredView(source, R.id.recipe_container_layout, "field \'recipeContainer\'");
        target.recipePhoto = (ImageView)finder.castView(
               (View)finder.findRequiredView(source, R.id.recipe_photo, "field \'recipePhoto\'"),
               R.id.recipe_photo, "field \'recipePhoto\'");
        target.recipeName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.recipe_name, "field \'recipeName\'"), R.id.recipe_name, "field \'recipeName\'");
        target.userName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.user_name, "field \'userName\'"), R.id.user_name, "field \'userName\'");
        target.ingredientsList = (TextView)finder.castView(
                (View)finder.findRequiredView(source, R.id.ingredients_list, "field \'ingredientsList\'"),
                R.id.ingredients_list, "field \'ingredientsList\'");
        // productContainer must be a ViewGroup, because the adapter removes product snippets from
        // it and adds new ones.
        target.productContainer = (ViewGroup)finder.castView(
                (View)finder.findRequiredView(source, R.id.product_container_layout, "field \'productContainer\'"),
                R.id.product_container_layout, "field \'productContainer\'");
        // Every id is required; a layout missing any of them stops injection at that lookup, so
        // the fields after it stay unset.
        target.footerArea = (View)finder.findRequiredView(source, R.id.footer_area, "field \'footerArea\'");
    }

    @Override
    public void reset(T target) {
        target.recipeContainer = null;
        target.recipePhoto = null;
        target.recipeName = null;
        target.userName = null;
        target.ingredientsList = null;
        target.productContainer = null;
        target.footerArea = null;
    }
}
