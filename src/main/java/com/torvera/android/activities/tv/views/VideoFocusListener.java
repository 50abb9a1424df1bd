package com.torvera.android.activities.tv.views;

import android.view.View;

/** A video card grows while it has the focus, and its recipe goes to the adapter's focus listener. */
class VideoFocusListener implements View.OnFocusChangeListener {
    private final VideoListAdapter adapter;
    private final int position;
    private final VideoListAdapter.ViewHolder viewHolder;

    VideoFocusListener(VideoListAdapter adapter, int position, VideoListAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            adapter.animateScaleDown(viewHolder);
            return;
        }
        adapter.animateScaleUp(viewHolder);
        if (adapter.listener != null) {
            adapter.listener.onItemFocused(adapter.recipes.get(position));
        }
    }
}
