/*
 * Inflates a single leaflet page layout and keeps references to its image view and error view.
 */
package com.torvera.android.activities.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.torvera.android.activities.R;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.LeafletImageView;

/**
 * The views of one leaflet page (bargain_leaflet_item).
 */
public class BargainLeafletItemBinding extends ViewDataBinding {
    public final LeafletImageView leafletImage;
    public final ErrorView errorView;

    private BargainLeafletItemBinding(View root) {
        super(root);
        leafletImage = (LeafletImageView) root.findViewById(R.id.image);
        errorView = (ErrorView) root.findViewById(R.id.error_view);
    }

    /**
     * Inflates with no parent and attachToRoot false. The returned root is attached nowhere, and
     * its layout_ attributes are not turned into layout params, so the caller must add it to a
     * container.
     */
    public static BargainLeafletItemBinding inflate(LayoutInflater inflater) {
        return new BargainLeafletItemBinding(inflater.inflate(R.layout.bargain_leaflet_item, null, false));
    }
}
