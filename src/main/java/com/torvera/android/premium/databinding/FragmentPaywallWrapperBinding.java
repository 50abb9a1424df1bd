/*
 * Binds the fragment_paywall_wrapper layout: a LinearLayout root holding an app bar and a Material
 * toolbar. inflate builds the tree and passes its root to bind. bind finds both views by id and
 * throws a NullPointerException naming the first one missing.
 */
package com.torvera.android.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.torvera.android.premium.R;

/** View binding of layout/fragment_paywall_wrapper.xml. */
public final class FragmentPaywallWrapperBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    /**
     * Found by its own id from the root, not from inside appBarLayout, so it may sit anywhere
     * below the root.
     */
    public final MaterialToolbar paywallToolbar;

    private FragmentPaywallWrapperBinding(LinearLayout rootView, AppBarLayout appBarLayout, MaterialToolbar paywallToolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.paywallToolbar = paywallToolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPaywallWrapperBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so layout params still come from parent; a null parent is allowed
        // only when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_paywall_wrapper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPaywallWrapperBinding bind(View rootView) {
        int id;
        // Every failed lookup breaks out of this block with id still set to the view being sought.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) break missingId;
            id = R.id.paywallToolbar;
            MaterialToolbar paywallToolbar = ViewBindings.findChildViewById(rootView, id);
            if (paywallToolbar == null) break missingId;
            return new FragmentPaywallWrapperBinding((LinearLayout) rootView, appBarLayout, paywallToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
