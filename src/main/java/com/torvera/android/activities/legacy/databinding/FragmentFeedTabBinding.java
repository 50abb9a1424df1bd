/*
 * Binds the tabbed feed screen, a RelativeLayout root holding a RelativeLayout container, an error
 * view, a progress container with its LoadingBinding, a Material TabLayout and a ViewPager2. Only
 * bind is offered, so the caller inflates the layout and passes its root in. Nothing here links
 * the TabLayout to the ViewPager2; the binding just exposes both.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.widget.ErrorView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentFeedTabBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout here, while the container_layout id is a LinearLayout in the
     * bookmark tag bindings; each cast follows its own layout only.
     */
    public final RelativeLayout containerLayout;
    public final ErrorView errorView;
    public final LoadingBinding progressCircular;
    public final LinearLayout progressContainerLayout;
    private final RelativeLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private FragmentFeedTabBinding(RelativeLayout rootView, RelativeLayout containerLayout, ErrorView errorView, LoadingBinding progressCircular, LinearLayout progressContainerLayout, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.errorView = errorView;
        this.progressCircular = progressCircular;
        this.progressContainerLayout = progressContainerLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks six ids in order. tabLayout and viewPager are camelCase ids, and R.id field names
     * follow the layout's ids, so renaming them in the layout needs the same change here.
     */
    public static FragmentFeedTabBinding bind(View rootView) {
        int i = R.id.container_layout;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
        if (relativeLayout != null) {
            i = R.id.error_view;
            ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, i);
            if (errorView != null) {
                i = R.id.progress_circular;
                View progressCircularView = ViewBindings.findChildViewById(rootView, i);
                if (progressCircularView != null) {
                    // Built right after its view is found, so a problem inside the progress layout
                    // surfaces before R.id.progress_container_layout is checked.
                    LoadingBinding progressCircularBinding = LoadingBinding.bind(progressCircularView);
                    i = R.id.progress_container_layout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                    if (linearLayout != null) {
                        i = R.id.tabLayout;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, i);
                        if (tabLayout != null) {
                            i = R.id.viewPager;
                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, i);
                            if (viewPager != null) {
                                // Reached only when all six lookups succeed. The root cast throws
                                // ClassCastException if the layout's top element is not a
                                // RelativeLayout.
                                return new FragmentFeedTabBinding((RelativeLayout) rootView, relativeLayout, errorView, progressCircularBinding, linearLayout, tabLayout, viewPager);
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout without the ViewPager2 passes five lookups and leaves i at
        // R.id.viewPager, so the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
