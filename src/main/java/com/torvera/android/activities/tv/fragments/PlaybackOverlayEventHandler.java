package com.torvera.android.activities.tv.fragments;

import android.support.v17.leanback.app.PlaybackOverlayFragment;
import android.view.InputEvent;

/** Key events go on to the playback controls, which handle them. */
class PlaybackOverlayEventHandler implements PlaybackOverlayFragment.InputEventHandler {
    private final TorveraPlaybackOverlayFragment fragment;

    PlaybackOverlayEventHandler(TorveraPlaybackOverlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleInputEvent(InputEvent event) {
        return false;
    }
}
