/*
 * Gives typed access to the empty state, list and toolbar of the paging list layout. bind finds
 * all three under the root and fails on the first one absent; inflate creates the layout and then
 * calls bind.
 */
package com.torvera.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.torvera.android.user.R;

import ui.EmptyStateView;

/** View binding of layout/fragment_paging_list.xml. */
public final class FragmentPagingListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EmptyStateView emptyState;
    public final RecyclerView list;
    public final MaterialToolbar toolbar;

    private FragmentPagingListBinding(LinearLayout rootView, EmptyStateView emptyState, RecyclerView list, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.emptyState = emptyState;
        this.list = list;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPagingListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the root is attached after inflation, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_paging_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPagingListBinding bind(View rootView) {
        // Lookups nest in the order empty state, list, toolbar, and id is updated before each one,
        // so when one returns null, id names that view.
        int id = R.id.emptyState;
        EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
        if (emptyState != null) {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                id = R.id.toolbar;
                MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // The root is cast to LinearLayout only once all three views are found.
                    return new FragmentPagingListBinding((LinearLayout) rootView, emptyState, list, toolbar);
                }
            }
        }
        // Reached only when a lookup failed; the message gives the missing view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
