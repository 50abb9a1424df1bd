/*
 * Inflates one product row and holds its product name, its shop name, and two BargainTextView
 * fields under the product image and label image ids.
 */
package com.torvera.android.activities.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.views.BargainTextView;

/**
 * The views of one product row of the bargain top's foodstuff header (bargain_product_item).
 */
public class BargainProductItemBinding extends ViewDataBinding {
    /**
     * root is the view that inflate created. Because inflate passes no parent, a caller must add
     * root to a container before the row shows.
     */
    public final View root;
    public final TextView productName;
    public final BargainTextView productImage;
    public final BargainTextView labelImage;
    public final TextView shopName;

    private BargainProductItemBinding(View root) {
        super(root);
        this.root = root;
        productName = (TextView) root.findViewById(R.id.product_name);
        productImage = (BargainTextView) root.findViewById(R.id.product_image);
        labelImage = (BargainTextView) root.findViewById(R.id.label_image);
        shopName = (TextView) root.findViewById(R.id.shop_name);
    }

    /**
     * Each call inflates a fresh layout and returns a new binding.
     */
    public static BargainProductItemBinding inflate(LayoutInflater inflater) {
        return new BargainProductItemBinding(inflater.inflate(R.layout.bargain_product_item, null, false));
    }
}
