/*
 * List row that asks the host for the next page when tapped. The tap passes through two private
 * forwarding methods and ends in PagingEventListener.loadNextPage. Nothing is clickable until
 * onItemBind runs.
 */
package com.torvera.android.activities.feeder.feeddetail.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.legacy.databinding.ListitemFeedDetailPagingBinding;

public class FeedDetailPagingHolder extends RecyclerView.ViewHolder {

    public interface PagingEventListener {
        void loadNextPage();
    }

    private ListitemFeedDetailPagingBinding binding;

    private PagingEventListener listener;

    public FeedDetailPagingHolder(ListitemFeedDetailPagingBinding viewBinding,
                                  PagingEventListener listener) {
        super(viewBinding.getRoot());

        this.binding = viewBinding;
        this.listener = listener;
    }

    private void onNextPageClick(View view) {
        loadNextPageFromClick(view);
    }

    private void loadNextPageFromClick(View v) {
        listener.loadNextPage();
    }

    /**
     * Sets the click on the whole row; rebinding just replaces the earlier listener.
     */
    public void onItemBind() {
        binding.getRoot().setOnClickListener(v -> onNextPageClick(v));
    }
}
