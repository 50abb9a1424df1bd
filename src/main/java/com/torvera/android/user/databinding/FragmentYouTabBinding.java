/*
 * Gives typed access to the You tab layout: a toolbar with its own nested binding, a ViewPager2
 * and a TabLayout. bind finds them under the root in that order and fails on the first one
 * missing; inflate creates the layout and then calls bind.
 */
package com.torvera.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvera.android.user.R;

/** View binding of layout/fragment_you_tab.xml. */
public final class FragmentYouTabBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LayoutYouTabToolbarBinding toolbarLayout;
    public final ViewPager2 viewPager;
    public final TabLayout youTabLayout;

    private FragmentYouTabBinding(LinearLayout rootView, LayoutYouTabToolbarBinding toolbarLayout, ViewPager2 viewPager, TabLayout youTabLayout) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.viewPager = viewPager;
        this.youTabLayout = youTabLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentYouTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_you_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentYouTabBinding bind(View rootView) {
        int id = R.id.toolbarLayout;
        View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
        if (toolbarLayout != null) {
            // The nested toolbar binding is built before viewPager and youTabLayout are looked up,
            // so any failure it raises comes before those two are checked.
            LayoutYouTabToolbarBinding binding_toolbarLayout = LayoutYouTabToolbarBinding.bind(toolbarLayout);
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager != null) {
                id = R.id.youTabLayout;
                TabLayout youTabLayout = ViewBindings.findChildViewById(rootView, id);
                if (youTabLayout != null) {
                    // Reached only once all three lookups succeed; the root must be a LinearLayout
                    // for the cast.
                    return new FragmentYouTabBinding((LinearLayout) rootView, binding_toolbarLayout, viewPager, youTabLayout);
                }
            }
        }
        // id still holds the ID of the lookup that returned null, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
