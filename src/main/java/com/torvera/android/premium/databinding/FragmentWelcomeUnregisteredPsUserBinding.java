/*
 * Binds the fragment_welcome_unregistered_ps_user layout: a nested scroll view of content, a
 * create-account button, a not-for-now button and a progress bar. inflate creates the tree and
 * passes it to bind. bind checks the four views through nested ifs rather than a labeled block,
 * with the same effect as the other bindings. The binding is built only when all four exist;
 * otherwise the last id tried names the missing view in a NullPointerException.
 */
package com.torvera.android.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.premium.R;

/** View binding of layout/fragment_welcome_unregistered_ps_user.xml. */
public final class FragmentWelcomeUnregisteredPsUserBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final NestedScrollView contentNestedScrollView;
    public final Button createAccountButton;
    public final ProgressBar loadingView;
    public final Button notForNowButton;

    private FragmentWelcomeUnregisteredPsUserBinding(LinearLayout rootView, NestedScrollView contentNestedScrollView,
            Button createAccountButton, ProgressBar loadingView, Button notForNowButton) {
        this.rootView = rootView;
        this.contentNestedScrollView = contentNestedScrollView;
        this.createAccountButton = createAccountButton;
        this.loadingView = loadingView;
        this.notForNowButton = notForNowButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentWelcomeUnregisteredPsUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_welcome_unregistered_ps_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWelcomeUnregisteredPsUserBinding bind(View rootView) {
        // id is reassigned before each deeper lookup, so when a check fails, control falls out of
        // the nesting with id still on the view that failed. For example, a missing loadingView
        // leaves id at R.id.loadingView.
        int id = R.id.contentNestedScrollView;
        NestedScrollView contentNestedScrollView = ViewBindings.findChildViewById(rootView, id);
        if (contentNestedScrollView != null) {
            id = R.id.createAccountButton;
            Button createAccountButton = ViewBindings.findChildViewById(rootView, id);
            if (createAccountButton != null) {
                id = R.id.loadingView;
                ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
                if (loadingView != null) {
                    id = R.id.notForNowButton;
                    Button notForNowButton = ViewBindings.findChildViewById(rootView, id);
                    if (notForNowButton != null) {
                        // The root is cast to LinearLayout; a root of another type throws a
                        // ClassCastException.
                        return new FragmentWelcomeUnregisteredPsUserBinding((LinearLayout) rootView, contentNestedScrollView,
                                createAccountButton, loadingView, notForNowButton);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
