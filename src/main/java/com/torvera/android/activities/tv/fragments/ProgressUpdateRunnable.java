package com.torvera.android.activities.tv.fragments;

import androidx.leanback.widget.PlaybackControlsRow;

/** Moves the controls' progress on by one update period, until the end of the video. */
class ProgressUpdateRunnable implements Runnable {
    private final TorveraPlaybackOverlayFragment fragment;

    ProgressUpdateRunnable(TorveraPlaybackOverlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        PlaybackControlsRow row = fragment.playbackControlsRow;
        int currentTime = row.getCurrentTime() + fragment.getUpdatePeriod();
        row.setCurrentTime(currentTime);
        if (currentTime < row.getTotalTime()) {
            fragment.startProgressUpdate();
        }
    }
}
