/*
 * Binds the onboarding header layout to typed references to its two image views, with a
 * ConstraintLayout as root. inflate expands the layout unattached, optionally adds it to the
 * parent itself, and then passes the root to bind. bind looks up each required child by id and
 * throws if any is absent.
 */
package com.torvera.android.activities.kaimono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.kaimono.R;

import androidx.viewbinding.ViewBinding;

public final class ViewKaimonoOnboardingHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView bannerImageView;
    public final ImageView headerImageView;

    private ViewKaimonoOnboardingHeaderBinding(ConstraintLayout rootView, ImageView bannerImageView2, ImageView headerImageView2) {
        this.rootView = rootView;
        this.bannerImageView = bannerImageView2;
        this.headerImageView = headerImageView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is always inflated with attach false and added by hand afterwards, so parent must
     * be non-null when attachToParent is true.
     */
    public static ViewKaimonoOnboardingHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_kaimono_onboarding_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must itself be a ConstraintLayout, or the cast throws ClassCastException.
     */
    public static ViewKaimonoOnboardingHeaderBinding bind(View rootView) {
        // The id variable holds the last id looked up, so the exception names the first missing
        // view. For example, if the banner is found but the header is not, id is header_image_view
        // when the throw runs.
        int id = R.id.banner_image_view;
        ImageView bannerImageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (bannerImageView2 != null) {
            id = R.id.header_image_view;
            ImageView headerImageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerImageView2 != null) {
                return new ViewKaimonoOnboardingHeaderBinding((ConstraintLayout) rootView, bannerImageView2, headerImageView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
