/*
 * Binds the leaflet row holder's image field to the view with id image found in the source, and
 * clears that field again on reset.
 */
package com.torvera.android.activities.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.torvera.android.activities.R;

public class BargainSubscribedShopListAdapter$LeafletViewHolder$$ViewInjector<T extends BargainSubscribedShopListAdapter$LeafletViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent, so the inflated layout must contain an
        // image view.
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = (ImageView) finder.castView(view, R.id.image, "field 'image'");
    }

    @Override
    public void reset(T target) {
        target.image = null;
    }
}
