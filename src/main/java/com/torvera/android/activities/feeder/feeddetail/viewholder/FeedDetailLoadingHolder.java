/*
 * Wraps the feed-detail loading layout as a list row; it keeps no state and binds no data.
 */
package com.torvera.android.activities.feeder.feeddetail.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.legacy.databinding.ListitemFeedDetailLoadingBinding;

public class FeedDetailLoadingHolder extends RecyclerView.ViewHolder {
    public FeedDetailLoadingHolder(ListitemFeedDetailLoadingBinding viewBinding) {
        super(viewBinding.getRoot());
    }
}
