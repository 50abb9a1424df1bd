/*
 * Binds the feed screen, a RelativeLayout root with an error view, a progress container backed by
 * a LoadingBinding, a RecyclerView and a SwipeRefreshLayout. Besides bind, it can inflate the
 * layout itself. inflate builds the view tree, attaches it if asked, and then runs the same bind
 * checks, so a caller gets either a complete binding or an exception.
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

public final class FragmentFeedBinding implements ViewBinding {
    public final ErrorView errorView;
    public final LoadingBinding progressCircular;
    public final LinearLayout progressContainerLayout;
    public final RecyclerView recyclerView;
    private final RelativeLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;

    private FragmentFeedBinding(RelativeLayout rootView, ErrorView errorView, LoadingBinding progressCircular, LinearLayout progressContainerLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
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
     * Inflates with attachToRoot false, so the root gets layout params from parent without being
     * added, then adds it by hand only when attachToParent is true. bind runs afterward in both
     * cases, so if bind throws, an attached root is already in parent. Passing true with a null
     * parent throws NullPointerException at addView.
     */
    public static FragmentFeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks five ids in order and builds the nested LoadingBinding as soon as its view is found.
     * i tracks the id under test, so the failure names that id.
     */
    public static FragmentFeedBinding bind(View rootView) {
        int i = R.id.error_view;
        ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, i);
        if (errorView != null) {
            i = R.id.progress_circular;
            View progressCircularView = ViewBindings.findChildViewById(rootView, i);
            if (progressCircularView != null) {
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
                            return new FragmentFeedBinding((RelativeLayout) rootView, errorView, progressCircularBinding, linearLayout, recyclerView, swipeRefreshLayout);
                        }
                    }
                }
            }
        }
        // For example, if R.id.recycler_view is missing, the three earlier lookups succeed and i
        // is R.id.recycler_view at the null check, so the message carries that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
