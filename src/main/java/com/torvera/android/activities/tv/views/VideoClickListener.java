package com.torvera.android.activities.tv.views;

import android.view.View;

/** A click on a video card hands its recipe to the adapter's click listener. */
class VideoClickListener implements View.OnClickListener {
    private final VideoListAdapter adapter;
    private final int position;
    private final VideoListAdapter.ViewHolder viewHolder;

    VideoClickListener(VideoListAdapter adapter, int position, VideoListAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.secondListener != null) {
            adapter.secondListener.onItemClicked(adapter.recipes.get(position));
        }
    }
}
