/*
 * Binds the video viewer layout, a media3 PlayerView and an audio ImageButton under a FrameLayout
 * root. bind throws and names the view if either one is missing.
 */
package com.torvera.android.ui.views.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.ui.views.R;

/** View binding of layout/fragment_video_viewer.xml. */
public final class FragmentVideoViewerBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final PlayerView playerView;
    public final ImageButton audioButton;

    private FragmentVideoViewerBinding(FrameLayout rootView, PlayerView playerView, ImageButton audioButton) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.audioButton = audioButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The player view is looked up first and the audio button second. id keeps the last ID tried,
     * so a missing audio button is reported even when the player exists.
     */
    public static FragmentVideoViewerBinding bind(View rootView) {
        int id = R.id.player_view;
        PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
        if (playerView != null) {
            id = R.id.audio_button;
            ImageButton audioButton = ViewBindings.findChildViewById(rootView, id);
            if (audioButton != null) {
                // The root must be a FrameLayout, or this cast throws ClassCastException.
                return new FragmentVideoViewerBinding((FrameLayout) rootView, playerView, audioButton);
            }
        }
        // Turns the numeric ID into a readable resource name, for example one ending in
        // id/audio_button, before the NullPointerException is thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
