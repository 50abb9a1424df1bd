/*
 * Price callback that fills one product row binding. The discount case is routed through the
 * tax-included case, so both use the plain currency suffix; the tax-excluded case uses its own
 * suffix. All three end in show, which writes both the price and the label.
 */
package com.torvera.android.activities.presenter;

import com.torvera.android.activities.R;
import com.torvera.android.activities.databinding.BargainProductItemBinding;
import com.torvera.android.activities.models.BargainProduct;
import com.torvera.android.activities.tools.BargainProductPriceCallback;
import com.torvera.android.activities.tools.DiscountNoteProvider;

/**
 * Shows a foodstuff header product's price (with or without tax) and its label.
 */
class ProductDetailCallback implements BargainProductPriceCallback {
    private final BargainFoodstuffHeaderPresenter presenter;
    private final BargainProductItemBinding binding;

    ProductDetailCallback(BargainFoodstuffHeaderPresenter presenter, BargainProductItemBinding binding) {
        this.presenter = presenter;
        this.binding = binding;
    }

    @Override
    public void onDiscount(DiscountNoteProvider entity) {
        // A discount adds no suffix of its own; it reuses the tax-included display.
        onTaxIncluded(entity);
    }

    @Override
    public void onTaxExcluded(DiscountNoteProvider entity) {
        // The cast requires the provider to be a BargainProduct; any other implementation throws
        // ClassCastException here.
        show((BargainProduct) entity, R.string.maido_currency_without_tax_horizontal);
    }

    @Override
    public void onTaxIncluded(DiscountNoteProvider entity) {
        show((BargainProduct) entity, R.string.currency);
    }

    private void show(BargainProduct product, int currencyRes) {
        // The suffix is joined to the formatted price with no separator, e.g. a formatted price
        // "198" and suffix S give "198S".
        binding.productImage.setText(product.getFormattedPrice() + presenter.context.getString(currencyRes));
        binding.labelImage.setText(product.getLabelText());
    }
}
