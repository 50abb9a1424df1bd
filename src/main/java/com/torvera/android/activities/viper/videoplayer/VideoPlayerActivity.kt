/*
 * Plays one HLS video with ExoPlayer and, when playback ends, fades in a grid of recent recipe
 * videos. onCreate wires a VideoPlayerPresenter to an interactor over the injected data stores and
 * a routing object, then passes it the video id from the intent. renderVideo and
 * renderErrorMessage are this screen's View contract entry points. renderVideo loads the
 * thumbnail, builds the player and fills the grid adapter. PlayerEventListener drives the UI from
 * player states, and the player is paused in onStop and released in onDestroy.
 */
package com.torvera.android.activities.viper.videoplayer

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import coil.load
import com.torvera.android.activities.datastore.videoplaycounts.VideoPlayCountsDataStore
import com.torvera.android.activities.datastore.videos.VideosDataStore
import com.torvera.android.activities.infra.commons.UserAgent
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ActivityVideoPlayerBinding
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.navigation.getNavigationController
import com.torvera.android.activities.viper.videoplayer.VideoPlayerContract.Video.RecentRecipeVideo
import com.torvera.android.activities.views.adapter.RecentRecipeVideoAdapter
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class VideoPlayerActivity : Hilt_VideoPlayerActivity(), VideoPlayerContract.View {

    @Inject
    lateinit var videosDataStore: VideosDataStore

    @Inject
    lateinit var videoPlayCountsDataStore: VideoPlayCountsDataStore

    @Inject
    lateinit var userAgent: UserAgent

    /**
     * Assigned first thing in onCreate, so every later lifecycle method and callback can use it.
     */
    private lateinit var presenter: VideoPlayerPresenter
    private lateinit var binding: ActivityVideoPlayerBinding

    /**
     * Stays null until a non-empty list reaches setupRecentRecipeVideos, which is why
     * applyOrientation and the item click handler reach it only through safe calls.
     */
    private var recentRecipeVideoAdapter: RecentRecipeVideoAdapter? = null

    companion object {
        private const val EXTRA_VIDEO_ID = "extra_video_id"

        /**
         * Kept private so callers start this screen through the result contract below, which keeps
         * the extra key in one place.
         */
        private fun createIntent(context: Context, videoId: Long): Intent {
            return Intent(context, VideoPlayerActivity::class.java).apply {
                putExtra(EXTRA_VIDEO_ID, videoId)
            }
        }

        /**
         * The input is the video id. The result is the RecipeId parcelable stored under
         * "result_recipe_id", or null when no intent comes back; resultCode is not checked.
         */
        fun createActivityResultContract(): ActivityResultContract<Long, RecipeId?> {
            return object : ActivityResultContract<Long, RecipeId?>() {
                override fun createIntent(context: Context, input: Long): Intent {
                    return VideoPlayerActivity.createIntent(context, input)
                }

                override fun parseResult(resultCode: Int, intent: Intent?): RecipeId? {
                    return intent?.let {
                        IntentCompat.getParcelableExtra(it, "result_recipe_id", RecipeId::class.java)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = VideoPlayerPresenter(
            view = this,
            interactor = VideoPlayerInteractor(
                videosDataStore = videosDataStore,
                videoPlayCountsDataStore = videoPlayCountsDataStore,
            ),
            routing = VideoPlayerRouting(this.getNavigationController())
        )

        this.binding = ActivityVideoPlayerBinding.inflate(layoutInflater).apply { setContentView(root) }

        setupActionBar()

        // applyOrientation runs here so the grid has its column count before any adapter exists;
        // the adapter picks it up later through setNumColumns.
        if (intent?.hasExtra(EXTRA_VIDEO_ID) == true) {
            applyOrientation()
            binding.videoPlayerView.isEnabled = false
            presenter.onVideoLoaded(intent.getLongExtra(EXTRA_VIDEO_ID, -1))
        } else {
            // A missing id is logged as a warning, shown as a toast, and handed to the presenter
            // to finish the screen, so no player is ever built.
            Timber.w(IllegalArgumentException("videoId not found."))
            showErrorMessage()
            presenter.onErrorFinishRequested()
        }
    }

    override fun onDestroy() {
        // The player is null if renderVideo never ran, hence the safe call. It is released before
        // the presenter is torn down.
        binding.videoPlayerView.player?.release()
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onStop() {
        // Pausing keeps the playback position. Nothing in this class sets playWhenReady back to
        // true, so playback stays paused on return until the user resumes it.
        binding.videoPlayerView.player?.playWhenReady = false
        super.onStop()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Runs only when a configuration change reaches the activity without recreating it; it
        // resets the grid columns for the new orientation.
        applyOrientation()
    }

    override fun renderVideo(video: VideoPlayerContract.Video) {
        fun initializeThumbnail(url: String?) {
            binding.videoThumbnailImage.load(url)
        }

        initializeThumbnail(video.thumbnailUrl)

        val videoUri = Uri.parse(video.videoUrl)
        initializeExoPlayer(videoUri)

        setupRecentRecipeVideos(video.recentRecipeVideos)
    }

    override fun renderErrorMessage(throwable: Throwable) {
        showErrorMessage()
    }

    /**
     * Portrait gives 2 columns and landscape gives 3. Any other orientation value leaves the
     * current count as it is. The grid view and the adapter are set together so both use the same
     * count.
     */
    private fun applyOrientation() {
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                binding.recentRecipeVideos.numColumns = 2
                recentRecipeVideoAdapter?.setNumColumns(2)
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                binding.recentRecipeVideos.numColumns = 3
                recentRecipeVideoAdapter?.setNumColumns(3)
            }
        }
    }

    private fun showErrorMessage() {
        Toast.makeText(this, getString(R.string.load_video_failed), Toast.LENGTH_SHORT).show()
    }

    private fun initializeExoPlayer(videoUri: Uri) {
        // HTTP requests for the playlist and its segments carry the app's user agent.
        // DefaultDataSource also serves non-HTTP URIs through its built-in sources.
        val dataSourceFactory = DefaultDataSource.Factory(
            applicationContext,
            DefaultHttpDataSource.Factory().apply {
                setUserAgent(userAgent.getUserAgent())
            }
        )
        val hlsMediaSource = HlsMediaSource.Factory(dataSourceFactory)
        val hlsMediaItem = MediaItem.Builder().setUri(videoUri).build()
        val simpleExoPlayer = ExoPlayer.Builder(this).build()

        // resetPosition=false keeps the player's default position. With playWhenReady set after
        // prepare, playback starts by itself once enough is buffered.
        simpleExoPlayer.apply {
            setMediaSources(listOf(hlsMediaSource.createMediaSource(hlsMediaItem)), false)
            prepare()
            playWhenReady = true
            addListener(PlayerEventListener())
        }.also(binding.videoPlayerView::setPlayer)

        // Show the action bar together with the player controls
        binding.videoPlayerView.setControllerVisibilityListener { visibility ->
            if (visibility == View.VISIBLE) {
                supportActionBar?.show()
            } else {
                supportActionBar?.hide()
            }
        }
    }

    /**
     * Only a few events get a reaction. An error shows a toast but leaves the activity open, READY
     * reveals the video, and ENDED shows the related grid. Other states are ignored.
     */
    inner class PlayerEventListener : Player.Listener {

        override fun onPlayerError(error: PlaybackException) {
            showErrorMessage()
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                // The thumbnail and spinner cover the player until the first frame can play.
                Player.STATE_READY -> {
                    binding.videoThumbnailImage.visibility = View.GONE
                    binding.videoProgressBar.visibility = View.GONE
                }
                Player.STATE_ENDED -> {
                    renderRelatedVideos()
                }
            }
        }
    }

    /**
     * An empty title leaves just the up arrow. onOptionsItemSelected handles that arrow by
     * finishing.
     */
    private fun setupActionBar() {
        supportActionBar?.apply {
            this.setDisplayHomeAsUpEnabled(true)
            this.setDisplayHomeAsUpEnabled(true)
            this.setDisplayShowTitleEnabled(true)
            this.title = ""
        }
    }

    /**
     * With an empty list, no adapter is created and the replay button gets no listener, so the
     * grid container shows nothing when playback ends.
     */
    private fun setupRecentRecipeVideos(recentRecipeVideos: List<RecentRecipeVideo>) {
        if (recentRecipeVideos.isNotEmpty()) {
            binding.replayButton.setOnClickListener {
                // Seeking after STATE_ENDED restarts playback, because playWhenReady is still
                // true. The grid then fades out.
                binding.videoPlayerView.player?.seekTo(0)
                fadeOutAnimation(binding.recentRecipeVideosContainer)
            }

            recentRecipeVideoAdapter = RecentRecipeVideoAdapter(this, recentRecipeVideos)
            binding.recentRecipeVideos.adapter = recentRecipeVideoAdapter
            binding.recentRecipeVideos.setOnItemClickListener { _, _, position, _ ->
                recentRecipeVideoAdapter?.let { adapter ->
                    val video = checkNotNull(adapter.getItem(position))
                    presenter.onRelatedVideoRequested(video.recipeId)
                }
            }
        }
    }

    fun renderRelatedVideos() {
        // The guard stops a second ENDED event from restarting the fade-in on a grid that is
        // already shown.
        if (binding.recentRecipeVideosContainer.isVisible) {
            return
        }
        fadeInAnimation(binding.recentRecipeVideosContainer)
    }

    private fun fadeInAnimation(view: View) {
        view.apply {
            // The view is made visible before the animator runs, so the fade can be seen. The
            // inflated resource must be an AnimatorSet, or the cast throws.
            visibility = View.VISIBLE
            val animation: AnimatorSet = AnimatorInflater.loadAnimator(
                this.context,
                R.animator.related_videos_fade_in
            ) as AnimatorSet
            animation.apply {
                setTarget(view)
                start()
            }
        }
    }

    private fun fadeOutAnimation(view: View) {
        val animation: AnimatorSet = AnimatorInflater.loadAnimator(
            view.context,
            R.animator.related_videos_fade_out
        ) as AnimatorSet
        animation.apply {
            setTarget(view)
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    // The view is hidden only when the fade finishes. A cancelled fade leaves it
                    // visible and lets it keep taking clicks.
                    override fun onAnimationEnd(animation: Animator) {
                        view.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                }
            )
        }.start()
    }
}
