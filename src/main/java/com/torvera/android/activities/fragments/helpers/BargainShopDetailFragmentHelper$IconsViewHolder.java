/*
 * Wraps the supported-services section layout: a title, plus a container into which rows of icons
 * are added.
 */
package com.torvera.android.activities.fragments.helpers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvera.android.activities.R;

public class BargainShopDetailFragmentHelper$IconsViewHolder {
    @InjectView(R.id.icon_container)
    public ViewGroup iconContainer;
    @InjectView(R.id.title)
    public TextView title;
    public View rootView;

    /**
     * Injection runs in the constructor, so title and iconContainer are set once construction
     * succeeds.
     */
    public BargainShopDetailFragmentHelper$IconsViewHolder(View rootView) {
        this.rootView = rootView;ButterKnife.inject(this, rootView);
    }

    /**
     * The layout is inflated without a parent; its rootView is left for the caller to place.
     */
    public static BargainShopDetailFragmentHelper$IconsViewHolder inflate(LayoutInflater inflater) {
        return new BargainShopDetailFragmentHelper$IconsViewHolder(inflater.inflate(R.layout.view_bargain_shop_detail_supported_services, null));
    }

}
