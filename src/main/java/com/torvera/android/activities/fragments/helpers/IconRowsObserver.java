/*
 * Receives lists of services from an rx stream and turns each list into one horizontal
 * LinearLayout added to the holder's iconContainer. The helper supplies the context and
 * layoutInflater for every view, and ImageLoader fills each icon image. Nothing is kept between
 * lists, so rows stack in the order onNext is called.
 */
package com.torvera.android.activities.fragments.helpers;

import android.view.View;
import android.widget.LinearLayout;

import com.torvera.android.activities.models.BargainSupportedServiceItem;
import com.torvera.android.activities.tools.ImageUrls;
import com.torvera.android.commons.image.ImageLoader;

import java.util.List;

import rx.Observer;

/**
 * Puts each row of a shop's supported services into the icons view: one icon cell per service, the row filled up
 * to colCount cells so that the cells line up in columns.
 */
class IconRowsObserver implements Observer<List<BargainSupportedServiceItem>> {
    private final BargainShopDetailFragmentHelper helper;
    private final int colCount;
    private final BargainShopDetailFragmentHelper$IconsViewHolder viewHolder;

    IconRowsObserver(BargainShopDetailFragmentHelper helper, int colCount, BargainShopDetailFragmentHelper$IconsViewHolder viewHolder) {
        this.helper = helper;
        this.colCount = colCount;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onNext(List<BargainSupportedServiceItem> items) {
        LinearLayout row = new LinearLayout(helper.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Runs exactly colCount times whatever the list size: with colCount 4 and three items,
        // cells 0 to 2 are service icons and cell 3 is a blank View, while items at index colCount
        // or beyond get no cell.
        for (int i = 0; i < colCount; i++) {
            View cell;
            if (i < items.size()) {
                BargainShopDetailFragmentHelper$IconViewHolder icon = BargainShopDetailFragmentHelper$IconViewHolder.inflate(helper.layoutInflater);
                icon.name.setText(items.get(i).getName());
                ImageLoader.loadPhoto(helper.context, icon.icon, ImageUrls.resolve(helper.context, items.get(i).getIconUrl()));
                cell = icon.rootView;
            } else {
                cell = new View(helper.context);
            }
            // Width 0 with weight 1 splits the row evenly, so with four cells each takes a quarter
            // and a short row keeps the column widths of a full one.
            row.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        // Each call appends a row below the earlier ones; the container is not cleared here.
        viewHolder.iconContainer.addView(row);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }
}
