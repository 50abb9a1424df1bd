/*
 * Plays a recipe's video full screen in a VideoView and mirrors its state into a MediaSession so
 * media buttons and transport controls reach this activity. onCreate sets up the session, reads
 * the parceled recipe, picks a video URL through PlaybackHelper, loads it and starts playing.
 * play, pause and applyPlayState share state, position and lastUpdateTime: position is not read
 * from the player but estimated from wall-clock time between play and pause. Each call of
 * applyPlayState publishes the result to the session.
 */
package com.torvera.android.activities.tv.activities;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.VideoView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tv.utils.DisplayUtils;
import com.torvera.android.activities.tv.util.PlaybackHelper;
import com.google.inject.Inject;

import roboguice.activity.RoboActivity;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class TorveraTvPlaybackOverlayActivity extends RoboActivity {

    @Inject
    AnalyticsTracker analytics;

    /**
     * Actions offered in every state; getPlaybackActions adds pause or play on top.
     */
    private static final long PLAYBACK_ACTIONS = PlaybackState.ACTION_PLAY_FROM_MEDIA_ID
            | PlaybackState.ACTION_PLAY_FROM_SEARCH
            | PlaybackState.ACTION_SKIP_TO_NEXT
            | PlaybackState.ACTION_SKIP_TO_PREVIOUS;

    private RecipeDetail recipe;

    /**
     * IDLE until the first play; updatePlaybackState reports IDLE and PAUSED alike as paused.
     */
    PlaybackStatus state = PlaybackStatus.IDLE;
    int position;
    /**
     * Set by loadVideo and used by updatePosition as the upper bound for position.
     */
    long duration = -1;
    private long lastUpdateTime;

    private MediaSession mediaSession;

    private PlaybackHelper controller;

    VideoView videoView;

    public static Intent createIntent(Context context, RecipeDetail recipe) {
        Intent intent = new Intent(context, TorveraTvPlaybackOverlayActivity.class);
        intent.putExtra("recipe", recipe);
        intent.putExtra("should_start", true);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMediaSession();
        setContentView(R.layout.tv_playback_controls);

        recipe = getIntent().getParcelableExtra("recipe");
        controller = new PlaybackHelper(this);

        // Must run before setVideoListeners and loadVideo, which both use videoView.
        findViews();

        setVideoListeners();
        loadVideo(controller.selectVideoUrl(recipe.getVideoList()));

        // Starts playback at once; the session was made first so the state published here has a
        // session to go to.
        applyPlayState(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoView.suspend();
        videoView.setVideoURI(null);
        mediaSession.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        analytics.sendScreenView(TorveraTvPlaybackOverlayActivity.class.getSimpleName());
    }

    private void initMediaSession() {
        // The null check keeps a single session per activity instance; the controller built on its
        // token routes media keys to MediaSessionCallback.
        if (mediaSession == null) {
            mediaSession = new MediaSession(this, "TorveraTV");
            mediaSession.setCallback(new MediaSessionCallback(this));
            mediaSession.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS |
                    MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS);
            mediaSession.setActive(true);
            android.media.session.MediaController mediaController = new MediaController(this, mediaSession.getSessionToken());
            setMediaController(mediaController);
        }
    }

    private void updatePosition(int position) {
        // Clamps into 0..duration: with duration 60000, 65000 stores 60000 and -5 stores 0. The
        // time of the update is stored in every case.
        if (position > duration) {
            this.position = (int) duration;
        } else if (position < 0) {
            this.position = 0;
            lastUpdateTime = System.currentTimeMillis();
        } else {
            this.position = position;
        }
        this.lastUpdateTime = System.currentTimeMillis();
    }

    final void updatePlaybackState() {
        PlaybackState.Builder state = new PlaybackState.Builder().setActions(getPlaybackActions());
        state.setState(
                this.state == PlaybackStatus.PAUSED || this.state == PlaybackStatus.IDLE ? PlaybackState.STATE_PAUSED : PlaybackState.STATE_PLAYING,
                position,
                1.0f);

        mediaSession.setPlaybackState(state.build());
    }

    private long getPlaybackActions() {
        if (state == PlaybackStatus.PLAYING) {
            return PLAYBACK_ACTIONS | PlaybackState.ACTION_PAUSE;
        }
        return PLAYBACK_ACTIONS | PlaybackState.ACTION_PLAY;
    }

    public void applyPlayState(boolean shouldContinue) {
        if (state == PlaybackStatus.IDLE) {
            setVideoListeners();
            state = PlaybackStatus.IDLE;
        }

        if (shouldContinue) {
            play();
        } else {
            pause();
        }
        updatePlaybackState();
    }

    public void play() {
        if (state != PlaybackStatus.PLAYING) {
            state = PlaybackStatus.PLAYING;
            // Resumes from the estimated position; lastUpdateTime marks the start of this running
            // stretch for pause to measure from.
            if (position > 0) videoView.seekTo(position);
            videoView.start();
            lastUpdateTime = System.currentTimeMillis();
        }
    }

    public void pause() {
        // The guard keeps a second pause from adding the elapsed time twice.
        if (state != PlaybackStatus.PAUSED) {
            state = PlaybackStatus.PAUSED;

            videoView.pause();
            // With position 10000 and 5000 ms since play, the new position is 15000, then clamped
            // by updatePosition.
            int newPosition = (int) (System.currentTimeMillis() - lastUpdateTime) + position;
            updatePosition(newPosition);

        }
    }

    private void findViews() {
        videoView = (VideoView) findViewById(R.id.videoView);

    }

    private void setVideoListeners() {
        videoView.setOnErrorListener(new VideoErrorListener(this));
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                // Toggles: anything but PLAYING starts playback, PLAYING pauses.
                boolean shouldContinue = state != PlaybackStatus.PLAYING;
                applyPlayState(shouldContinue);
                return true;
            case KeyEvent.KEYCODE_SEARCH:
                Intent intent = TorveraTvRecipeSearchActivity.createIntent(this);
                startActivity(intent);
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void loadVideo(String url) {
        // Duration is set before updatePosition(0) so the clamp uses this video's length;
        // lastUpdateTime is zeroed here and set again when play starts.
        duration = DisplayUtils.getDuration(controller, recipe);
        updatePosition(0);
        videoView.setVideoPath(url);
        lastUpdateTime = 0;
    }

}
