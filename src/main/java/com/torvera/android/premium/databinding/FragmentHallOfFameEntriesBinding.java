/*
 * Binds the fragment_hall_of_fame_entries layout from a root that has already been inflated, since
 * this class offers no inflate method. bind looks up each required child by id in a fixed order
 * and builds the binding only when all of them are present. The header is an included layout that
 * is bound in turn by ViewHallOfFameHeaderBinding, so a child missing inside it surfaces as that
 * class's error. The root is cast to CoordinatorLayout, so a root of another type fails with a
 * ClassCastException.
 */
package com.torvera.android.premium.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import ui.EmptyStateView;
import ui.ErrorStateView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.premium.R;

/** View binding of layout/fragment_hall_of_fame_entries.xml. */
public final class FragmentHallOfFameEntriesBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * A binding of the included header layout rather than a view; its root and learnMoreText are
     * reached through it.
     */
    public final ViewHallOfFameHeaderBinding header;
    public final Toolbar toolbar;
    public final RecyclerView hallOfFameRecyclerView;
    public final ProgressBar loadingStateView;
    public final ErrorStateView errorStateView;
    public final EmptyStateView emptyStateView;

    private FragmentHallOfFameEntriesBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, ViewHallOfFameHeaderBinding header, Toolbar toolbar, RecyclerView hallOfFameRecyclerView, ProgressBar loadingStateView, ErrorStateView errorStateView, EmptyStateView emptyStateView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.header = header;
        this.toolbar = toolbar;
        this.hallOfFameRecyclerView = hallOfFameRecyclerView;
        this.loadingStateView = loadingStateView;
        this.errorStateView = errorStateView;
        this.emptyStateView = emptyStateView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentHallOfFameEntriesBinding bind(View rootView) {
        // Holds the id currently being looked up, so after a break it names the first view that
        // was missing.
        int id;
        // A labeled block: any failed lookup breaks out to the error below instead of reaching the
        // return.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) break missingId;
            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) break missingId;
            id = R.id.header;
            // The header is found as a plain View and then bound; that binding throws on its own
            // if learnMoreText is missing.
            View headerRoot = ViewBindings.findChildViewById(rootView, id);
            if (headerRoot == null) break missingId;
            ViewHallOfFameHeaderBinding header = ViewHallOfFameHeaderBinding.bind(headerRoot);
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.hallOfFameRecyclerView;
            RecyclerView hallOfFameRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (hallOfFameRecyclerView == null) break missingId;
            id = R.id.loadingStateView;
            ProgressBar loadingStateView = ViewBindings.findChildViewById(rootView, id);
            if (loadingStateView == null) break missingId;
            id = R.id.errorStateView;
            ErrorStateView errorStateView = ViewBindings.findChildViewById(rootView, id);
            if (errorStateView == null) break missingId;
            id = R.id.emptyStateView;
            EmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateView == null) break missingId;
            return new FragmentHallOfFameEntriesBinding((CoordinatorLayout) rootView, appBarLayout, collapsingToolbar, header, toolbar, hallOfFameRecyclerView, loadingStateView, errorStateView, emptyStateView);
        }
        // Reached only through a break. For example, a missing toolbar leaves id at R.id.toolbar,
        // and the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
