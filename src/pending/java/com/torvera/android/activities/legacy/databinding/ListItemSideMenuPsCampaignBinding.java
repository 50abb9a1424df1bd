/*
 * Binds a LinearLayout-rooted list item view to typed references for a caption TextView, a title
 * TextView and a ConstraintLayout container. bind resolves the three children by ID in order and
 * builds the binding only when all are found. Otherwise it throws with the name of the first one
 * missing.
 */
package com.torvera.android.activities.legacy.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;

public final class ListItemSideMenuPsCampaignBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView menuCaptionPsCampaign;
    public final TextView menuTitlePsCampaign;
    public final ConstraintLayout sideMenuPsCampaignContainer;

    /**
     * Private because bind is the sole caller, so every field of a constructed binding is
     * non-null.
     */
    private ListItemSideMenuPsCampaignBinding(LinearLayout rootView, TextView menuCaptionPsCampaign, TextView menuTitlePsCampaign, ConstraintLayout sideMenuPsCampaignContainer) {
        this.rootView = rootView;
        this.menuCaptionPsCampaign = menuCaptionPsCampaign;
        this.menuTitlePsCampaign = menuTitlePsCampaign;
        this.sideMenuPsCampaignContainer = sideMenuPsCampaignContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListItemSideMenuPsCampaignBinding bind(View rootView) {
        int missingId;
        TextView menuCaptionPsCampaign = (TextView) ViewBindings.findChildViewById(rootView, R.id.menu_caption_ps_campaign);
        if (menuCaptionPsCampaign != null) {
            TextView menuTitlePsCampaign = (TextView) ViewBindings.findChildViewById(rootView, R.id.menu_title_ps_campaign);
            if (menuTitlePsCampaign != null) {
                ConstraintLayout sideMenuPsCampaignContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.side_menu_ps_campaign_container);
                if (sideMenuPsCampaignContainer != null) {
                    // Casting the root throws ClassCastException when the view passed to bind is
                    // not a LinearLayout.
                    return new ListItemSideMenuPsCampaignBinding((LinearLayout) rootView, menuCaptionPsCampaign, menuTitlePsCampaign, sideMenuPsCampaignContainer);
                }
                missingId = R.id.side_menu_ps_campaign_container;
            } else {
                missingId = R.id.menu_title_ps_campaign;
            }
        } else {
            missingId = R.id.menu_caption_ps_campaign;
        }
        // If the caption is present but the title is missing, the container is never looked up,
        // and the message reads "Missing required view with ID:
        // <package>:id/menu_title_ps_campaign".
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
