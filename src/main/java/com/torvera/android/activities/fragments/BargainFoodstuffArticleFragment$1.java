/*
 * Click handler set on each related-product row in the article footer. It logs a click event, then
 * opens the detail screen with the product, its shop and the foodstuff_article origin through the
 * fragment's transition controller.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

import com.torvera.android.activities.models.BargainProduct;
import com.torvera.android.activities.puree.logs.BargainLeadLogs;

class BargainFoodstuffArticleFragment$1 implements View.OnClickListener {
    final BargainFoodstuffArticleFragment fragment;
    final BargainProduct product;

    BargainFoodstuffArticleFragment$1(BargainFoodstuffArticleFragment fragment, BargainProduct product) {
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        BargainLeadLogs.send("bargain.pickup_product.article.featured_products.click");
        fragment.fragmentTransitionController.showFragment(BargainProductDetailFragment.newInstance(product, product.getShop(), "foodstuff_article"));
    }
}
