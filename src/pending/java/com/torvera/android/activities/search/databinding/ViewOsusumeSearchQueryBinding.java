/*
 * Binds a search-query card: a MaterialCardView root holding a ConstraintLayout container with an
 * image and a query text. inflate creates the card from view_osusume_search_query, adds it to the
 * parent only when asked, and passes it to bind. bind looks up container, image and queryText in
 * order and throws, naming the first one absent. getRoot returns the card.
 */
package com.torvera.android.activities.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.trusted.b_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.search.R$id;
import com.torvera.android.activities.search.R$layout;
import com.google.android.material.card.MaterialCardView;

import f5.a_2;

public final class ViewOsusumeSearchQueryBinding implements a_2 {
    public final ConstraintLayout container;
    public final ImageView image;
    public final TextView queryText;
    private final MaterialCardView rootView;

    private ViewOsusumeSearchQueryBinding(MaterialCardView materialCardView, ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.rootView = materialCardView;
        this.container = constraintLayout;
        this.image = imageView;
        this.queryText = textView;
    }

    public static ViewOsusumeSearchQueryBinding bind(View view) {
        int id = R$id.container;
        // container is a child found by id, not the root, so rootView and container are different
        // views here.
        ConstraintLayout constraintLayout = (ConstraintLayout) b_2.k(id, view);
        if (constraintLayout != null) {
            id = R$id.image;
            ImageView imageView = (ImageView) b_2.k(id, view);
            if (imageView != null) {
                id = R$id.queryText;
                TextView textView = (TextView) b_2.k(id, view);
                if (textView != null) {
                    return new ViewOsusumeSearchQueryBinding((MaterialCardView) view, constraintLayout, imageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewOsusumeSearchQueryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attach set to false so the layout parameters come from it,
        // while adding the view stays under attachToParent's control; when that flag is false, the
        // returned root is left unattached.
        View inflate = layoutInflater.inflate(R$layout.view_osusume_search_query, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
