/*
 * Fills list rows for recommended recipes, each showing a recipe and the bargain products related
 * to it. getView reuses a row's tagged holder or inflates a new one, binds the recipe, and
 * rebuilds the product list. Last, it passes the holder and the item to an optional bind listener.
 * Product snippets are not recycled: each binding inflates a fresh snippet for every product.
 */
package com.torvera.android.activities.views.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.torvera.android.activities.R;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.BargainProduct;
import com.torvera.android.activities.models.BargainRecommendedRecipe;
import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.models.Shop;
import com.torvera.android.activities.tools.BargainProducts;
import com.torvera.android.activities.tools.ImageUrls;
import com.torvera.android.commons.utils.CollectionUtils;
import com.torvera.android.commons.image.ImageLoader;
import com.google.inject.Inject;

import java.util.List;

import rx.functions.Action2;

public class BargainRecommendedRecipeAdapter extends ArrayAdapter<BargainRecommendedRecipe> {
    Shop shop;
    FragmentTransitionController fragmentTransitionController;
    /**
     * An optional hook called after the default binding on each getView; null means no extra
     * binding.
     */
    private Action2<BargainRecommendedRecipeAdapter$ViewHolder, BargainRecommendedRecipe> bindListener;

    @Inject
    public BargainRecommendedRecipeAdapter(Context context, FragmentTransitionController fragmentTransitionController) {
        // The -1 layout id is not used, since rows are built in getView.
        super(context, -1);
        this.fragmentTransitionController = fragmentTransitionController;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    public void setBindListener(Action2<BargainRecommendedRecipeAdapter$ViewHolder, BargainRecommendedRecipe> listener) {
        bindListener = listener;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(getContext(), R.layout.listitem_bargain_recommended_recipe, null);
            view.setTag(new BargainRecommendedRecipeAdapter$ViewHolder(view));
        }

        BargainRecommendedRecipeAdapter$ViewHolder holder = (BargainRecommendedRecipeAdapter$ViewHolder) view.getTag();
        BargainRecommendedRecipe recommendedRecipe = getItem(position);

        bindRecipe(holder, recommendedRecipe);
        bindProducts(holder, recommendedRecipe);
        // The listener runs last, so anything it sets on the holder overrides the adapter's own
        // binding for that row.
        if (bindListener != null) {
            bindListener.call(holder, recommendedRecipe);
        }

        return view;
    }

    private void bindRecipe(BargainRecommendedRecipeAdapter$ViewHolder holder, BargainRecommendedRecipe recommendedRecipe) {
        Recipe recipe = recommendedRecipe.getRecipe();
        ImageLoader.loadPhoto(getContext(), holder.recipePhoto, ImageUrls.resolve(getContext(), recipe.getPhotoUrl()));

        holder.recipeName.setText(recipe.getName());
        holder.userName.setText(getContext().getResources().getString(R.string.author_name, recipe.getUserName()));
        holder.ingredientsList.setText(recipe.getIngredientsList());

        // A new listener is attached on each bind, so a recycled row's container refers to this
        // row's recipe.
        holder.recipeContainer.setOnClickListener(new RecipeClickListener(this, recipe));
    }

    private void bindProducts(BargainRecommendedRecipeAdapter$ViewHolder holder, BargainRecommendedRecipe recommendedRecipe) {
        // A recycled row still holds the earlier item's snippets, so they are cleared before new
        // ones are added. For example, a row that showed 3 products and is reused for an item with
        // 1 product ends with 1 snippet, not 4.
        holder.productContainer.removeAllViews();
        List<BargainProduct> products = recommendedRecipe.getProducts();
        // With a null or empty product list, the container stays empty.
        if (!CollectionUtils.isEmpty(products)) {
            for (BargainProduct product : products) {
                View productSnippet = View.inflate(getContext(), R.layout.listitem_bargain_recommended_recipe_related_product, null);
                BargainRecommendedRecipeAdapter$RelatedProductViewHolder relatedProductViewHolder = new BargainRecommendedRecipeAdapter$RelatedProductViewHolder(productSnippet);
                relatedProductViewHolder.productName.setText(product.getName());
                relatedProductViewHolder.unit.setText(product.getPriceUnitAndProductionArea());
                relatedProductViewHolder.price.setHasOutline(false);
                relatedProductViewHolder.currency.setHasOutline(false);

                // dispatchPrice receives the product and a callback tied to this snippet's holder;
                // what reaches the price views is left to those two.
                BargainProducts.dispatchPrice(product, new ProductImageLoadCallback(this, relatedProductViewHolder));

                productSnippet.setOnClickListener(new ProductClickListener(this, product));
                // itemView is the snippet just inflated, so each product adds one child, in list
                // order.
                holder.productContainer.addView(relatedProductViewHolder.itemView);
            }
        }
    }

}
