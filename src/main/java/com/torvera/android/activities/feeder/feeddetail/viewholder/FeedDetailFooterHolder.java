/*
 * Wraps the feed-detail bottom layout as a list row; it holds no state and binds no data.
 */
package com.torvera.android.activities.feeder.feeddetail.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.legacy.databinding.ListitemFeedDetailBottomBinding;

public class FeedDetailFooterHolder extends RecyclerView.ViewHolder {

    public FeedDetailFooterHolder(ListitemFeedDetailBottomBinding viewBinding) {
        super(viewBinding.getRoot());
    }
}
