/*
 * Binds an inflated view tree rooted at a LinearLayout to typed references for five child views:
 * two ShapeableImageViews and three TextViews. The static bind method looks each child up by
 * resource ID in a fixed order. It returns a binding holding all of them, or throws as soon as one
 * is absent. Callers then read the public final fields and getRoot, and these references never
 * change after construction.
 */
package com.torvera.android.activities.legacy.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class MenuSummaryBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ShapeableImageView menuAuthorIconImage;
    public final TextView menuAuthorNameText;
    public final ShapeableImageView menuIconImage;
    public final TextView menuItemCountText;
    public final TextView menuTitleText;

    /**
     * Private so that bind is the only way to create an instance, which means every field of a
     * binding was found non-null.
     */
    private MenuSummaryBinding(LinearLayout rootView, ShapeableImageView menuAuthorIconImage, TextView menuAuthorNameText, ShapeableImageView menuIconImage, TextView menuItemCountText, TextView menuTitleText) {
        this.rootView = rootView;
        this.menuAuthorIconImage = menuAuthorIconImage;
        this.menuAuthorNameText = menuAuthorNameText;
        this.menuIconImage = menuIconImage;
        this.menuItemCountText = menuItemCountText;
        this.menuTitleText = menuTitleText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MenuSummaryBinding bind(View rootView) {
        int missingId;
        // findChildViewById returns null when no matching view is found, so each result is checked
        // before the next lookup is made.
        ShapeableImageView menuAuthorIconImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.menu_author_icon_image);
        if (menuAuthorIconImage != null) {
            TextView menuAuthorNameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.menu_author_name_text);
            if (menuAuthorNameText != null) {
                ShapeableImageView menuIconImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.menu_icon_image);
                if (menuIconImage != null) {
                    TextView menuItemCountText = (TextView) ViewBindings.findChildViewById(rootView, R.id.menu_item_count_text);
                    if (menuItemCountText != null) {
                        TextView menuTitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.menu_title_text);
                        if (menuTitleText != null) {
                            // The cast throws ClassCastException if the given root is not a
                            // LinearLayout, even when all five children were found.
                            return new MenuSummaryBinding((LinearLayout) rootView, menuAuthorIconImage, menuAuthorNameText, menuIconImage, menuItemCountText, menuTitleText);
                        }
                        missingId = R.id.menu_title_text;
                    } else {
                        missingId = R.id.menu_item_count_text;
                    }
                } else {
                    missingId = R.id.menu_icon_image;
                }
            } else {
                missingId = R.id.menu_author_name_text;
            }
        } else {
            missingId = R.id.menu_author_icon_image;
        }
        // Only the first missing ID in lookup order is reported. If both the author name text and
        // the title text are absent, the message names menu_author_name_text, reading for example
        // "Missing required view with ID: <package>:id/menu_author_name_text".
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
