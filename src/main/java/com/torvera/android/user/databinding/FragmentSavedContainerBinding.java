/*
 * Gives typed access to the saved container layout: a frame for child content and a row of tabs
 * with its own nested binding. bind finds both under the root, then binds the tabs view through
 * LayoutSavedTabsBinding.bind.
 */
package com.torvera.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.user.R;

/** View binding of layout/fragment_saved_container.xml. */
public final class FragmentSavedContainerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout savedContainer;
    public final LayoutSavedTabsBinding tabs;

    private FragmentSavedContainerBinding(LinearLayout rootView, FrameLayout savedContainer, LayoutSavedTabsBinding tabs) {
        this.rootView = rootView;
        this.savedContainer = savedContainer;
        this.tabs = tabs;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSavedContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_saved_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSavedContainerBinding bind(View rootView) {
        int id = R.id.saved_container;
        FrameLayout savedContainer = ViewBindings.findChildViewById(rootView, id);
        if (savedContainer != null) {
            id = R.id.tabs;
            // The tabs view is looked up as a plain View, because LayoutSavedTabsBinding.bind does
            // its own cast.
            View tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs != null) {
                // The nested bind runs only after both views were found, so a chip missing inside
                // the tabs is reported by LayoutSavedTabsBinding.bind, which names that chip.
                return new FragmentSavedContainerBinding((LinearLayout) rootView, savedContainer, LayoutSavedTabsBinding.bind(tabs));
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
