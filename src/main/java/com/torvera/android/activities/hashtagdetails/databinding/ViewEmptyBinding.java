/*
 * Binds the empty-state layout: a NestedScrollView root holding an icon, a ConstraintLayout and a
 * text view, each found by ID and kept in a public field. inflate builds the layout and hands its
 * root to bind, which checks the children in a fixed order.
 */
package com.torvera.android.activities.hashtagdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.hashtagdetails.R;


public final class ViewEmptyBinding implements ViewBinding {
    /**
     * Same object as rootView, because the constructor receives the root twice.
     */
    public final NestedScrollView emptyContainer;
    public final ImageView emptyIcon;
    public final ConstraintLayout emptyLayout;
    public final TextView emptyText;
    private final NestedScrollView rootView;

    private ViewEmptyBinding(NestedScrollView nestedScrollView, NestedScrollView nestedScrollView2, ImageView imageView, ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = nestedScrollView;
        this.emptyContainer = nestedScrollView2;
        this.emptyIcon = imageView;
        this.emptyLayout = constraintLayout;
        this.emptyText = textView;
    }

    /**
     * The root is cast first, so a root of the wrong type fails before any child is checked.
     */
    public static ViewEmptyBinding bind(View view) {
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        // Children are looked up in the order icon, layout, text. The first one missing raises a
        // NullPointerException naming its resource ID, so when several are missing only the
        // earliest is reported.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.empty_icon);
        if (imageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.empty_layout);
            if (constraintLayout != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.empty_text);
                if (textView != null) {
                    return new ViewEmptyBinding(nestedScrollView, nestedScrollView, imageView, constraintLayout, textView);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.empty_text)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.empty_layout)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.empty_icon)));
    }

    public static ViewEmptyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false, inflate returns the new layout's root rather than the parent,
        // and bind needs that root. The view is then added to the parent by hand only when
        // attachToParent is set.
        View inflate = layoutInflater.inflate(R.layout.view_empty, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
