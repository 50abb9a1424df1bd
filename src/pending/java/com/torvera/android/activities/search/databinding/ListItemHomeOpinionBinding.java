/*
 * Binds a home opinion list item whose MaterialCardView root holds a single banner image; bind
 * fails when the banner child is absent.
 */
package com.torvera.android.activities.search.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.browser.trusted.b_2;

import com.torvera.android.activities.search.R$id;
import com.google.android.material.card.MaterialCardView;

import f5.a_2;

public final class ListItemHomeOpinionBinding implements a_2 {
    public final ImageView banner;
    private final MaterialCardView rootView;

    private ListItemHomeOpinionBinding(MaterialCardView materialCardView, ImageView imageView) {
        this.rootView = materialCardView;
        this.banner = imageView;
    }

    public static ListItemHomeOpinionBinding bind(View view) {
        int id = R$id.banner;
        ImageView imageView = (ImageView) b_2.k(id, view);
        if (imageView != null) {
            // The root is cast to MaterialCardView only after the banner is found.
            return new ListItemHomeOpinionBinding((MaterialCardView) view, imageView);
        }
        // The message names the banner id, resolved through the view's resources, since it is the
        // only id looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
