/*
 * List row that asks the host to retry paging when tapped. The tap passes through two private
 * forwarding methods to PagingEventListener.retryPaging. The click is wired only in onItemBind.
 */
package com.torvera.android.activities.feeder.feeddetail.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.legacy.databinding.ListitemFeedDetailRetryBinding;

public class FeedDetailRetryHolder extends RecyclerView.ViewHolder {

    public interface PagingEventListener {
        void retryPaging();
    }

    private ListitemFeedDetailRetryBinding binding;

    private PagingEventListener listener;

    public FeedDetailRetryHolder(ListitemFeedDetailRetryBinding viewBinding,
                                 PagingEventListener listener) {
        super(viewBinding.getRoot());

        this.binding = viewBinding;
        this.listener = listener;
    }

    private void onRetryClick(View view) {
        retryFromClick(view);
    }

    private void retryFromClick(View v) {
        listener.retryPaging();
    }

    /**
     * The whole root view acts as the retry button; calling this again replaces the listener.
     */
    public void onItemBind() {
        binding.getRoot().setOnClickListener(v -> onRetryClick(v));
    }
}
