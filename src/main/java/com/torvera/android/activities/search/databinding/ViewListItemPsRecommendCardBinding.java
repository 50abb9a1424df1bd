/*
 * View binding for a recommendation card list item: bind() checks that the five expected child
 * views exist under the given view and keeps the root layout plus the login and registration
 * buttons for direct access.
 */
package com.torvera.android.activities.search.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.search.R;

import androidx.viewbinding.ViewBinding;

public final class ViewListItemPsRecommendCardBinding implements ViewBinding {
    public final Button loginButton;
    public final Button registrationButton;
    public final ConstraintLayout rootView;

    /**
     * All five child views are accepted, but only the root and the two buttons are stored; the
     * three text views are checked in bind() and then dropped.
     */
    public ViewListItemPsRecommendCardBinding(ConstraintLayout rootView, Button loginButton, TextView primaryDescription1, TextView primaryDescription2, Button registrationButton, TextView secondaryDescription) {
        this.rootView = rootView;
        this.loginButton = loginButton;
        this.registrationButton = registrationButton;
    }

    /**
     * Looks up each child by ID in a fixed order and stops at the first that is missing; the view
     * passed in must itself be the layout's root ConstraintLayout.
     */
    public static ViewListItemPsRecommendCardBinding bind(View view) {
        int id = R.id.login_button;
        Button loginButton = (Button) view.findViewById(id);
        if (loginButton != null) {
            id = R.id.primary_description1;
            TextView primaryDescription1 = (TextView) view.findViewById(id);
            if (primaryDescription1 != null) {
                id = R.id.primary_description2;
                TextView primaryDescription2 = (TextView) view.findViewById(id);
                if (primaryDescription2 != null) {
                    id = R.id.registration_button;
                    Button registrationButton = (Button) view.findViewById(id);
                    if (registrationButton != null) {
                        id = R.id.secondary_description;
                        TextView secondaryDescription = (TextView) view.findViewById(id);
                        if (secondaryDescription != null) {
                            // The cast throws ClassCastException if the given view is not a
                            // ConstraintLayout, even when every child was found.
                            return new ViewListItemPsRecommendCardBinding((ConstraintLayout) view, loginButton, primaryDescription1, primaryDescription2, registrationButton, secondaryDescription);
                        }
                    }
                }
            }
        }
        // id still holds the ID of the lookup that failed, so if primary_description2 is missing
        // the message names that resource and not one found earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public View getRoot() {
        return this.rootView;
    }
}
