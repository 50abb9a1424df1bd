/*
 * Builds one row per bargain product, showing its image, name, unit with production area, and
 * price. getView hands every row to the static createProductView, which callers can also use
 * without the adapter. BargainProducts.dispatchPrice picks which callback fills the price, and
 * that callback sets the matching currency label.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.BargainProduct;
import com.torvera.android.activities.tools.BargainProductPriceCallback;
import com.torvera.android.activities.tools.BargainProducts;
import com.torvera.android.activities.tools.DiscountNoteProvider;
import com.torvera.android.activities.tools.ImageUrls;
import com.torvera.android.commons.image.ImageLoader;

/**
 * Bargain products one a row: image, name, unit and price. The callers put each row where they show it and set
 * its click.
 */
public class BargainProductAdapter extends ArrayAdapter<BargainProduct> {
    final FragmentTransitionController fragmentTransitionController;

    public BargainProductAdapter(Context context, FragmentTransitionController fragmentTransitionController) {
        // The -1 layout id is never inflated, because getView is overridden and builds each row
        // itself.
        super(context, -1);
        this.fragmentTransitionController = fragmentTransitionController;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a new row and no row view is reused while
        // scrolling.
        return createProductView(getContext(), getItem(position));
    }

    /** One product's view: its image, name, unit and production area, and its price with or without tax. */
    public static View createProductView(Context context, BargainProduct product) {
        View view = View.inflate(context, R.layout.listitem_bargain_product, null);
        ((TextView) view.findViewById(R.id.bargain_product_name)).setText(product.getName());
        ((TextView) view.findViewById(R.id.bargain_item_unit_text)).setText(product.getPriceUnitAndProductionArea());
        // A product without media leaves the image view as the layout defines it.
        if (product.getMedia() != null) {
            ImageLoader.loadPhoto(context, (ImageView) view.findViewById(R.id.bargain_product_image),
                    ImageUrls.resolve(context, product.getMedia().getCustom()));
        }
        final TextView price = (TextView) view.findViewById(R.id.bargain_product_price);
        final TextView currency = (TextView) view.findViewById(R.id.bargain_product_currency);
        // dispatchPrice decides which callback runs. The casts assume it passes back the
        // BargainProduct it was given.
        BargainProducts.dispatchPrice(product, new BargainProductPriceCallback() {
            @Override
            public void onDiscount(DiscountNoteProvider entity) {
                // A discount shows the same way as a tax-included price: the formatted price with
                // the plain currency label.
                onTaxIncluded(entity);
            }

            @Override
            public void onTaxExcluded(DiscountNoteProvider entity) {
                price.setText(((BargainProduct) entity).getFormattedPrice());
                // A tax-excluded price gets the without-tax currency label next to the same
                // formatted price.
                currency.setText(R.string.maido_currency_without_tax_horizontal);
            }

            @Override
            public void onTaxIncluded(DiscountNoteProvider entity) {
                price.setText(((BargainProduct) entity).getFormattedPrice());
                currency.setText(R.string.currency);
            }
        });
        return view;
    }
}
