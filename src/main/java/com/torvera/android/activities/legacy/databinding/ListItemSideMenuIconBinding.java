/*
 * Wraps a RelativeLayout item holding a badge text view, an icon, and subtitle and title text
 * views. There is no inflate method, so callers inflate the layout and pass its root to bind. bind
 * looks up each child by id, then either returns a binding holding all four or throws naming the
 * first id it could not find.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListItemSideMenuIconBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView badge;
    public final ImageView menuIcon;
    public final TextView menuSubTitleText;
    public final TextView menuTitleText;

    private ListItemSideMenuIconBinding(RelativeLayout rootView, TextView badge, ImageView menuIcon,
            TextView menuSubTitleText, TextView menuTitleText) {
        this.rootView = rootView;
        this.badge = badge;
        this.menuIcon = menuIcon;
        this.menuSubTitleText = menuSubTitleText;
        this.menuTitleText = menuTitleText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * A root that is not a RelativeLayout throws ClassCastException, but only after all four
     * lookups have succeeded.
     */
    public static ListItemSideMenuIconBinding bind(View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // Any failed lookup breaks to the throw with id still naming that lookup. Checks run
        // badge, menu_icon, menu_sub_title_text, menu_title_text, so with both badge and menu_icon
        // missing, badge is reported.
        missingId: {
            id = R.id.badge;
            TextView badge = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.menu_icon;
            ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (menuIcon == null) {
                break missingId;
            }

            id = R.id.menu_sub_title_text;
            TextView menuSubTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (menuSubTitleText == null) {
                break missingId;
            }

            id = R.id.menu_title_text;
            TextView menuTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (menuTitleText == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null.
            return new ListItemSideMenuIconBinding((RelativeLayout) rootView, badge, menuIcon,
                    menuSubTitleText, menuTitleText);
        }
        // getResourceName turns the numeric id into its resource name, so the message shows the
        // id's name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
