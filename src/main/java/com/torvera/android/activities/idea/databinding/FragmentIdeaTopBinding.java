package com.torvera.android.activities.idea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvera.android.activities.ui.widget.ErrorView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the idea top fragment's views. getRoot returns rootView, so a caller attaching this
 * binding gets the whole ConstraintLayout.
 */
public final class FragmentIdeaTopBinding implements ViewBinding {
    public final RecyclerView contents;
    public final TextView deviceBanner;
    public final TextView deviceBannerCloseButton;
    public final ErrorView errorView;
    public final ConstraintLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The two TextViews are positional: the first becomes deviceBanner and the second its close
     * button, so swapping arguments swaps their roles.
     */
    public FragmentIdeaTopBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView, TextView textView2, ErrorView errorView, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = constraintLayout;
        this.contents = recyclerView;
        this.deviceBanner = textView;
        this.deviceBannerCloseButton = textView2;
        this.errorView = errorView;
        this.swipeRefresh = swipeRefreshLayout;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
