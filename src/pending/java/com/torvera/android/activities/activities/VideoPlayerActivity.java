/*
 * Plays one recipe video received as a Parcelable extra. When playback completes it overlays a
 * grid of related videos, and tapping one finishes the activity with that video's recipe id, which
 * callers read back with getRecipeIdFromResult. onCreate gives up with a toast if the device lacks
 * video support or the extra lacks its tonyu data. Otherwise it reports the play, configures the
 * player view and fills the grid. Player callbacks drive the overlay and the error toast, and
 * control visibility calls into the action bar. The grid's column count follows screen orientation
 * and is reapplied on configuration changes.
 */
package com.torvera.android.activities.activities;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.RecipeVideoApiClient;
import com.torvera.android.activities.models.Video;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.tools.ActivityHelper;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.utils.DeviceUtils;
import com.torvera.android.activities.views.adapter.RecentVideosAdapter;
import com.torvera.videoplayerkit.PlayingConfiguration;
import com.torvera.videoplayerkit.PlayingConfigurationBuilder;
import com.torvera.videoplayerkit.animation.ViewAnimator;
import com.torvera.videoplayerkit.callbacks.CompleteCallback;
import com.torvera.videoplayerkit.callbacks.ErrorCallback;
import com.torvera.videoplayerkit.views.VideoPlayerView;
import com.torvera.videoplayerkit.views.VisibleChangedCallback;

import java.util.List;

import javax.inject.Inject;

import roboguice.inject.InjectView;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class VideoPlayerActivity extends RoboAppCompatActivity {
    /**
     * Key under which createIntent stores the video and getVideoExtra reads it back.
     */
    private static final String EXTRA_VIDEO = "extra_video";
    /**
     * Result key written by finishWithResult and read by getRecipeIdFromResult.
     */
    private static final String RESULT_RECIPE_ID = "result_recipe_id";
    @Inject private ApiClient apiClient;
    @InjectView(R.id.video_player_view) VideoPlayerView playerView;
    @InjectView(R.id.recent_recipe_videos_container) View recentVideosContainer;
    @InjectView(R.id.recent_recipe_videos) private GridView recentVideosGrid;
    /**
     * Stays null until setupRecentVideos runs with a non-empty list, which is why setGridColumns
     * checks it before updating.
     */
    RecentVideosAdapter recentVideosAdapter;
    private Video video;
    /**
     * Completion reveals the related-video overlay, from which the user can replay or pick another
     * video.
     */
    private CompleteCallback completeListener = new CompleteCallback() {
        @Override
        public void onComplete() {
            showRecentVideos();
        }
    };
    private ErrorCallback errorListener = new ErrorCallback() {
        @Override
        public void onError() {
            showLoadError();
        }
    };

    public static Intent createIntent(Context context, Video video) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra(EXTRA_VIDEO, video);
        return intent;
    }

    /**
     * Returns -1 when there is no intent or the extra is absent, so -1 means no recipe was chosen.
     */
    public static int getRecipeIdFromResult(Intent intent) {
        return (intent != null) ? intent.getIntExtra(RESULT_RECIPE_ID, -1) : -1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Checked before setContentView, so on unsupported devices no layout is inflated and the
        // activity just finishes.
        if (!DeviceUtils.isVideoSupported()) {
            Toast.makeText(this, getString(R.string.dont_support_recipe_video), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            setupActionBar();
            setContentView(R.layout.activity_video_player);
            ActivityHelper.setup(this);
            // At this point recentVideosAdapter is still null, so only the grid's own column count
            // is set.
            setGridColumns();

            video = getVideoExtra();

            // The tonyu object supplies the play time and MP4 url in createPlayingConfiguration,
            // so a video without it cannot be configured.
            if (video == null || video.getTonyu() == null) {
                Toast.makeText(this, getString(R.string.load_video_failed), Toast.LENGTH_SHORT).show();
                finish();
            } else {
                // The play is reported once per successful onCreate, before the player is
                // configured.
                RecipeVideoApiClient.notifyPlayed(apiClient, video.getId());
                setupPlayer(createPlayingConfiguration(video));
                setupRecentVideos(video.getRecentRecipeVideos());
            }
        }
    }

    private Video getVideoExtra() {
        Intent intent = getIntent();
        // Returns null when there is no intent, and a missing extra also comes back null; onCreate
        // treats both as a load failure.
        return (intent == null) ? null : (Video) intent.getParcelableExtra(EXTRA_VIDEO);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance((Context) this).sendScreenView("video_player");
    }

    private void setGridColumns() {
        // Portrait uses 2 columns and landscape 3. Any other orientation value matches neither
        // case and leaves the current count unchanged.
        switch (getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                recentVideosGrid.setNumColumns(2);
                if (recentVideosAdapter != null) {
                    recentVideosAdapter.setColumnCount(2);
                }
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                recentVideosGrid.setNumColumns(3);
                if (recentVideosAdapter != null) {
                    recentVideosAdapter.setColumnCount(3);
                }
                break;
        }
    }

    private PlayingConfiguration createPlayingConfiguration(Video video) {
        // Autoplay is enabled. Play time and video url both come from the tonyu data, which
        // onCreate has already checked is non-null.
        return new PlayingConfigurationBuilder()
                .setAutoPlay(true)
                .setOriginalUrl(video.getOriginalUrl())
                .setPlayTime(video.getTonyu().getPlayTime())
                .setVideoUrl(video.getTonyu().getUrlForMp4())
                .build();
    }

    private void setupActionBar() {
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.a(true);
        actionBar.d(true);
        actionBar.a("");
    }

    private void setupPlayer(PlayingConfiguration configuration) {
        playerView.setConfiguration(configuration);
        playerView.setCompleteCallback(completeListener);
        playerView.setErrorCallback(errorListener);
        // Each change in visibility of the video controls calls into the support action bar, tying
        // the bar to the controls.
        playerView.getVideoControlView().setVisibleChangedCallback(new VisibleChangedCallback() {
            @Override
            public void onVisible() {
                getSupportActionBar().b();
            }

            @Override
            public void onInvisible() {
                getSupportActionBar().c();
            }
        });
    }

    private void setupRecentVideos(List<Video> data) {
        // With no related videos, the replay button, adapter and item listener are never set up,
        // and recentVideosAdapter stays null.
        if (data == null || data.isEmpty()) {
            return;
        }
        recentVideosContainer.findViewById(R.id.replay_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playerView.replay();
                // Hides the overlay with the same 0 and 300 arguments that showRecentVideos uses
                // to reveal it.
                ViewAnimator.hide(recentVideosContainer, 0, 300);
            }
        });

        recentVideosAdapter = new RecentVideosAdapter(this, data);
        recentVideosGrid.setAdapter(recentVideosAdapter);
        recentVideosGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Video video = (Video) recentVideosAdapter.getItem(position);
                trackRecentVideoClick();
                // Picking a related video ends this activity instead of playing it here; the
                // caller gets the recipe id and decides what to open.
                finishWithResult(video.getRecipeId());
            }
        });
    }

    final void trackRecentVideoClick() {
        AnalyticsTracker.getInstance(getApplicationContext()).sendEvent("category_recipe_video", "click_recent_video", "play video", 0L);
    }

    private void finishWithResult(int recipeId) {
        Intent intent = new Intent();
        Bundle extras = new Bundle();
        extras.putInt(RESULT_RECIPE_ID, recipeId);
        intent.putExtras(extras);
        // The home button path calls plain finish instead, so the caller sees no RESULT_OK and
        // getRecipeIdFromResult returns -1 there.
        setResult(RESULT_OK, intent);
        finish();
    }

    final void showRecentVideos() {
        // The guard stops a repeated completion from re-running the show animation on an overlay
        // that is already visible.
        if (recentVideosContainer.getVisibility() != View.VISIBLE) {
            ViewAnimator.show(recentVideosContainer, 0, 300);
        }
    }

    final void showLoadError() {
        Toast.makeText(this, getString(R.string.load_video_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the orientation-based column count to both the grid and, if it exists, the
        // adapter.
        setGridColumns();
    }

    @Override
    public void onStop() {
        // Stops playback when the activity leaves the foreground, before the superclass handles
        // onStop.
        playerView.stop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // On devices without video support, onCreate finishes before setContentView, so the view
        // may never have been bound.
        if (playerView != null) {
            playerView.release();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up/home just finishes without setting a result.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
