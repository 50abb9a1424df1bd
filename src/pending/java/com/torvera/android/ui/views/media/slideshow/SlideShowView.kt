/*
 * Shows a recipe's media in one of three ways: a placeholder, a single image, or a slideshow that
 * alternates between two image views and two player views. setMedia must be called first, because
 * it fills the lateinit loader and URL builder that every later path reads. In slideshow mode a
 * SlideExecutor drives the sequence by calling back into this view through the SlideTransitions
 * methods. Image loads, finished zooms, cross-fades and player state changes each hand the next
 * SlideOperation back to the executor, which keeps the loop going. slideStartTime links the
 * single-image path to the timing of the first slide, and both players are released on detach.
 */
package com.torvera.android.ui.views.media.slideshow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.torvera.android.entity.Image
import com.torvera.android.entity.MediaAttachment
import com.torvera.android.entity.Video
import imageloader.ImageLoader
import imageloader.loadImage
import imageloader.loadThumbnail
import imagerequest.withLoadCallback
import mediaurl.CloudinaryUrlBuilder
import ui.R
import uibinding.SlideShowBinding
import videoplayer.ExoPlayerFactory

class SlideShowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), SlideTransitions {

    private val binding: SlideShowBinding = SlideShowBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.slide_show_view, this, true)
    )

    /**
     * Both are assigned only in setMedia, so any load or isHostActive call made before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageLoader: ImageLoader
    private lateinit var cloudinaryUrlBuilder: CloudinaryUrlBuilder

    /**
     * Read from integer resources as milliseconds. slideDuration is both the length of the zoom
     * animation and the total wait used by scheduleSlideOperation.
     */
    private val slideDuration =
        context.resources.getInteger(R.integer.slide_duration).toLong()

    private val transitionDuration =
        context.resources.getInteger(R.integer.transition_duration).toLong()

    private val playerFactory = ExoPlayerFactory(context)

    /**
     * Created only in setUpSlideShow. Player listeners and animation callbacks call it, so they
     * must only fire once a slideshow has been set up.
     */
    private lateinit var slideExecutor: SlideExecutor

    /**
     * Stays null until a slideshow starts, and until then currentMediaIndex reports 0.
     */
    private var slideViewsResolver: SlideViewsResolver? = null

    /**
     * 0 means no thumbnail load has been timed yet. Otherwise it holds the wall-clock milliseconds
     * at which showSingleMedia's thumbnail loaded.
     */
    private var slideStartTime: Long = 0L

    /**
     * Holds the running zoom animator between its start and end callbacks, so pause and resume can
     * reach it. While it is null, both calls do nothing.
     */
    private var currentAnimator: Animator? = null

    val currentMediaIndex: Int
        get() = if (slideViewsResolver != null) slideViewsResolver!!.currentIndex() else 0

    fun setMedia(
        mediaList: List<MediaAttachment>,
        loader: ImageLoader,
        urlBuilder: CloudinaryUrlBuilder
    ) {
        this.imageLoader = loader
        this.cloudinaryUrlBuilder = urlBuilder
        // An animator duration scale of 0 means system animations are turned off. If the setting
        // is missing, the default of 1 is used.
        val isDisableAnimationsOn = Settings.Global.getFloat(
            context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f
        ) == 0f

        // An empty list shows the placeholder. One item, or any list while animations are off,
        // shows only the first item. For example, three items with animations on start a
        // slideshow.
        when {
            mediaList.isEmpty() -> binding.slideImageView.setImageResource(R.drawable.ic_no_image)
            mediaList.size == 1 || isDisableAnimationsOn -> showSingleMedia(mediaList.first())
            else -> setUpSlideShow(mediaList)
        }
    }

    fun pauseAnimation() {
        currentAnimator?.pause()
    }

    fun resumeAnimation() {
        currentAnimator?.resume()
    }

    private fun isHostActive(): Boolean =
        (imageLoader.activity?.isFinishing == false) || (imageLoader.fragment?.P0() == true)

    private fun setUpSlideShow(mediaList: List<MediaAttachment>) {
        // Two views of each kind let one slide fade out while the other fades in.
        val imageViews = listOf(binding.slideImageView, binding.helperSlideImageView)
        val playerViews = listOf(binding.slidePlayerView, binding.helperSlidePlayerView)

        val slideViewsResolver = SlideViewsResolver(imageViews, playerViews, mediaList)
        this.slideViewsResolver = slideViewsResolver
        slideExecutor = SlideExecutor(this, slideViewsResolver)

        // Players are created up front only when some item is a Video. Otherwise loadVideo creates
        // one lazily if it is ever asked to.
        val hasVideos = mediaList.any { it is Video }
        // Each player view gets its own player
        if (hasVideos) {
            createPlayer(binding.slidePlayerView)
            createPlayer(binding.helperSlidePlayerView)
        }

        slideExecutor.execute(SlideOperation.Start)
    }

    private fun showSingleMedia(mediaAttachment: MediaAttachment) {
        // Any attachment that is not an Image, such as a Video, gets the placeholder instead of
        // playback.
        if (mediaAttachment is Image) {
            imageLoader.loadImage(mediaAttachment)
                .thumbnail(
                    imageLoader.loadThumbnail(mediaAttachment)
                        .withLoadCallback {
                            // Start the counter after thumbnail has loaded
                            slideStartTime = System.currentTimeMillis()
                        }
                )
                .into(binding.slideImageView)
        } else {
            binding.slideImageView.setImageResource(R.drawable.ic_no_image)
        }
    }

    private fun releasePlayer(playerView: PlayerView) {
        playerView.player?.let { player ->
            player.stop()
            player.a()
        }
        // Clearing the view's player means a later loadVideo builds a fresh one through
        // createPlayer.
        playerView.player = null
    }

    private fun createPlayer(playerView: PlayerView): ExoPlayer {
        return playerFactory.build().apply {
            A(object : Player.Listener {
                override fun X(playWhenReady: Boolean, playbackState: Int) {
                    // Move on when the video is ready but not set to play, or when it has ended
                    if (playbackState == Player.STATE_READY && !playWhenReady) {
                        // Both this branch and the ended branch advance the slideshow, so the
                        // executor moves on from a video in either state.
                        slideExecutor.execute(SlideOperation.Next)
                    } else if (playbackState == Player.STATE_ENDED) {
                        slideExecutor.execute(SlideOperation.Next)
                    }
                }
            })
            // Attaching the player here lets loadVideo find it again through playerView.player and
            // lets releasePlayer clean it up.
            playerView.player = this
        }
    }

    /**
     * Zooms from the 1.1 scale staged in showImage back to 1.0 over slideDuration. Only a zoom
     * that completes advances to the next slide.
     */
    override fun scaleUpImage(imageView: ImageView, image: Image) {
        imageView.animate()
            .scaleX(1.0f)
            .scaleY(1.0f)
            .setDuration(slideDuration)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    currentAnimator = animation
                }

                override fun onAnimationEnd(animation: Animator) {
                    currentAnimator = null
                    slideExecutor.execute(SlideOperation.Next)
                }

                override fun onAnimationCancel(animation: Animator) {
                    // no op
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // no op
                }
            })
    }

    override fun showImage(
        imageView: ImageView,
        image: Image,
        onSuccessOperation: SlideOperation
    ) {
        // The Initial slide keeps its current scale and alpha. Later slides are staged invisible
        // at 1.1 scale, so crossFade and scaleUpImage have a starting point to animate from.
        if (onSuccessOperation != SlideOperation.Initial) {
            imageView.apply {
                scaleY = 1.1f
                scaleX = 1.1f
                alpha = 0f
                isVisible = true
            }
        }
        // handler is null while the view is detached, so nothing is posted then and the slideshow
        // stops advancing.
        handler?.post {
            loadImageThenRun(image, onSuccessOperation, imageView)
        }
    }

    private fun loadImageThenRun(
        image: Image,
        onSuccessOperation: SlideOperation,
        imageView: ImageView
    ) {
        // If the host check fails, no load starts and no callback arrives, so the sequence stops
        // here.
        if (isHostActive()) {
            // Only the Initial slide gets a thumbnail request, which lets the first image appear
            // quickly. Later slides load only the full image.
            val thumbnail = if (onSuccessOperation == SlideOperation.Initial)
                imageLoader.loadThumbnail(image) else null
            imageLoader.loadImage(image)
                .thumbnail(thumbnail)
                .withLoadCallback { scheduleSlideOperation(onSuccessOperation) }
                .into(imageView)
        }
    }

    private fun scheduleSlideOperation(onSuccessOperation: SlideOperation) {
        // For example, with slideDuration 5000 and a thumbnail that loaded 2000 ms ago, the next
        // slide is posted 3000 ms later. If it loaded 7000 ms ago, the result of -2000 is raised
        // to 0.
        if (onSuccessOperation == SlideOperation.Initial && slideStartTime != 0L) {
            val nextSlide = Runnable { advanceToNextSlide() }
            val millisecondsToWaitLeft = slideDuration - (System.currentTimeMillis() - slideStartTime)
            handler?.postDelayed(nextSlide, millisecondsToWaitLeft.coerceAtLeast(0L))
        } else {
            slideExecutor.execute(onSuccessOperation)
        }
    }

    private fun advanceToNextSlide() {
        // The host is checked again because this runnable can fire after the host has gone away.
        if (isHostActive()) {
            slideExecutor.execute(SlideOperation.Next)
        }
    }

    override fun loadVideo(playerView: PlayerView, video: Video) {
        // Reuses the ExoPlayer already on the view. If there is none, for instance after
        // releasePlayer, a new one is created and attached.
        val player = playerView.player as? ExoPlayer ?: createPlayer(playerView)
        player.stop()
        player.D(false)
        // Posting delays the width read until after the view's pending work, so the URL builder
        // gets the laid-out width.
        playerView.post {
            val videoUrl = cloudinaryUrlBuilder.videoUrl(video, playerView.width)
            val item = playerFactory.mediaItem(videoUrl)
            player.H(item)
        }
    }

    override fun playVideo(playerView: PlayerView, video: Video) {
        playerView.player?.D(true)
    }

    override fun crossFade(entryView: View, exitView: View) {
        entryView.alpha = 0f
        entryView.isVisible = true
        // Clearing the listener matters because a ViewPropertyAnimator listener persists. Without
        // this, the scaleUpImage listener on the same view would fire Next again.
        entryView.animate()
            .alpha(1f)
            .setDuration(transitionDuration)
            .setListener(null)

        exitView.animate()
            .alpha(0f)
            .setDuration(transitionDuration)
            .setListener(object : AnimatorListenerAdapter() {
                // The exiting view is hidden first, then the executor receives Initial and Finish
                // in that order.
                override fun onAnimationEnd(animation: Animator) {
                    exitView.isVisible = false
                    slideExecutor.execute(SlideOperation.Initial)
                    slideExecutor.execute(SlideOperation.Finish)
                }
            })
    }

    override fun onDetachedFromWindow() {
        // Both players are released before the superclass detaches the view.
        releasePlayer(binding.slidePlayerView)
        releasePlayer(binding.helperSlidePlayerView)
        super.onDetachedFromWindow()
    }
}
