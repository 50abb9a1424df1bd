/*
 * Wraps a LinearLayout item holding one login button. There is no inflate method, so callers
 * inflate the layout themselves and pass its root to bind, which returns a binding or throws if
 * the button is absent.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListItemSideMenuLoginBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button loginButton;

    private ListItemSideMenuLoginBinding(LinearLayout rootView, Button loginButton) {
        this.rootView = rootView;
        this.loginButton = loginButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With only one required view there is no labelled block: a missing login_button throws at
     * once, named by its resource name.
     */
    public static ListItemSideMenuLoginBinding bind(View rootView) {
        int id = R.id.login_button;
        Button loginButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (loginButton == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast comes after the lookup, so a root that is not a LinearLayout throws
        // ClassCastException only once the button has been found.
        return new ListItemSideMenuLoginBinding((LinearLayout) rootView, loginButton);
    }
}
