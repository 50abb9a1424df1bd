package com.torvera.android.activities.tv.activities;

import android.media.MediaPlayer;

/** A prepared video tells the media session where playback stands. */
class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    private final TorveraTvPlaybackOverlayActivity activity;

    VideoPreparedListener(TorveraTvPlaybackOverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        activity.updatePlaybackState();
    }
}
