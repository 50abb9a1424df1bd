/*
 * Binds a RelativeLayout-rooted view tree to typed references for an arrow ImageView, a
 * PsOneLineTextView, an icon ImageView and a nested RelativeLayout container. bind looks the four
 * children up by ID in a fixed order and returns a binding only when all are present. Otherwise it
 * throws, naming the first one missing.
 */
package com.torvera.android.activities.legacy.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.views.PsOneLineTextView;

import androidx.viewbinding.ViewBinding;

public final class PsFooterLinkNoToplineBinding implements ViewBinding {
    public final ImageView arrow;
    public final PsOneLineTextView footerPsText;
    public final ImageView psIconImage;
    public final RelativeLayout psLinkContainer;
    private final RelativeLayout rootView;

    /**
     * Reached only from bind, after each argument has been checked non-null.
     */
    private PsFooterLinkNoToplineBinding(RelativeLayout rootView, ImageView arrow, PsOneLineTextView footerPsText, ImageView psIconImage, RelativeLayout psLinkContainer) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.footerPsText = footerPsText;
        this.psIconImage = psIconImage;
        this.psLinkContainer = psLinkContainer;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static PsFooterLinkNoToplineBinding bind(View rootView) {
        int missingId;
        ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrow);
        if (arrow != null) {
            PsOneLineTextView footerPsText = (PsOneLineTextView) ViewBindings.findChildViewById(rootView, R.id.footer_ps_text);
            if (footerPsText != null) {
                ImageView psIconImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ps_icon_image);
                if (psIconImage != null) {
                    RelativeLayout psLinkContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ps_link_container);
                    if (psLinkContainer != null) {
                        // Throws ClassCastException if the root passed in is not a RelativeLayout.
                        return new PsFooterLinkNoToplineBinding((RelativeLayout) rootView, arrow, footerPsText, psIconImage, psLinkContainer);
                    }
                    missingId = R.id.ps_link_container;
                } else {
                    missingId = R.id.ps_icon_image;
                }
            } else {
                missingId = R.id.footer_ps_text;
            }
        } else {
            missingId = R.id.arrow;
        }
        // getResourceName turns the numeric ID into its full name in the form package:type/entry.
        // A missing footer text therefore yields "Missing required view with ID:
        // <package>:id/footer_ps_text", and only the first gap in lookup order is reported.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
