/*
 * Binds the fragment_voluntary_cancellation layout: a toolbar, a progress bar, and a scroll view
 * holding the user's name, the expiration text, and the resubscribe and contact buttons. inflate
 * builds the tree and hands it to bind. bind finds the seven views by id in field order and builds
 * the binding only when each one exists. The first missing view stops the lookups and is named in
 * the NullPointerException. The root must be a LinearLayout.
 */
package com.torvera.android.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.premium.R;

/** View binding of layout/fragment_voluntary_cancellation.xml. */
public final class FragmentVoluntaryCancellationBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    /**
     * A separate view from contentScrollView; the binding does not switch between them, so
     * choosing which one is visible falls to the code using it.
     */
    public final ProgressBar loadingView;
    public final ScrollView contentScrollView;
    public final TextView userNameTextView;
    public final TextView expirationTextView;
    public final Button resubscribeButton;
    /**
     * Looked up unconditionally, so the layout must contain this button even when it is not to be
     * shown.
     */
    public final Button contactUsButton;

    private FragmentVoluntaryCancellationBinding(LinearLayout rootView, Toolbar toolbar, ProgressBar loadingView,
            ScrollView contentScrollView, TextView userNameTextView, TextView expirationTextView, Button resubscribeButton,
            Button contactUsButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.loadingView = loadingView;
        this.contentScrollView = contentScrollView;
        this.userNameTextView = userNameTextView;
        this.expirationTextView = expirationTextView;
        this.resubscribeButton = resubscribeButton;
        this.contactUsButton = contactUsButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentVoluntaryCancellationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and then adds the root by hand, so the root gets the
        // parent's layout params either way.
        View root = inflater.inflate(R.layout.fragment_voluntary_cancellation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentVoluntaryCancellationBinding bind(View rootView) {
        // Set before each lookup so that, after a break, it holds the id of the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.loadingView;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) break missingId;
            id = R.id.contentScrollView;
            ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
            if (contentScrollView == null) break missingId;
            id = R.id.userNameTextView;
            TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (userNameTextView == null) break missingId;
            id = R.id.expirationTextView;
            TextView expirationTextView = ViewBindings.findChildViewById(rootView, id);
            if (expirationTextView == null) break missingId;
            id = R.id.resubscribeButton;
            Button resubscribeButton = ViewBindings.findChildViewById(rootView, id);
            if (resubscribeButton == null) break missingId;
            id = R.id.contactUsButton;
            Button contactUsButton = ViewBindings.findChildViewById(rootView, id);
            if (contactUsButton == null) break missingId;
            return new FragmentVoluntaryCancellationBinding((LinearLayout) rootView, toolbar, loadingView, contentScrollView,
                    userNameTextView, expirationTextView, resubscribeButton, contactUsButton);
        }
        // getResourceName yields a name of the form package:id/toolbar, which makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
