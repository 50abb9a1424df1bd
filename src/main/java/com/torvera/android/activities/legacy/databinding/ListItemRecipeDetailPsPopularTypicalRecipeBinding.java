/*
 * Typed view holder for a popular recipe row with an image, a label and a ranking icon, with the
 * RelativeLayout root also exposed as item. bind checks the children in the order image, label,
 * ranking_icon and stops at the first one missing.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;

public final class ListItemRecipeDetailPsPopularTypicalRecipeBinding implements ViewBinding {
    public final ImageView image;
    /**
     * Same instance as rootView.
     */
    public final RelativeLayout item;
    public final TextView label;
    public final ImageView rankingIcon;
    private final RelativeLayout rootView;

    private ListItemRecipeDetailPsPopularTypicalRecipeBinding(RelativeLayout rootView, ImageView image, RelativeLayout item, TextView label, ImageView rankingIcon) {
        this.rootView = rootView;
        this.image = image;
        this.item = item;
        this.label = label;
        this.rankingIcon = rankingIcon;
    }

    public static ListItemRecipeDetailPsPopularTypicalRecipeBinding bind(View view) {
        int id = R.id.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
        if (image != null) {
            // The cast runs only after image is found, so a root lacking image reports that ID
            // even if the root is not a RelativeLayout.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            id = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(view, id);
            if (label != null) {
                id = R.id.ranking_icon;
                ImageView rankingIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (rankingIcon != null) {
                    // The root is passed twice, once as rootView and once as item.
                    return new ListItemRecipeDetailPsPopularTypicalRecipeBinding(relativeLayout, image, relativeLayout, label, rankingIcon);
                }
            }
        }
        // Names the first missing ID; for example, label when image exists but label does not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
