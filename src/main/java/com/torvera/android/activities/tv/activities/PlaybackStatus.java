package com.torvera.android.activities.tv.activities;

/** Where the TV playback screen's video stands. */
enum PlaybackStatus {
    IDLE, PLAYING, PAUSED
}
