package com.torvera.android.activities.tools;

/**
 * The rules the bargain screens share for showing a product.
 */
public final class BargainProducts {
    private BargainProducts() {
    }

    /** A product with a discount note shows it; otherwise its price shows with or without tax. */
    public static void dispatchPrice(DiscountNoteProvider product, BargainProductPriceCallback callback) {
        if (product.hasDiscountNote()) {
            callback.onDiscount(product);
        } else if (product.isTaxInclude()) {
            callback.onTaxIncluded(product);
        } else {
            callback.onTaxExcluded(product);
        }
    }

    /** The price font has figures and Latin letters only: a note with other characters keeps the default typeface. */
    public static boolean needsDefaultTypeface(String note) {
        return note != null && !note.matches("[\\x20-\\x7E]*");
    }
}
