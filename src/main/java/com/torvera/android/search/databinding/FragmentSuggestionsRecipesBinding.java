/*
 * Holds typed references to the recipe-suggestions screen: a toolbar, a query container with its
 * own binding, a Compose host and a recycler view. Only bind is offered. The lookups run in the
 * constructor through the required helper, which is shared with the filters binding.
 */
package com.torvera.android.search.databinding;

import static com.torvera.android.search.databinding.FragmentSearchFiltersBinding.required;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.search.R;

/** View binding of layout/fragment_suggestions_recipes.xml. */
public final class FragmentSuggestionsRecipesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar searchTabToolbar;
    /**
     * Built from the child with ID searchQueryContainer. Its EditText is looked up only inside
     * that child.
     */
    public final ViewSearchQueryContainerBinding searchQueryContainer;
    public final ComposeView searchQueryContainerCompose;
    public final RecyclerView recipeSuggestionsRecyclerView;

    /**
     * Fields are filled in the order they are declared. The first missing view throws, and the
     * remaining lookups are skipped.
     */
    private FragmentSuggestionsRecipesBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.searchTabToolbar = required(rootView, R.id.searchTabToolbar);
        this.searchQueryContainer = ViewSearchQueryContainerBinding.bind(required(rootView, R.id.searchQueryContainer));
        this.searchQueryContainerCompose = required(rootView, R.id.searchQueryContainerCompose);
        this.recipeSuggestionsRecyclerView = required(rootView, R.id.recipeSuggestionsRecyclerView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The cast throws ClassCastException if the root is not a LinearLayout.
     */
    public static FragmentSuggestionsRecipesBinding bind(View rootView) {
        return new FragmentSuggestionsRecipesBinding((LinearLayout) rootView);
    }
}
