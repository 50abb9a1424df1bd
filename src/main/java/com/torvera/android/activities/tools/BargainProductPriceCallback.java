package com.torvera.android.activities.tools;

/**
 * How a bargain product's price is shown: with its discount note, without tax, or with tax (BargainProducts.dispatchPrice
 * calls one of them).
 */
public interface BargainProductPriceCallback {
    void onDiscount(DiscountNoteProvider entity);

    void onTaxExcluded(DiscountNoteProvider entity);

    void onTaxIncluded(DiscountNoteProvider entity);
}
