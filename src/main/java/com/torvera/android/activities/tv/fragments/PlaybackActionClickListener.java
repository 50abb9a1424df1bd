/*
 * Matches a clicked action by id against the fragment's play/pause, fast-forward and rewind
 * actions, and calls the matching fragment method.
 */
package com.torvera.android.activities.tv.fragments;

import androidx.leanback.widget.Action;
import androidx.leanback.widget.OnActionClickedListener;
import androidx.leanback.widget.PlaybackControlsRow.PlayPauseAction;

/** The control buttons: play or pause, fast forward, rewind. */
class PlaybackActionClickListener implements OnActionClickedListener {
    private final TorveraPlaybackOverlayFragment fragment;

    PlaybackActionClickListener(TorveraPlaybackOverlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionClicked(Action action) {
        // Actions are compared by id, not by identity. An action that matches none of the three
        // ids does nothing.
        if (action.getId() == fragment.playPauseAction.getId()) {
            // Passes true while the button shows play (its index is INDEX_PLAY) and false while it
            // shows pause.
            fragment.togglePlayback(fragment.playPauseAction.getIndex() == PlayPauseAction.INDEX_PLAY);
        } else if (action.getId() == fragment.fastForwardAction.getId()) {
            fragment.fastForward2();
        } else if (action.getId() == fragment.rewindAction.getId()) {
            fragment.rewind2();
        }
    }
}
