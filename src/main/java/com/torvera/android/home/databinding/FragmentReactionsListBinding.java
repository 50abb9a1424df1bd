/*
 * Holds typed references to the reactions sheet's views: error state, loading spinner, pager and
 * tabs. bind looks up each view under an already inflated root in nested steps. It builds the
 * binding only when all four are found, and otherwise throws NullPointerException naming the first
 * missing one. getRoot returns the root that was passed in.
 */
package com.torvera.android.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvera.android.home.R;

import ui.ErrorStateView;

/** View binding of layout/fragment_reactions_list.xml. */
public final class FragmentReactionsListBinding implements ViewBinding {
    /**
     * The root passed to bind, returned by getRoot as a LinearLayout.
     */
    private final LinearLayout rootView;
    public final ErrorStateView errorStateView;
    public final ProgressBar loadingStateView;
    public final ViewPager2 reactionListViewPager;
    public final TabLayout tabLayout;

    private FragmentReactionsListBinding(LinearLayout rootView, ErrorStateView errorStateView, ProgressBar loadingStateView,
            ViewPager2 reactionListViewPager, TabLayout tabLayout) {
        this.rootView = rootView;
        this.errorStateView = errorStateView;
        this.loadingStateView = loadingStateView;
        this.reactionListViewPager = reactionListViewPager;
        this.tabLayout = tabLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentReactionsListBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup fails it still holds that view's
        // id for the message below. For example, if only loadingStateView is absent,
        // errorStateView is found and the message names loadingStateView.
        int id = R.id.errorStateView;
        ErrorStateView errorStateView = ViewBindings.findChildViewById(rootView, id);
        if (errorStateView != null) {
            id = R.id.loadingStateView;
            ProgressBar loadingStateView = ViewBindings.findChildViewById(rootView, id);
            if (loadingStateView != null) {
                id = R.id.reactionListViewPager;
                ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
                if (pager != null) {
                    id = R.id.tabLayout;
                    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                    if (tabLayout != null) {
                        // This line is reached only when all four lookups succeeded. The root is
                        // cast to LinearLayout, so another root type fails with
                        // ClassCastException.
                        return new FragmentReactionsListBinding((LinearLayout) rootView, errorStateView, loadingStateView, pager, tabLayout);
                    }
                }
            }
        }
        // getResourceName turns the id into its full resource name, such as package:id/tabLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
