package com.torvera.android.activities.tv.activities;

import android.media.MediaPlayer;
import android.widget.Toast;

import com.torvera.android.activities.R;

/** A video that fails to play says so and closes the playback screen. */
class VideoErrorListener implements MediaPlayer.OnErrorListener {
    private final TorveraTvPlaybackOverlayActivity activity;

    VideoErrorListener(TorveraTvPlaybackOverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        Toast.makeText(activity, R.string.tv_video_error, Toast.LENGTH_SHORT).show();
        activity.finish();
        return true;
    }
}
