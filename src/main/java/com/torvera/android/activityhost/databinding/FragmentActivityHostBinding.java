/*
 * Holds typed references to the activity host layout's toolbar, tab bar and view pager, found once
 * under a given root view. bind looks each one up by id and either returns a binding holding all
 * three or throws, naming the first one absent.
 */
package com.torvera.android.activityhost.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.torvera.android.activities.R;

/** View binding of layout/fragment_activity_host.xml. */
public final class FragmentActivityHostBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar activityHostToolbar;
    public final TabLayout activityHostTabLayout;
    public final ViewPager2 activityHostViewPager;

    private FragmentActivityHostBinding(LinearLayout rootView, MaterialToolbar activityHostToolbar, TabLayout activityHostTabLayout, ViewPager2 activityHostViewPager) {
        this.rootView = rootView;
        this.activityHostToolbar = activityHostToolbar;
        this.activityHostTabLayout = activityHostTabLayout;
        this.activityHostViewPager = activityHostViewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run toolbar, tabs, pager and stop at the first null; rootView must be a LinearLayout
     * or the cast throws ClassCastException.
     */
    public static FragmentActivityHostBinding bind(View rootView) {
        // id is set before each lookup, so at the throw it holds the id that failed: with the
        // toolbar found and the tab bar absent, the message names the activityHostTabLayout
        // resource.
        int id;
        id = R.id.activityHostToolbar;
        MaterialToolbar activityHostToolbar = ViewBindings.findChildViewById(rootView, id);
        if (activityHostToolbar != null) {
            id = R.id.activityHostTabLayout;
            TabLayout activityHostTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityHostTabLayout != null) {
                id = R.id.activityHostViewPager;
                ViewPager2 activityHostViewPager = ViewBindings.findChildViewById(rootView, id);
                if (activityHostViewPager != null) {
                    return new FragmentActivityHostBinding((LinearLayout) rootView, activityHostToolbar, activityHostTabLayout, activityHostViewPager);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
