/*
 * Flattens two lists into one list view: products grouped columnCount to a row first, then one row
 * per ad. Positions below productRowCount() are product rows, and the rest index the ads by
 * position minus that count. getCount, getItem, getItemViewType and getView all use the same
 * split. setData replaces both lists and redraws. Product cells are built by the
 * BargainProductAdapter in the views package, and a tap opens the product with the shop this
 * adapter was made for.
 */
package com.torvera.android.activities.views.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.fragments.BargainProductDetailFragment;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.BargainProduct;
import com.torvera.android.activities.models.BargainShufmoAds;
import com.torvera.android.activities.models.Shop;
import com.torvera.android.activities.puree.logs.BargainLeadLogs;
import com.torvera.android.activities.utils.UrlOpener;

import java.util.ArrayList;
import java.util.List;

/**
 * A shop's products in rows of columnCount cells (each opens the product's page at the shop), then the leaflet
 * service's text ads, one a row (each opens its page).
 */
public class BargainProductAdapter extends BaseAdapter {
    private final Context context;
    private final FragmentTransitionController fragmentTransitionController;
    private final Shop shop;
    /**
     * The number of cells per product row. It must be above zero, since the row count and the cell
     * width both divide by it.
     */
    private final int columnCount;
    /**
     * The total row width, shared out as width / columnCount to each cell.
     */
    private final int width;
    private final List<BargainProduct> products = new ArrayList<>();
    private final List<BargainShufmoAds> ads = new ArrayList<>();
    /**
     * Null means product taps send no lead log.
     */
    private String clickLogName;

    public BargainProductAdapter(Context context, FragmentTransitionController fragmentTransitionController, Shop shop,
                                 int columnCount, int width) {
        this.context = context;
        this.fragmentTransitionController = fragmentTransitionController;
        this.shop = shop;
        this.columnCount = columnCount;
        this.width = width;
    }

    /** The products and the ads shown after them (none when null). */
    public void setData(List<BargainProduct> products, List<BargainShufmoAds> ads) {
        this.products.clear();
        // products must not be null; only ads accepts null.
        this.products.addAll(products);
        this.ads.clear();
        if (ads != null) {
            this.ads.addAll(ads);
        }
        // Redraws once, after both lists have been replaced.
        notifyDataSetChanged();
    }

    /** The rows have no header row to show or hide. */
    public void setHeaderVisible(boolean visible) {
    }

    /** A product's tap is also sent as this bargain lead event. */
    public void setClickLogName(String clickLogName) {
        this.clickLogName = clickLogName;
    }

    private int productRowCount() {
        // Ceiling division: 7 products in 3 columns gives (7 + 2) / 3 = 3 rows, and the last row
        // holds one product.
        return (products.size() + columnCount - 1) / columnCount;
    }

    @Override
    public int getCount() {
        return productRowCount() + ads.size();
    }

    @Override
    public Object getItem(int position) {
        // A product row's item is the sublist of its products. With 7 products in 3 columns, row 2
        // covers indices 6 up to min(7, 9), so one product. An ad row returns its single ad.
        return position < productRowCount()
                ? products.subList(position * columnCount, Math.min(products.size(), (position + 1) * columnCount))
                : ads.get(position - productRowCount());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Type 0 is a product row and type 1 is an ad row.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position < productRowCount() ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 1) {
            // The ad index is the position minus the product rows. With 3 product rows and 2 ads,
            // positions 3 and 4 show ads 0 and 1.
            final BargainShufmoAds ad = ads.get(position - productRowCount());
            // Ad rows are inflated anew on each call; convertView is not used.
            View view = View.inflate(context, R.layout.listitem_bargain_shufmo_ad, null);
            ((TextView) view.findViewById(R.id.shufmo_ad_title_text)).setText(ad.getText());
            view.setOnClickListener(v -> UrlOpener.open(context, ad.getUrl()));
            return view;
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Walks the row's column slots and skips any index past the end of the list, so a short
        // last row simply has fewer cells.
        for (int i = position * columnCount; i < (position + 1) * columnCount; i++) {
            if (i < products.size()) {
                final BargainProduct product = products.get(i);
                View cell = com.torvera.android.activities.views.BargainProductAdapter.createProductView(context, product);
                cell.setOnClickListener(v -> {
                    // The lead log is sent before navigating.
                    if (clickLogName != null) {
                        BargainLeadLogs.send(clickLogName);
                    }
                    fragmentTransitionController.showFragment(BargainProductDetailFragment.newInstance(product, shop, "shop"));
                });
                // Each cell gets width / columnCount in integer division. For example, 1080 in 3
                // columns gives 360 each, and a short last row leaves its unused shares blank.
                row.addView(cell, new LinearLayout.LayoutParams(width / columnCount, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
        return row;
    }
}
