/*
 * Wraps the root of any ViewBinding as a list row and binds no data to it.
 */
package com.torvera.android.activities.feeder.feeddetail.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public class FeedDetailUnsupportedHolder extends RecyclerView.ViewHolder {

    public FeedDetailUnsupportedHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
    }

}
