/*
 * Finds the product name, unit, price and currency views in a related product snippet, assigns
 * them to the holder, and clears them on reset.
 */
package com.torvera.android.activities.views.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvera.android.activities.R;
import com.torvera.android.activities.views.BargainTextView;

public class BargainRecommendedRecipeAdapter$RelatedProductViewHolder$$ViewInjector<T extends BargainRecommendedRecipeAdapter$RelatedProductViewHolder>
implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // Every id is required: findRequiredView stops injection at a missing one, and its message
        // uses the quoted field text.
        target.productName = (TextView)finder.castView(
                (View)finder.findRequiredView(source, R.id.bargain_product_name, "field \'productName\'"),
                R.id.bargain_product_name, "field \'productName\'");
        target.unit = (TextView)finder.castView(
                (View)finder.findRequiredView(source, R.id.bargain_item_unit_text, "field \'unit\'"),
                R.id.bargain_item_unit_text, "field \'unit\'");
        // price and currency are cast to BargainTextView. The snippet layout must use that class
        // for these two ids, or the cast fails with an error naming the field.
        target.price = (BargainTextView)finder.castView(
                (View)finder.findRequiredView(source, R.id.bargain_product_price, "field \'price\'"),
               R.id.bargain_product_price, "field \'price\'");
        target.currency = (BargainTextView)finder.castView(
                (View)finder.findRequiredView(source, R.id.bargain_product_currency, "field \'currency\'"),
                R.id.bargain_product_currency, "field \'currency\'");
    }

    @Override
    public void reset(T target) {
        target.productName = null;
        target.unit = null;
        target.price = null;
        target.currency = null;
    }
}
