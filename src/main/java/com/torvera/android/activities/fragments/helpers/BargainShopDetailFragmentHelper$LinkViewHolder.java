/*
 * Holds a title and a link text view from the link section layout. It also keeps its root view,
 * which the helper uses as the click target.
 */
package com.torvera.android.activities.fragments.helpers;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvera.android.activities.R;

public class BargainShopDetailFragmentHelper$LinkViewHolder {
    @InjectView(R.id.link)
    public TextView link;
    @InjectView(R.id.title)
    public TextView title;
    public View rootView;

    /**
     * Fields are injected here, so a freshly built holder is ready to have its text set.
     */
    public BargainShopDetailFragmentHelper$LinkViewHolder(View rootView) {
        this.rootView = rootView;ButterKnife.inject(this, rootView);
    }

    public static BargainShopDetailFragmentHelper$LinkViewHolder inflate(LayoutInflater inflater) {
        return new BargainShopDetailFragmentHelper$LinkViewHolder(inflater.inflate(R.layout.view_bargain_shop_detail_link, null));
    }

}
