/*
 * Wraps a FrameLayout that holds the EditText used for the search query. The suggestions binding
 * builds it from its searchQueryContainer child.
 */
package com.torvera.android.search.databinding;

import static com.torvera.android.search.databinding.FragmentSearchFiltersBinding.required;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.torvera.android.search.R;

/** View binding of layout/view_search_query_container.xml (the query field of the suggestions' toolbar). */
public final class ViewSearchQueryContainerBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final EditText searchQueryEditText;

    /**
     * Only one lookup. If searchQueryEditText is absent inside this FrameLayout, required throws
     * and names that ID.
     */
    private ViewSearchQueryContainerBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.searchQueryEditText = required(rootView, R.id.searchQueryEditText);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The cast throws ClassCastException if the root is not a FrameLayout.
     */
    public static ViewSearchQueryContainerBinding bind(View rootView) {
        return new ViewSearchQueryContainerBinding((FrameLayout) rootView);
    }
}
