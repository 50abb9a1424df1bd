/*
 * Binds the fragment_premium_lead layout: a LinearLayout root with a message text and login and
 * registration buttons. inflate creates the root unattached, optionally adds it to a parent and
 * passes it to bind. bind checks the three children by ID in order and fails with a
 * NullPointerException naming the first one it cannot find.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPremiumLeadBinding implements ViewBinding {
    public final Button loginButton;
    public final TextView messageText;
    /**
     * premiumTabLayout and rootView hold the same LinearLayout, the view that was passed to bind.
     */
    public final LinearLayout premiumTabLayout;
    public final Button registrationButton;
    private final LinearLayout rootView;

    private FragmentPremiumLeadBinding(LinearLayout linearLayout, Button button, TextView textView, LinearLayout linearLayout2, Button button2) {
        this.rootView = linearLayout;
        this.loginButton = button;
        this.messageText = textView;
        this.premiumTabLayout = linearLayout2;
        this.registrationButton = button2;
    }

    /**
     * Lookup order is login_button, message_text, registration_button; i is set before each search
     * so that, for example, a missing registration_button is the ID named in the exception.
     */
    public static FragmentPremiumLeadBinding bind(View view) {
        int i = R.id.login_button;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.message_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root is cast only after message_text is found, so a root that is another
                // kind of ViewGroup throws ClassCastException here rather than the missing-view
                // exception.
                LinearLayout linearLayout = (LinearLayout) view;
                i = R.id.registration_button;
                Button button2 = (Button) ViewBindings.findChildViewById(view, i);
                if (button2 != null) {
                    // The constructor receives the root twice, once for rootView and once for
                    // premiumTabLayout.
                    return new FragmentPremiumLeadBinding(linearLayout, button, textView, linearLayout, button2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentPremiumLeadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root, not the parent. attachToParent true with
        // a null viewGroup fails at addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_premium_lead, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
