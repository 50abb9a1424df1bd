/*
 * Turns each media-session callback into a call on the playback activity: play and pause set its
 * play state, and fast forward and rewind move its video view's position. The callback holds only
 * the activity it was built with.
 */
package com.torvera.android.activities.tv.activities;

import android.media.session.MediaSession;

/** The media session's transport controls (the remote, the playback controls) drive the playback screen. */
class MediaSessionCallback extends MediaSession.Callback {
    /**
     * Ten seconds, the step that both fast forward and rewind move by.
     */
    private static final int SEEK_MILLIS = 10000;
    private final TorveraTvPlaybackOverlayActivity activity;

    MediaSessionCallback(TorveraTvPlaybackOverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlay() {
        activity.applyPlayState(true);
    }

    @Override
    public void onPause() {
        activity.applyPlayState(false);
    }

    @Override
    public void onFastForward() {
        activity.videoView.seekTo(activity.videoView.getCurrentPosition() + SEEK_MILLIS);
    }

    @Override
    public void onRewind() {
        // Clamped at zero: from 4000 ms a rewind goes to max(0, -6000) = 0, not to a negative
        // position.
        activity.videoView.seekTo(Math.max(0, activity.videoView.getCurrentPosition() - SEEK_MILLIS));
    }
}
