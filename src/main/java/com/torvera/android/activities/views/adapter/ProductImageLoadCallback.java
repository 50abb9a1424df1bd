/*
 * Receives a product's price outcome as a BargainProductPriceCallback and writes the formatted
 * price and a currency label into a related-product view holder. A discounted price is shown the
 * same way as a tax-included one. A tax-excluded price gets the without-tax currency label
 * instead.
 */
package com.torvera.android.activities.views.adapter;

import com.torvera.android.activities.R;
import com.torvera.android.activities.models.BargainProduct;
import com.torvera.android.activities.tools.BargainProductPriceCallback;
import com.torvera.android.activities.tools.DiscountNoteProvider;

/**
 * Shows a related product's price in its snippet: the price, and the currency with or without tax.
 */
class ProductImageLoadCallback implements BargainProductPriceCallback {
    private final BargainRecommendedRecipeAdapter adapter;
    /**
     * The row whose price and currency text views are written.
     */
    private final BargainRecommendedRecipeAdapter$RelatedProductViewHolder holder;

    ProductImageLoadCallback(BargainRecommendedRecipeAdapter adapter, BargainRecommendedRecipeAdapter$RelatedProductViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onDiscount(DiscountNoteProvider entity) {
        // There is no separate discount display; the discount case takes the tax-included form.
        onTaxIncluded(entity);
    }

    @Override
    public void onTaxExcluded(DiscountNoteProvider entity) {
        // The entity must be a BargainProduct; any other DiscountNoteProvider fails the cast.
        holder.price.setText(((BargainProduct) entity).getFormattedPrice());
        holder.currency.setText(R.string.maido_currency_without_tax_horizontal);
    }

    @Override
    public void onTaxIncluded(DiscountNoteProvider entity) {
        holder.price.setText(((BargainProduct) entity).getFormattedPrice());
        holder.currency.setText(R.string.currency);
    }
}
