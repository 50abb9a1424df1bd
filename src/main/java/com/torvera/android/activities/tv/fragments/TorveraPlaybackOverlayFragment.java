/*
 * Builds a leanback playback overlay for the recipe passed in the activity's intent, made of one
 * controls row that holds the recipe, its duration, and play/pause, fast-forward and rewind
 * buttons. Button clicks, fade completion and input events go to helper classes that each receive
 * this fragment. Transport commands go through the activity's MediaController, which is fetched
 * and given a callback in onAttach, so controller calls need the fragment attached. A handler
 * reposts a progress task at an interval derived from total time and view width, and onStop
 * cancels it.
 */
package com.torvera.android.activities.tv.fragments;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.media.session.MediaController;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v17.leanback.app.PlaybackOverlayFragment;
import androidx.leanback.widget.Action;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.ControlButtonPresenterSelector;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.PlaybackControlsRow;
import androidx.leanback.widget.PlaybackControlsRow.FastForwardAction;
import androidx.leanback.widget.PlaybackControlsRow.PlayPauseAction;
import androidx.leanback.widget.PlaybackControlsRow.RewindAction;
import androidx.leanback.widget.PlaybackControlsRowPresenter;
import android.util.Log;

import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.tv.utils.DisplayUtils;
import com.torvera.android.activities.tv.util.PlaybackHelper;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class TorveraPlaybackOverlayFragment extends PlaybackOverlayFragment {
    private RecipeDetail recipe;
    /**
     * Created in onCreate and null before then, which is why stopProgressUpdate checks it.
     */
    Handler handler;
    private Context activity;
    PlaybackHelper playbackHelper;
    PlaybackControlsRow playbackControlsRow;

    FastForwardAction fastForwardAction;
    RewindAction rewindAction;
    PlayPauseAction playPauseAction;

    private Runnable progressRunnable;
    private ArrayObjectAdapter rowsAdapter;
    private ArrayObjectAdapter controlsAdapter;
    private MediaController mediaController;
    /**
     * Built once per instance so the same object is registered in onAttach and unregistered in
     * onDetach.
     */
    private MediaController.Callback mediaCallback = new PlaybackStateCallback(this);
    int pendingState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i("PlaybackControls", "onCreate");
        super.onCreate(savedInstanceState);

        // Kept as the Context used to build the control actions in setupControlsRow.
        activity = getActivity();

        // The recipe must be in the intent before initAdapters runs, because the controls row and
        // its total time are built from it.
        recipe = getActivity().getIntent().getParcelableExtra("recipe");

        playbackHelper = new PlaybackHelper(getActivity());
        handler = new Handler();

        setBackgroundType(BG_LIGHT);
        setFadingEnabled(false);

        initAdapters();

        setFadeCompleteListener(new PlaybackOverlayListener(this));
        setInputEventHandler(new PlaybackOverlayEventHandler(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The activity must already have a MediaController set, since the transport methods below
        // use this field without a null check.
        mediaController = activity.getMediaController();
        mediaController.registerCallback(mediaCallback);
        // Registered here and unregistered in onDetach, so bus events reach the fragment only
        // while it is attached.
        EventBus.getInstance().register(this);
    }

    @Override
    public void onDetach() {
        EventBus.getInstance().unregister(this);
        if (mediaController != null) {
            mediaController.unregisterCallback(mediaCallback);
        }
        super.onDetach();
    }

    private void initAdapters() {
        // Chooses a presenter by row class: the controls row gets the recipe-description presenter
        // with click handling, and plain list rows get a ListRowPresenter.
        ClassPresenterSelector ps = new ClassPresenterSelector();
        PlaybackControlsRowPresenter rowPresenter = new PlaybackControlsRowPresenter(
                new RecipeDescriptionPresenter());
        rowPresenter.setOnActionClickedListener(new PlaybackActionClickListener(this));
        rowPresenter.setSecondaryActionsHidden(false);

        ps.addClassPresenter(PlaybackControlsRow.class, rowPresenter);

        ps.addClassPresenter(ListRow.class, new ListRowPresenter());
        rowsAdapter = new ArrayObjectAdapter(ps);

        // Setup the PlaybackControlRow and put it at position 0 in the RowsAdapter
        setupControlsRow();

        setAdapter(rowsAdapter);
    }

    /**
     * true sends play and false sends pause; the play/pause action itself is not changed here.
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
        // The recipe is the row's item, which the description presenter displays.
        playbackControlsRow = new PlaybackControlsRow(recipe);
        rowsAdapter.add(playbackControlsRow);

        // Runs after the row is added, so the change notice at position 0 refers to this row.
        setupPlaybackRow();

        ControlButtonPresenterSelector listRowPresenter = new ControlButtonPresenterSelector();
        controlsAdapter = new ArrayObjectAdapter(listRowPresenter);
        playbackControlsRow.setPrimaryActionsAdapter(controlsAdapter);

        fastForwardAction = new FastForwardAction(activity);
        rewindAction = new RewindAction(activity);
        playPauseAction = new PlayPauseAction(activity);

        // Insertion order sets the button order: play/pause, then fast-forward, then rewind.
        controlsAdapter.add(playPauseAction);
        controlsAdapter.add(fastForwardAction);
        controlsAdapter.add(rewindAction);
    }

    /**
     * Redraws one action button after its state changes; an action that is not in the controls
     * adapter gets index -1 and is ignored.
     */
    private void refreshItem(Action item) {
        ArrayObjectAdapter adapter = controlsAdapter;
        int index = adapter.indexOf(item);
        if (index >= 0) {
            adapter.notifyArrayItemRangeChanged(index, 1);
        }
    }

    private void setupPlaybackRow() {
        rowsAdapter.notifyArrayItemRangeChanged(0, 1);

        playbackControlsRow.setCurrentTime(0);
        // Total time comes from DisplayUtils cast to int, and current time and buffered progress
        // both start at 0.
        playbackControlsRow.setTotalTime((int) DisplayUtils.getDuration(playbackHelper, recipe));

        playbackControlsRow.setBufferedProgress(0);
    }

    /**
     * Tick interval in ms. It is 1000 when there is no view or playbackControlsRow.getTotalTime() is not
     * positive. Otherwise it is that value divided by the view width, never below 16. For example,
     * 120000 on a 1920 px view gives 62, and 10000 gives 5, which is raised to 16.
     */
    final int getUpdatePeriod() {
        if (getView() == null || playbackControlsRow.getTotalTime() <= 0) {
            return 1000;
        }
        return Math.max(16, playbackControlsRow.getTotalTime() / getView().getWidth());
    }

    final void startProgressUpdate() {
        progressRunnable = new ProgressUpdateRunnable(this);
        // Posts only the first tick, after getUpdatePeriod milliseconds.
        handler.postDelayed(progressRunnable, getUpdatePeriod());
    }

    final void stopProgressUpdate() {
        // Removes only the runnable currently stored and then clears it, so a second call does
        // nothing.
        if (handler != null && progressRunnable != null) {
            handler.removeCallbacks(progressRunnable);
            progressRunnable = null;
        }
    }

    @Override
    public void onStop() {
        // Ends the update loop whenever the fragment leaves the started state.
        stopProgressUpdate();
        super.onStop();
    }
}
