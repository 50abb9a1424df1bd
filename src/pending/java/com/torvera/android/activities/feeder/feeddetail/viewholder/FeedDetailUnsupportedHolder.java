package com.torvera.android.activities.feeder.feeddetail.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import r4.a_2;

/**
 * Static holder with no bind method; nothing is set per item.
 */
public class FeedDetailUnsupportedHolder extends RecyclerView.ViewHolder {

    public FeedDetailUnsupportedHolder(a_2 viewBinding) {
        super(viewBinding.getRoot());
    }

}
