package com.torvera.android.activities.tools;

/**
 * A bargain product's price as the price views show it: the price, whether tax is included, and
 * whether a discount note goes with it.
 */
public interface DiscountNoteProvider {
    int getPrice();

    boolean isTaxInclude();

    boolean hasDiscountNote();
}
