/*
 * Holds typed references to the search-filters screen. The screen includes two sections that have
 * their own bindings: the ingredient fields and the premium section. Only bind is offered, so the
 * caller must supply a view tree it has already inflated. Each view is looked up in the
 * constructor through required, and the same helper is used by the section bindings and the
 * suggestions binding.
 */
package com.torvera.android.search.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torvera.android.search.R;

/** View binding of layout/fragment_search_filters.xml. */
public final class FragmentSearchFiltersBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar searchFiltersToolbar;
    /**
     * A nested binding. It is built from the child view with ID ingredientsFilter, and its own
     * lookups run on that child's subtree.
     */
    public final ViewSearchFiltersIngredientsBinding ingredientsFilter;
    public final ComposeView keywordHistoryListComposeView;
    public final ViewSearchFiltersPremiumBinding filtersPremium;
    public final TextView nonPremiumBlockOverlayView;
    public final MaterialButton applyFiltersButton;
    public final MaterialButton showResultsButton;

    /**
     * The fields are filled in the order they are declared. The first required lookup that fails
     * throws, so views listed after it are never looked up, and no instance is returned.
     */
    private FragmentSearchFiltersBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.searchFiltersToolbar = required(rootView, R.id.searchFiltersToolbar);
        // required runs first, so a missing ingredientsFilter container is reported under its own
        // ID. Only after that does the nested bind check the fields inside it.
        this.ingredientsFilter = ViewSearchFiltersIngredientsBinding.bind(required(rootView, R.id.ingredientsFilter));
        this.keywordHistoryListComposeView = required(rootView, R.id.keywordHistoryListComposeView);
        this.filtersPremium = ViewSearchFiltersPremiumBinding.bind(required(rootView, R.id.filtersPremium));
        this.nonPremiumBlockOverlayView = required(rootView, R.id.nonPremiumBlockOverlayView);
        this.applyFiltersButton = required(rootView, R.id.applyFiltersButton);
        this.showResultsButton = required(rootView, R.id.showResultsButton);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The cast throws ClassCastException if the root is not a LinearLayout.
     */
    public static FragmentSearchFiltersBinding bind(View rootView) {
        return new FragmentSearchFiltersBinding((LinearLayout) rootView);
    }

    /**
     * Package-private and static so that the other bindings in this package can import it. It
     * returns the child with that ID, cast to whatever type the caller's field expects. If the
     * child is absent, it throws a NullPointerException that names the resource. A child whose
     * class does not match the field type causes a ClassCastException at the assignment.
     */
    static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
