/*
 * Binds the follow recommendation layout's views to typed fields. bind looks up the error view,
 * progress bar, list and toolbar under the given root, in that order, and builds the binding only
 * when all four are found. The root is cast to LinearLayout and handed out by getRoot. A missing
 * view makes bind throw with that view's resource name.
 */
package com.torvera.android.feed.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.feed.R;

import ui.ErrorStateView;

/** View binding of layout/fragment_follow_recommendation.xml. */
public final class FragmentFollowRecommendationBinding implements ViewBinding {
    /**
     * Reached from outside only through getRoot.
     */
    private final LinearLayout rootView;
    public final ErrorStateView followRecommendationErrorView;
    public final ProgressBar followRecommendationLoadingView;
    public final RecyclerView followRecommendationRecyclerView;
    public final Toolbar followRecommendationToolbar;

    /**
     * Private, so instances come only from bind after every view was found non-null.
     */
    private FragmentFollowRecommendationBinding(LinearLayout rootView, ErrorStateView followRecommendationErrorView,
            ProgressBar followRecommendationLoadingView, RecyclerView followRecommendationRecyclerView, Toolbar followRecommendationToolbar) {
        this.rootView = rootView;
        this.followRecommendationErrorView = followRecommendationErrorView;
        this.followRecommendationLoadingView = followRecommendationLoadingView;
        this.followRecommendationRecyclerView = followRecommendationRecyclerView;
        this.followRecommendationToolbar = followRecommendationToolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentFollowRecommendationBinding bind(View rootView) {
        // id is reassigned before each lookup, so when one fails it still names the missing view
        // for the error below; for example, a found error view but no progress bar reports
        // followRecommendationLoadingView.
        int id = R.id.followRecommendationErrorView;
        ErrorStateView errorView = ViewBindings.findChildViewById(rootView, id);
        if (errorView != null) {
            id = R.id.followRecommendationLoadingView;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView != null) {
                id = R.id.followRecommendationRecyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.followRecommendationToolbar;
                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        // The cast assumes the layout's root is a LinearLayout; any other root
                        // type throws ClassCastException.
                        return new FragmentFollowRecommendationBinding((LinearLayout) rootView, errorView, loadingView, recyclerView, toolbar);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
