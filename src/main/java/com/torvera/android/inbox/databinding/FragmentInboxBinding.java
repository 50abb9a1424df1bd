/*
 * Holds typed references to the inbox screen's views: toolbar, refresh layout, item list, and the
 * loading, error and empty-state views. bind looks each one up under an already inflated root, in
 * declaration order, through nested checks. It builds the binding only when all six are found.
 * Otherwise it throws NullPointerException naming the first missing id. The ids come from
 * inboxmodule's R rather than this binding's package.
 */
package com.torvera.android.inbox.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import inboxmodule.R;
import ui.EmptyStateView;
import ui.ErrorStateView;

/** View binding of layout/fragment_inbox.xml. */
public final class FragmentInboxBinding implements ViewBinding {
    /**
     * The root passed to bind, returned by getRoot.
     */
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView inboxItemList;
    public final ProgressBar loadingStateView;
    public final ErrorStateView errorStateView;
    /**
     * The call-to-action view is typed as EmptyStateView, so callers reach it as that view.
     */
    public final EmptyStateView callToActionView;

    private FragmentInboxBinding(LinearLayout rootView, MaterialToolbar toolbar, SwipeRefreshLayout swipeRefresh, RecyclerView inboxItemList, ProgressBar loadingStateView, ErrorStateView errorStateView, EmptyStateView callToActionView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.inboxItemList = inboxItemList;
        this.loadingStateView = loadingStateView;
        this.errorStateView = errorStateView;
        this.callToActionView = callToActionView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentInboxBinding bind(View rootView) {
        // id is declared without a value and set before each lookup, so at the throw it holds the
        // id of the first lookup that failed.
        int id;
        id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh != null) {
                id = R.id.inboxItemList;
                RecyclerView inboxItemList = ViewBindings.findChildViewById(rootView, id);
                if (inboxItemList != null) {
                    id = R.id.loadingStateView;
                    ProgressBar loadingStateView = ViewBindings.findChildViewById(rootView, id);
                    if (loadingStateView != null) {
                        // For example, if the first four views are found and errorStateView is
                        // absent, id is R.id.errorStateView when the chain falls through.
                        id = R.id.errorStateView;
                        ErrorStateView errorStateView = ViewBindings.findChildViewById(rootView, id);
                        if (errorStateView != null) {
                            id = R.id.callToActionView;
                            EmptyStateView callToActionView = ViewBindings.findChildViewById(rootView, id);
                            if (callToActionView != null) {
                                // The root is cast to LinearLayout, so a root of another type
                                // fails here with ClassCastException.
                                return new FragmentInboxBinding((LinearLayout) rootView, toolbar, swipeRefresh, inboxItemList, loadingStateView, errorStateView, callToActionView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
