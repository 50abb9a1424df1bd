/*
 * Inflates one shop row layout and holds its header, shop and chain names, more button, and the
 * containers for ads, products, leaflets and announcements. The three included sub-layouts (ad
 * label, more message and more with count) are wrapped in Included. Included stores only their
 * root view, so callers reach the children through that root.
 */
package com.torvera.android.activities.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvera.android.activities.R;

/**
 * The views of one followed shop's row on the bargain top (bargain_row); its three included rows bind their roots.
 */
public class BargainRowBinding extends ViewDataBinding {
    public final View shopHeader;
    public final TextView shopName;
    public final TextView chainName;
    public final View moreButton;
    /**
     * These four fields are cast to ViewGroup so callers can add child views to them. A view under
     * those ids that is not a ViewGroup fails the cast in the constructor.
     */
    public final ViewGroup adContainer;
    public final Included adLabel;
    public final ViewGroup productContainer;
    public final ViewGroup leafletContainer;
    public final ViewGroup announceContainer;
    public final Included moreMessage;
    public final Included moreWithCount;

    private BargainRowBinding(View root) {
        super(root);
        shopHeader = root.findViewById(R.id.shop_header);
        shopName = (TextView) root.findViewById(R.id.shop_name);
        chainName = (TextView) root.findViewById(R.id.chain_name);
        moreButton = root.findViewById(R.id.more_button);
        adContainer = (ViewGroup) root.findViewById(R.id.ad_container);
        adLabel = new Included(root.findViewById(R.id.ad_label));
        productContainer = (ViewGroup) root.findViewById(R.id.product_container);
        leafletContainer = (ViewGroup) root.findViewById(R.id.leaflet_container);
        announceContainer = (ViewGroup) root.findViewById(R.id.announce_container);
        moreMessage = new Included(root.findViewById(R.id.more_message));
        moreWithCount = new Included(root.findViewById(R.id.more_with_count));
    }

    public static BargainRowBinding inflate(LayoutInflater inflater) {
        return new BargainRowBinding(inflater.inflate(R.layout.bargain_row, null, false));
    }

    /** An included row, bound by its root. */
    public static class Included extends ViewDataBinding {
        /**
         * Package-private, so only code in this package creates Included wrappers. It adds no
         * fields beyond what the base class keeps.
         */
        Included(View root) {
            super(root);
        }
    }
}
