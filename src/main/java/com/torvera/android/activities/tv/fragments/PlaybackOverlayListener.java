package com.torvera.android.activities.tv.fragments;

import androidx.leanback.app.PlaybackFragment;

/** The controls' fading: the progress keeps running while they are hidden, so nothing more is done. */
class PlaybackOverlayListener extends PlaybackFragment.OnFadeCompleteListener {
    private final TorveraPlaybackOverlayFragment fragment;

    PlaybackOverlayListener(TorveraPlaybackOverlayFragment fragment) {
        this.fragment = fragment;
    }
}
