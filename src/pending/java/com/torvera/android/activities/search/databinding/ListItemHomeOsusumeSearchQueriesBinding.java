/*
 * Binds a home list item of search queries whose ConstraintLayout root wraps one RecyclerView.
 * bind returns the binding only when that child is present, and otherwise throws naming its id.
 */
package com.torvera.android.activities.search.databinding;

import android.view.View;

import androidx.browser.trusted.b_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.search.R$id;

import f5.a_2;

public final class ListItemHomeOsusumeSearchQueriesBinding implements a_2 {
    /**
     * Holds the view passed to bind, cast to ConstraintLayout, and is what getRoot returns.
     */
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    private ListItemHomeOsusumeSearchQueriesBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
    }

    public static ListItemHomeOsusumeSearchQueriesBinding bind(View view) {
        int id = R$id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) b_2.k(id, view);
        if (recyclerView != null) {
            // No inflate method is declared here, so the view must already be inflated before bind
            // is called.
            return new ListItemHomeOsusumeSearchQueriesBinding((ConstraintLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
