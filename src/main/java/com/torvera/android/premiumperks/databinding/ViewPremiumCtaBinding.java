/*
 * Binds the premium call to action: a PremiumBadgeView, title and description texts and a primary
 * button, under a LinearLayout root. FragmentRecipePaywallBinding binds it from the view with id
 * premiumCta, so lookups here stay inside that block.
 */
package com.torvera.android.premiumperks.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.torvera.android.premiumperks.views.PremiumBadgeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.premiumperks.R;

/** View binding of layout/view_premium_cta.xml. */
public final class ViewPremiumCtaBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final PremiumBadgeView premiumBadgeView;
    public final TextView titleTextView;
    public final TextView descriptionTextView;
    /**
     * Shares the titleTextView and primaryButton ids with PremiumOfferContentBinding; each binding
     * searches only under its own root, so the lookups do not reach into each other's block.
     */
    public final Button primaryButton;

    private ViewPremiumCtaBinding(LinearLayout rootView, PremiumBadgeView premiumBadgeView, TextView titleTextView, TextView descriptionTextView, Button primaryButton) {
        this.rootView = rootView;
        this.premiumBadgeView = premiumBadgeView;
        this.titleTextView = titleTextView;
        this.descriptionTextView = descriptionTextView;
        this.primaryButton = primaryButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewPremiumCtaBinding bind(View rootView) {
        int id;
        // The badge is checked first, so a layout without it fails on R.id.premiumBadgeView before
        // the texts and the button are searched.
        missingId: {
            id = R.id.premiumBadgeView;
            PremiumBadgeView premiumBadgeView = ViewBindings.findChildViewById(rootView, id);
            if (premiumBadgeView == null) break missingId;
            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) break missingId;
            id = R.id.descriptionTextView;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) break missingId;
            id = R.id.primaryButton;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) break missingId;
            // Reached only when all four children exist; the root must also be a LinearLayout for
            // the cast to succeed.
            return new ViewPremiumCtaBinding((LinearLayout) rootView, premiumBadgeView, titleTextView, descriptionTextView, primaryButton);
        }
        // The exception message carries the resource name of the first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
