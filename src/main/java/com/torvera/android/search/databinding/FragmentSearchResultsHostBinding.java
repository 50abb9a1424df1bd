/*
 * Holds typed references to the search-results host: a toolbar, a tab strip, a divider, a title
 * section with its own binding, a progress bar, an error view and a ViewPager2. Only bind is
 * offered, so the caller must supply a view tree it has already inflated. bind checks eight
 * children in a fixed order. The title section is bound in the middle of that chain. The object is
 * built only after every check passes.
 */
package com.torvera.android.search.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvera.android.search.R;

import ui.ErrorStateView;

/** View binding of layout/fragment_search_results_host.xml. */
public final class FragmentSearchResultsHostBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ComposeView searchTabComposeToolbar;
    public final View searchTabDivider;
    public final TabLayout searchTabLayout;
    public final Toolbar searchTabToolbar;
    /**
     * A nested binding, made by passing the searchTitleLayout child to
     * LayoutSearchTitleBinding.bind.
     */
    public final LayoutSearchTitleBinding searchTitleLayout;
    public final ProgressBar searchProgress;
    public final ErrorStateView searchErrorView;
    public final ViewPager2 viewPager;

    /**
     * Private. It is called only once every view, including the nested title binding, has been
     * found.
     */
    private FragmentSearchResultsHostBinding(LinearLayout rootView, ComposeView searchTabComposeToolbar, View searchTabDivider,
            TabLayout searchTabLayout, Toolbar searchTabToolbar, LayoutSearchTitleBinding searchTitleLayout, ProgressBar searchProgress,
            ErrorStateView searchErrorView, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.searchTabComposeToolbar = searchTabComposeToolbar;
        this.searchTabDivider = searchTabDivider;
        this.searchTabLayout = searchTabLayout;
        this.searchTabToolbar = searchTabToolbar;
        this.searchTitleLayout = searchTitleLayout;
        this.searchProgress = searchProgress;
        this.searchErrorView = searchErrorView;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Checks children in this order: compose toolbar, divider, tab layout, toolbar, title layout,
     * progress bar, error view, pager. The cast throws ClassCastException if the root is not a
     * LinearLayout.
     */
    public static FragmentSearchResultsHostBinding bind(View rootView) {
        int id = R.id.searchTabComposeToolbar;
        ComposeView searchTabComposeToolbar = ViewBindings.findChildViewById(rootView, id);
        if (searchTabComposeToolbar != null) {
            id = R.id.searchTabDivider;
            View searchTabDivider = ViewBindings.findChildViewById(rootView, id);
            if (searchTabDivider != null) {
                id = R.id.searchTabLayout;
                TabLayout searchTabLayout = ViewBindings.findChildViewById(rootView, id);
                if (searchTabLayout != null) {
                    id = R.id.searchTabToolbar;
                    Toolbar searchTabToolbar = ViewBindings.findChildViewById(rootView, id);
                    if (searchTabToolbar != null) {
                        id = R.id.searchTitleLayout;
                        // The title section is first fetched as a plain View. It is then given to
                        // its own binding, which looks for the text view inside it.
                        View searchTitleLayout = ViewBindings.findChildViewById(rootView, id);
                        if (searchTitleLayout != null) {
                            // If the title section exists but has no searchTitle child, this call
                            // throws its own exception, naming searchTitle. That happens before
                            // the progress bar, error view and pager are checked.
                            LayoutSearchTitleBinding binding_searchTitleLayout = LayoutSearchTitleBinding.bind(searchTitleLayout);
                            // The lookups start again here, from the outer root.
                            id = R.id.searchProgress;
                            ProgressBar searchProgress = ViewBindings.findChildViewById(rootView, id);
                            if (searchProgress != null) {
                                id = R.id.searchErrorView;
                                ErrorStateView searchErrorView = ViewBindings.findChildViewById(rootView, id);
                                if (searchErrorView != null) {
                                    id = R.id.viewPager;
                                    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                                    if (viewPager != null) {
                                        return new FragmentSearchResultsHostBinding((LinearLayout) rootView, searchTabComposeToolbar,
                                                searchTabDivider, searchTabLayout, searchTabToolbar, binding_searchTitleLayout,
                                                searchProgress, searchErrorView, viewPager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if viewPager is the only child missing, all seven earlier checks pass, id is
        // left as R.id.viewPager, and the exception names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
