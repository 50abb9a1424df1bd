/*
 * Wraps the no-paging margin layout as a list row; it keeps no state and binds nothing per item.
 */
package com.torvera.android.activities.feeder.feeddetail.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.legacy.databinding.ListitemFeedDetailNoPagingMarginBinding;

public class FeedDetailNoPagingMarginHolder extends RecyclerView.ViewHolder {

    public FeedDetailNoPagingMarginHolder(ListitemFeedDetailNoPagingMarginBinding viewBinding) {
        super(viewBinding.getRoot());
    }
}
