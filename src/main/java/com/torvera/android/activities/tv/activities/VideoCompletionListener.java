package com.torvera.android.activities.tv.activities;

import android.media.MediaPlayer;

/** A video played to its end pauses, so that play starts it again. */
class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    private final TorveraTvPlaybackOverlayActivity activity;

    VideoCompletionListener(TorveraTvPlaybackOverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        activity.applyPlayState(false);
    }
}
