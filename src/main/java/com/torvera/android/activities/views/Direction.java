package com.torvera.android.activities.views;

/**
 * Where a swipe past a leaflet image's edge leads: LEFT to the page before, RIGHT to the page after.
 */
public enum Direction {
    LEFT, RIGHT
}
