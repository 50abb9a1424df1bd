/*
 * Opens BargainProductDetailFragment for one product. It goes through the recommended-recipe
 * adapter's transition controller and passes that adapter's shop and the source label
 * "recommended_recipe".
 */
package com.torvera.android.activities.views.adapter;

import android.view.View;

import com.torvera.android.activities.fragments.BargainProductDetailFragment;
import com.torvera.android.activities.models.BargainProduct;

/**
 * A recommended recipe's related product: opens the product's page at the adapter's shop.
 */
class ProductClickListener implements View.OnClickListener {
    private final BargainRecommendedRecipeAdapter adapter;
    private final BargainProduct product;

    ProductClickListener(BargainRecommendedRecipeAdapter adapter, BargainProduct product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        // The controller and shop are read from the adapter at tap time, so they reflect the
        // adapter's fields as they are then.
        adapter.fragmentTransitionController.showFragment(
                BargainProductDetailFragment.newInstance(product, adapter.shop, "recommended_recipe"));
    }
}
