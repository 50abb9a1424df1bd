/*
 * Binds the feed detail screen, inflated from R.layout.fragment_feed_detail, with the same five
 * required children and RelativeLayout root that the feed binding expects. inflate and bind work
 * together in one path: the tree is inflated against parent, optionally attached, and then checked
 * id by id. Only a tree where every id is present and of the expected type yields an instance.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.widget.ErrorView;

import androidx.viewbinding.ViewBinding;

public final class FragmentFeedDetailBinding implements ViewBinding {
    public final ErrorView errorView;
    public final LoadingBinding progressCircular;
    public final LinearLayout progressContainerLayout;
    public final RecyclerView recyclerView;
    private final RelativeLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;

    private FragmentFeedDetailBinding(RelativeLayout rootView, ErrorView errorView, LoadingBinding progressCircular, LinearLayout progressContainerLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.progressCircular = progressCircular;
        this.progressContainerLayout = progressContainerLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passing parent to inflate with attachToRoot false gives the root parent's layout params
     * without adding it. The manual addView then attaches it only on request, and this happens
     * before bind, so a failed bind leaves an attached root in place. With attachToParent true and
     * a null parent, addView throws NullPointerException.
     */
    public static FragmentFeedDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_feed_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order error view, progress view, progress container, list, swipe layout.
     * Reordering them changes which id is reported when several are missing, because the method
     * stops at the first.
     */
    public static FragmentFeedDetailBinding bind(View rootView) {
        int i = R.id.error_view;
        ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, i);
        if (errorView != null) {
            i = R.id.progress_circular;
            View progressCircularView = ViewBindings.findChildViewById(rootView, i);
            if (progressCircularView != null) {
                // Built as soon as its view is found, so any failure inside the progress layout
                // surfaces before R.id.progress_container_layout is looked up.
                LoadingBinding progressCircularBinding = LoadingBinding.bind(progressCircularView);
                i = R.id.progress_container_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                if (linearLayout != null) {
                    i = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                    if (recyclerView != null) {
                        i = R.id.swipe_refresh;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, i);
                        if (swipeRefreshLayout != null) {
                            return new FragmentFeedDetailBinding((RelativeLayout) rootView, errorView, progressCircularBinding, linearLayout, recyclerView, swipeRefreshLayout);
                        }
                    }
                }
            }
        }
        // For example, a layout that lacks only R.id.swipe_refresh passes four lookups, leaves i
        // at R.id.swipe_refresh, and the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
