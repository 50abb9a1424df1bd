package com.torvera.android.activities.tv.fragments;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.media.session.MediaController;
import android.os.Bundle;
import android.os.Handler;
import android.support.v17.leanback.app.PlaybackOverlayFragment;
import android.support.v17.leanback.widget.cy;
import android.support.v17.leanback.widget.cz;
import android.support.v17.leanback.widget.dv;
import android.support.v17.leanback.widget.dw;
import android.support.v17.leanback.widget.ea;
import android.support.v17.leanback.widget.eb;
import android.support.v17.leanback.widget.ec;
import android.util.Log;

import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.tv.helpers.DisplayUtils;
import com.torvera.android.activities.tv.helpers.PlaybackHelper;

@TargetApi(21)
public class TorveraPlaybackOverlayFragment extends PlaybackOverlayFragment {
    private RecipeDetail recipe;
    Handler handler;
    private Context activity;
    PlaybackHelper playbackHelper;
    dv playbackControlsRow;

    ea fastForwardAction;
    dw rewindAction;
    eb playPauseAction;

    private Runnable progressRunnable;
    private android.support.v17.leanback.widget.f rowsAdapter;
    private android.support.v17.leanback.widget.f controlsAdapter;
    private MediaController mediaController;
    private MediaController.Callback mediaCallback = new PlaybackStateCallback(this);
    int pendingState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i("PlaybackControls", "onCreate");
        super.onCreate(savedInstanceState);

        activity = getActivity();

        // The recipe is read before initAdapters(), because setupControlsRow() builds the controls
        // row from it and setupPlaybackRow() derives the duration from it.
        recipe = getActivity().getIntent().getParcelableExtra("recipe");

        playbackHelper = new PlaybackHelper(getActivity());
        handler = new Handler();

        a(2);
        b(false);

        // This must follow the playbackHelper and recipe assignments, which setupPlaybackRow()
        // reads.
        initAdapters();

        a(new PlaybackOverlayListener(this));
        a(new PlaybackOverlayEventHandler(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The activity must already have a MediaController set. It is dereferenced here without a
        // null check.
        mediaController = activity.getMediaController();
        mediaController.registerCallback(mediaCallback);
        EventBus.getInstance().register(this);
    }

    @Override
    public void onDetach() {
        EventBus.getInstance().unregister(this);
        // The null check covers a detach where the controller was never obtained.
        if (mediaController != null) {
            mediaController.unregisterCallback(mediaCallback);
        }
        super.onDetach();
    }

    private void initAdapters() {
        android.support.v17.leanback.widget.aa ps = new android.support.v17.leanback.widget.aa();
        ec rowPresenter = new ec(
                new RecipeDescriptionPresenter());
        rowPresenter.a(new PlaybackActionClickListener(this));
        rowPresenter.a(false);

        ps.a(dv.class, rowPresenter);

        ps.a(cy.class, new cz());
        rowsAdapter = new android.support.v17.leanback.widget.f(ps);

        // Setup the PlaybackControlRow and put it at position 0 in the RowsAdapter
        setupControlsRow();

        a(rowsAdapter);
    }

    /**
     * true sends play and false sends pause. The overlay's own state changes only through
     * mediaCallback.
     */
    public void togglePlayback(boolean playPause) {
        if (playPause) {
            mediaController.getTransportControls().play();
        } else {
            mediaController.getTransportControls().pause();
        }
    }

    final void fastForward2() {
        mediaController.getTransportControls().fastForward();
    }

    final void rewind2() {
        mediaController.getTransportControls().rewind();
    }

    private void setupControlsRow() {
        playbackControlsRow = new dv(recipe);
        rowsAdapter.b(playbackControlsRow);

        setupPlaybackRow();

        android.support.v17.leanback.widget.ak listRowPresenter = new android.support.v17.leanback.widget.ak();
        controlsAdapter = new android.support.v17.leanback.widget.f(listRowPresenter);
        playbackControlsRow.a(controlsAdapter);

        fastForwardAction = new ea(activity);
        rewindAction = new dw(activity);
        playPauseAction = new eb(activity);

        controlsAdapter.b(playPauseAction);
        controlsAdapter.b(fastForwardAction);
        controlsAdapter.b(rewindAction);
    }

    /**
     * Only a non-negative index is passed on, so a negative result from the lookup changes
     * nothing.
     */
    private void refreshItem(android.support.v17.leanback.widget.e item) {
        android.support.v17.leanback.widget.f adapter = controlsAdapter;
        int index = adapter.a(item);
        if (index >= 0) {
            adapter.a(index, 1);
        }
    }

    private void setupPlaybackRow() {
        rowsAdapter.a(0, 1);

        playbackControlsRow.b(0);
        playbackControlsRow.a((int) DisplayUtils.getDuration(playbackHelper, recipe));

        playbackControlsRow.c(0);
    }

    /**
     * Tick interval in ms. It is 1000 when there is no view or playbackControlsRow.e() is not
     * positive. Otherwise it is that value divided by the view width, never below 16. For example,
     * 120000 on a 1920 px view gives 62, and 10000 gives 5, which is raised to 16.
     */
    final int getUpdatePeriod() {
        if (getView() == null || playbackControlsRow.e() <= 0) {
            return 1000;
        }
        return Math.max(16, playbackControlsRow.e() / getView().getWidth());
    }

    /**
     * The first tick is delayed by getUpdatePeriod(). stopProgressUpdate() cancels the runnable
     * stored here.
     */
    final void startProgressUpdate() {
        progressRunnable = new ProgressUpdateRunnable(this);
        handler.postDelayed(progressRunnable, getUpdatePeriod());
    }

    /**
     * This can be called repeatedly or before onCreate. Clearing the field makes a second call a
     * no-op.
     */
    final void stopProgressUpdate() {
        if (handler != null && progressRunnable != null) {
            handler.removeCallbacks(progressRunnable);
            progressRunnable = null;
        }
    }

    @Override
    public void onStop() {
        // Progress ticks are stopped before the fragment stops, so none run while it is stopped.
        stopProgressUpdate();
        super.onStop();
    }
}
