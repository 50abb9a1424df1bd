/*
 * Binds the dialog_no_premium_service_available layout. inflate builds the view tree, and bind
 * looks up the retry button among the root's descendants, casting the root to LinearLayout. A
 * binding is made only through these two static methods. If the layout lacks the button, the
 * result is a NullPointerException naming that id.
 */
package com.torvera.android.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.premium.R;

/** View binding of layout/dialog_no_premium_service_available.xml. */
public final class DialogNoPremiumServiceAvailableBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button retryButton;

    private DialogNoPremiumServiceAvailableBinding(LinearLayout rootView, Button retryButton) {
        this.rootView = rootView;
        this.retryButton = retryButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogNoPremiumServiceAvailableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the root still gets layout params from parent, then adds
        // it by hand only when asked; in that case parent must not be null.
        View root = inflater.inflate(R.layout.dialog_no_premium_service_available, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogNoPremiumServiceAvailableBinding bind(View rootView) {
        int id = R.id.retryButton;
        Button retryButton = ViewBindings.findChildViewById(rootView, id);
        if (retryButton != null) {
            return new DialogNoPremiumServiceAvailableBinding((LinearLayout) rootView, retryButton);
        }
        // Turns the numeric id into its resource name, so the message names the view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
