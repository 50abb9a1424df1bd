/*
 * Wraps the inflated You tab toolbar layout and holds its six child views as fields, so callers
 * reach them without their own lookups. Either inflate builds the view tree and hands it to bind,
 * or bind is called on a view that is already inflated. bind looks up each child by ID and stops
 * at the first one that is absent, so a binding that gets built always has every field set.
 * getRoot returns the LinearLayout at the top of the layout.
 */
package com.torvera.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.user.R;

/** View binding of layout/layout_you_tab_toolbar.xml. */
public final class LayoutYouTabToolbarBinding implements ViewBinding {
    /**
     * Top view of the layout; it is kept private and exposed only through getRoot.
     */
    private final LinearLayout rootView;
    public final ImageView premiumIconImageView;
    public final Toolbar toolbar;
    public final TextView userIdTextView;
    public final FrameLayout userImageContainer;
    public final ImageView userImageView;
    public final TextView userNameTextView;

    private LayoutYouTabToolbarBinding(LinearLayout rootView, ImageView premiumIconImageView, Toolbar toolbar, TextView userIdTextView,
            FrameLayout userImageContainer, ImageView userImageView, TextView userNameTextView) {
        this.rootView = rootView;
        this.premiumIconImageView = premiumIconImageView;
        this.toolbar = toolbar;
        this.userIdTextView = userIdTextView;
        this.userImageContainer = userImageContainer;
        this.userImageView = userImageView;
        this.userNameTextView = userNameTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutYouTabToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout's own root, which bind
        // then casts; with attaching, inflate would return the parent instead.
        View root = inflater.inflate(R.layout.layout_you_tab_toolbar, parent, false);
        if (attachToParent) {
            // The view is added only after inflation, so the parent is needed just when
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutYouTabToolbarBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup fails it still holds that view's
        // ID for the error message below.
        int id = R.id.premiumIconImageView;
        ImageView premiumIconImageView = ViewBindings.findChildViewById(rootView, id);
        if (premiumIconImageView != null) {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = R.id.userIdTextView;
                TextView userIdTextView = ViewBindings.findChildViewById(rootView, id);
                if (userIdTextView != null) {
                    id = R.id.userImageContainer;
                    FrameLayout userImageContainer = ViewBindings.findChildViewById(rootView, id);
                    if (userImageContainer != null) {
                        id = R.id.userImageView;
                        ImageView userImageView = ViewBindings.findChildViewById(rootView, id);
                        if (userImageView != null) {
                            id = R.id.userNameTextView;
                            TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
                            if (userNameTextView != null) {
                                // The cast expects the root passed in to be a LinearLayout; any
                                // other root type throws ClassCastException here.
                                return new LayoutYouTabToolbarBinding((LinearLayout) rootView, premiumIconImageView, toolbar, userIdTextView,
                                        userImageContainer, userImageView, userNameTextView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name makes the message say which
        // view is absent, for example the toolbar when the first check passed and the second
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
