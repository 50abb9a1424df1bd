/*
 * Shows a keyword's related recipes, one row each with the recipe's name and the chain-and-shop
 * name. setRecipes wraps each recipe in a RecipeListItem of type RECIPE and replaces the adapter's
 * contents, and getView unwraps the entity again for display.
 */
package com.torvera.android.activities.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.inject.Inject;
import com.torvera.android.activities.R;
import com.torvera.android.activities.models.BargainKeywordRelatedRecipe;

import java.util.List;

/**
 * A keyword's related recipes, one row each: the recipe's name and the shop whose product it uses.
 */
public class KeywordRecipeAdapter extends ArrayAdapter<RecipeListItem> {

    @Inject
    public KeywordRecipeAdapter(Context context) {
        // Resource 0 is passed because getView inflates its own row layout.
        super(context, 0);
    }

    public void setRecipes(List<BargainKeywordRelatedRecipe> recipes) {
        // Clears first, so calling setRecipes again replaces the rows instead of appending to
        // them. recipes must not be null.
        clear();
        for (BargainKeywordRelatedRecipe recipe : recipes) {
            add(new RecipeListItem(RecipeListItemType.RECIPE, recipe));
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused. New rows are inflated against the parent without attaching.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext())
                .inflate(R.layout.listitem_bargain_keyword_related_recipe, parent, false);
        BargainKeywordRelatedRecipe recipe = getItem(position).getEntity();
        ((TextView) view.findViewById(R.id.recipe_name_text)).setText(recipe.getRecipeName());
        ((TextView) view.findViewById(R.id.shop_name_text)).setText(recipe.getChainAndShopName());
        return view;
    }
}
