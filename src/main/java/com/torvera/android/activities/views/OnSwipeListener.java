package com.torvera.android.activities.views;

/**
 * A swipe past a leaflet image's edge; true when it moved to another page.
 */
public interface OnSwipeListener {
    boolean onSwipe(Direction direction);
}
