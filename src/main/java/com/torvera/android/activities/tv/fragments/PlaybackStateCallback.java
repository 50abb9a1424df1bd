/*
 * Each state change from the media controller is stored in the fragment and stops the progress
 * updates. Updates start again, and the button switches to pause, only when the new state is
 * playing.
 */
package com.torvera.android.activities.tv.fragments;

import android.media.session.MediaController;
import android.media.session.PlaybackState;

import androidx.leanback.widget.PlaybackControlsRow.PlayPauseAction;

/** The controls follow the media session: the progress runs and the button offers pause while playing. */
class PlaybackStateCallback extends MediaController.Callback {
    private final TorveraPlaybackOverlayFragment fragment;

    PlaybackStateCallback(TorveraPlaybackOverlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPlaybackStateChanged(PlaybackState state) {
        // Kept in the fragment so it can see the latest state outside this callback.
        fragment.pendingState = state.getState();
        // Stopped first so a restart while playing leaves a single update running. In any other
        // state progress stays stopped.
        fragment.stopProgressUpdate();
        if (state.getState() == PlaybackState.STATE_PLAYING) {
            fragment.playPauseAction.setIndex(PlayPauseAction.INDEX_PAUSE);
            fragment.startProgressUpdate();
        } else {
            fragment.playPauseAction.setIndex(PlayPauseAction.INDEX_PLAY);
        }
    }
}
