package com.torvera.android.activities.views.adapter;

/**
 * A tap on a leaflet's thumbnail, at its position in the list.
 */
public interface ThumbnailClickListener {
    void onThumbnailClick(int position);
}
