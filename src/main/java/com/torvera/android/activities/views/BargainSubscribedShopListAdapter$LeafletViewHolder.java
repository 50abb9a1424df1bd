/*
 * Holds the image view of one leaflet summary row. The constructor keeps the inflated root and has
 * ButterKnife fill the annotated field from it.
 */
package com.torvera.android.activities.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvera.android.activities.R;

class BargainSubscribedShopListAdapter$LeafletViewHolder {

    @InjectView(R.id.image)
    ImageView image;

    View rootView;

    public BargainSubscribedShopListAdapter$LeafletViewHolder(View rootView) {
        this.rootView = rootView;
        ButterKnife.inject(this, this.rootView);
    }
}
