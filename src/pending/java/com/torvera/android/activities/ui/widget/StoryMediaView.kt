/*
 * Plays a list of story images and videos one after another inside a rounded container, with
 * crossfades, Ken Burns motion on images and a progress bar. `start` records the call in
 * `pendingStart` and, once attached, clears the container and branches on the list size: an empty
 * list shows `emptyDrawable`, a single item is played directly, and longer lists start the
 * progress bar. The progress bar's callback then runs `startInternal`, which sends each item to
 * `playImage` or `playVideo`. Those methods rotate `currentView` and `previousView` and store the
 * running animator in `state`. The ExoPlayer is created on attach or lifecycle resume and released
 * on detach or pause, with the video position saved into `state` and restored by `resumeInternal`.
 */
package com.torvera.android.activities.ui.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.animation.AnimationSetting
import com.torvera.android.activities.ui.animation.KenBurnsAnimator
import com.torvera.android.activities.ui.databinding.ViewStoryMediaBinding
import com.torvera.android.activities.ui.databinding.ViewStoryMediaPlayerBinding
import com.torvera.android.activities.ui.exoplayer.StoryMediaVideoSourceFactory
import com.torvera.android.activities.ui.glide.GlideApp
import com.torvera.android.activities.ui.tofu.PrivateImageUrl
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ClippingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView

import kotlin.properties.Delegates

class StoryMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Receives taps on the previous and next areas; the click listeners that call it exist only
     * while `tapControl` is true.
     */
    interface TapControlListener {
        fun onNextAreaTapped()
        fun onPreviousAreaTapped()
    }

    /**
     * Snapshot of what is on screen: `isPaused` records a pause made through `pause()`, so a
     * lifecycle resume does not restart it, and `animator` lets pause and resume reach the running
     * fade or Ken Burns set.
     */
    sealed class State {
        abstract val isPaused: Boolean
        abstract val animator: Animator?

        object Idle : State() {
            override val isPaused
                get() = false
            override val animator
                get() = null
        }

        data class ShowingImage(
            override val isPaused: Boolean = false,
            override val animator: Animator? = null
        ) : State()

        /**
         * `windowIndex` and `position` are filled in by `releasePlayer`; `C.INDEX_UNSET` means no
         * position was saved, so `resumeInternal` prepares the source again without seeking.
         */
        data class PlayingMovie(
            override val isPaused: Boolean = false,
            override val animator: Animator? = null,
            val mediaSource: MediaSource? = null,
            val windowIndex: Int = C.INDEX_UNSET,
            val position: Long = 0L
        ) : State()
    }

    /**
     * Inflating with `this` as the parent attaches the layout's children directly to this view.
     */
    private val binding: ViewStoryMediaBinding = ViewStoryMediaBinding.inflate(LayoutInflater.from(context), this)

    private var exoPlayer: ExoPlayer? = null
    /**
     * Each play step removes the old `previousView`, shifts `currentView` into it and adds a new
     * view, so the outgoing and incoming media stay in the container together while the crossfade
     * runs.
     */
    private var currentView: View? = null
    private var previousView: View? = null
    /**
     * Replays the latest `start` call from `onAttachedToWindow`, because playback needs the
     * attached player and progress callback.
     */
    private var pendingStart: (() -> Unit)? = null
    private var urls = listOf<StoryMedia>()
    /**
     * Passed to the effect chooser so that the next image's effect can depend on the one before
     * it.
     */
    private var lastEffect: KenBurnsAnimator.Effect? = null
    private var storyMediaVideoSourceFactory: StoryMediaVideoSourceFactory? = null
    private var videoListener: Player.Listener? = null

    var tapControlListener: TapControlListener? = null

    /**
     * Optional override for choosing the Ken Burns effect; when null, `createNextRandomEffect`
     * decides.
     */
    var createNextEffect: ((KenBurnsAnimator.Effect?) -> KenBurnsAnimator.Effect)? = null

    private val crossFadeDuration = resources.getInteger(R.integer.story_media_cross_fade_duration).toLong()
    private val transitionDuration = resources.getInteger(R.integer.story_media_transition_duration).toLong()
    /**
     * The resource is read as milliseconds and turned into the microseconds `ClippingMediaSource`
     * expects, so a value of 5000 clips each movie at 5,000,000 µs.
     */
    private val videoDurationUs = resources.getInteger(R.integer.story_media_effect_duration) * 1000L

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            initializePlayer()
            // A story paused through `pause()` stays paused after the host resumes; only playback
            // stopped by the lifecycle is resumed.
            if (!state.isPaused) resumeInternal()
        }

        override fun onPause(owner: LifecycleOwner) {
            // Pausing runs first, while the player still exists, so `playWhenReady` is cleared;
            // `releasePlayer` then saves the position into `state`.
            pauseInternal()
            releasePlayer()
        }
    }

    private var emptyDrawable: Drawable? = null

    /**
     * Tap handling is switched by adding or removing the click listeners on both areas.
     */
    private var tapControl: Boolean by Delegates.observable(false) { _, _, newValue ->
        if (newValue) {
            binding.previousArea.setOnClickListener { tapControlListener?.onPreviousAreaTapped() }
            binding.nextArea.setOnClickListener { tapControlListener?.onNextAreaTapped() }
        } else {
            binding.previousArea.setOnClickListener(null)
            binding.nextArea.setOnClickListener(null)
        }
    }

    /**
     * The progress bar repeats only when there is not exactly one item; this runs from `init`,
     * while `urls` is still empty, so at that point it follows the attribute alone.
     */
    private var repeating: Boolean by Delegates.observable(false) { _, _, newValue ->
        binding.storyProgressBar.repeating = newValue && urls.size != 1
    }
    /**
     * The bar is shown only when the attribute is set and system animations are on; `INVISIBLE`
     * keeps its layout space.
     */
    private var showProgressBar: Boolean by Delegates.observable(false) { _, _, newValue ->
        binding.storyProgressBar.visibility = if (newValue &&
            AnimationSetting.isAnimationEnabled(context)
        ) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    private var state: State = State.Idle

    /**
     * Play movie for a short time (`effect_duration`) instead of playing the whole movie.
     */
    private var shortMovieMode = true

    /**
     * Clipping is enabled only for a positive radius; the outline provider captures that radius
     * and builds the rounded rectangle from the view's size each time it is asked.
     */
    private var cornerRadius: Float by Delegates.observable(0f) { _, _, newValue ->
        binding.container.clipToOutline = newValue > 0f
        binding.container.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: android.graphics.Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, newValue)
            }
        }
    }

    /**
     * Reads the XML attributes through the observable properties so that their side effects run;
     * the typed array must be recycled once reading is done.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StoryMediaView)
        repeating = typedArray.getBoolean(R.styleable.StoryMediaView_repeating, false)
        tapControl = typedArray.getBoolean(R.styleable.StoryMediaView_tapControl, false)
        showProgressBar = typedArray.getBoolean(R.styleable.StoryMediaView_showProgressBar, false)
        shortMovieMode = typedArray.getBoolean(R.styleable.StoryMediaView_shortMovieMode, true)
        cornerRadius = typedArray.getDimension(R.styleable.StoryMediaView_cornerRadius, 0f)
        emptyDrawable = typedArray.getDrawable(R.styleable.StoryMediaView_emptyDrawable)
        typedArray.recycle()
    }

    /**
     * Alternates motion types: after a pan or zoom-in the next effect is a zoom-out, after a
     * zoom-out it is a pan or zoom-in, and with no previous effect any of the three kinds can be
     * picked.
     */
    private fun createNextRandomEffect(currentEffect: KenBurnsAnimator.Effect?): KenBurnsAnimator.Effect {
        return when (currentEffect) {
            is KenBurnsAnimator.Effect.PanEffect,
            is KenBurnsAnimator.Effect.ZoomInEffect -> {
                KenBurnsAnimator.Effect.ZoomOutEffect.values().random()
            }
            is KenBurnsAnimator.Effect.ZoomOutEffect -> {
                listOf<KenBurnsAnimator.Effect>(
                    *KenBurnsAnimator.Effect.PanEffect.values(),
                    *KenBurnsAnimator.Effect.ZoomInEffect.values()
                ).random()
            }
            else -> {
                listOf<KenBurnsAnimator.Effect>(
                    *KenBurnsAnimator.Effect.PanEffect.values(),
                    *KenBurnsAnimator.Effect.ZoomInEffect.values(),
                    *KenBurnsAnimator.Effect.ZoomOutEffect.values()
                ).random()
            }
        }
    }

    /**
     * Does nothing if a player already exists. It builds the player with cropping video scaling
     * and hands it to the current `PlayerView`, so a video view shown before a release is
     * reconnected after recreation.
     */
    private fun initializePlayer() {
        if (exoPlayer != null) return
        val trackSelector = DefaultTrackSelector(context)
        exoPlayer = ExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .build().also {
                it.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                // Disable all audio renderers
                for (i in 0 until it.rendererCount) {
                    // Audio is turned off by disabling every audio renderer in the track selector,
                    // so story videos play silently.
                    if (it.getRendererType(i) == C.TRACK_TYPE_AUDIO) {
                        trackSelector.setParameters(
                            trackSelector.buildUponParameters().setRendererDisabled(i, true)
                        )
                    }
                }
                (currentView as? PlayerView)?.player = it
            }
    }

    /**
     * Halts the progress bar, the animator and a playing video without touching `state.isPaused`;
     * only `pause()` records that flag.
     */
    private fun pauseInternal() {
        binding.storyProgressBar.pause()
        state.animator?.pause()
        if (state is State.PlayingMovie) exoPlayer?.playWhenReady = false
    }

    /**
     * Shows an image in a new full-size view. `skipAnimation` is true when the list has a single
     * item, in which case no animator is created and the new view keeps its default alpha of 1.
     */
    private fun playImage(media: StoryMedia, skipAnimation: Boolean) {
        previousView?.let { binding.container.removeView(it) }
        previousView = currentView

        val view = ImageView(context).apply {
            // `MATRIX` scaling lets the Ken Burns animator move and scale the image through the
            // view's matrix.
            scaleType = ImageView.ScaleType.MATRIX
            binding.container.addView(this, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }

        // Private media are wrapped in `PrivateImageUrl` so that Glide loads them through the
        // handling registered for that type.
        val url = if (media.isPrivate) PrivateImageUrl(media.url) else media.url
        GlideApp.with(context)
            .load(url)
            .dontAnimate()
            .placeholder(R.drawable.story_media_view_placeholder)
            .into(DrawableImageViewTarget(view))
        currentView = view

        val animator = if (!skipAnimation) {
            if (AnimationSetting.isAnimationEnabled(context)) {
                // The chosen effect is stored in `lastEffect` so that the next image can pick a
                // different kind of motion.
                val effect: KenBurnsAnimator.Effect = createNextEffect?.invoke(lastEffect) ?: createNextRandomEffect(lastEffect)
                lastEffect = effect
                AnimatorSet().apply {
                    // The fade-in, the fade-out of the previous view and the Ken Burns motion
                    // start together; `listOfNotNull` drops the fade-out when there is no previous
                    // view.
                    playTogether(
                        listOfNotNull(
                            ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(crossFadeDuration),
                            previousView?.let { ObjectAnimator.ofFloat(it, "alpha", 1f, 0f).setDuration(crossFadeDuration) },
                            KenBurnsAnimator.ofEffect(view, effect).setDuration(transitionDuration)
                        )
                    )
                }.also { it.start() }
            } else {
                // With animations disabled, the swap is done at once by setting the alpha values.
                view.alpha = 1f
                previousView?.alpha = 0f
                null
            }
        } else {
            null
        }

        state = State.ShowingImage(
            isPaused = false,
            animator = animator
        )
    }

    /**
     * Shows a movie in a newly inflated `PlayerView` that shares the single player. If no video
     * source factory is set, it returns at that point with the new view already added and `state`
     * left unchanged.
     */
    private fun playVideo(media: StoryMedia) {
        // Remove previous View.
        previousView?.let { binding.container.removeView(it) }
        previousView = currentView

        // create a new view
        val playerViewBinding = ViewStoryMediaPlayerBinding.inflate(LayoutInflater.from(context), binding.container, true)
        currentView = playerViewBinding.root

        // connect PlayerView to the player
        playerViewBinding.root.player = exoPlayer

        var mediaSource: MediaSource = storyMediaVideoSourceFactory?.create(media) ?: return
        // In short movie mode, only the first `videoDurationUs` of the movie is played.
        if (shortMovieMode) mediaSource = ClippingMediaSource(mediaSource, videoDurationUs)

        exoPlayer?.setMediaSource(mediaSource)
        exoPlayer?.prepare()
        exoPlayer?.playWhenReady = true
        // The progress bar waits until the player reports `STATE_READY`; a playback error also
        // resumes it, so the story still moves on.
        binding.storyProgressBar.pause()

        // The player is reused for every item, so the previous item's listener is removed first to
        // keep only one registered.
        videoListener?.let { exoPlayer?.removeListener(it) }
        exoPlayer?.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                binding.storyProgressBar.resume()
            }

            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_READY) {
                    binding.storyProgressBar.resume()
                }
            }
        }.also { videoListener = it })

        // setup video repeating
        exoPlayer?.repeatMode = if (urls.size == 1) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF

        val animator: Animator? = if (AnimationSetting.isAnimationEnabled(context)) {
            // fade animation
            AnimatorSet().apply {
                playTogether(
                    listOfNotNull(
                        ObjectAnimator.ofFloat(currentView!!, "alpha", 0f, 1f).setDuration(crossFadeDuration),
                        previousView?.let { ObjectAnimator.ofFloat(it, "alpha", 1f, 0f).setDuration(crossFadeDuration) }
                    )
                )
            }.also { it.start() }
        } else {
            currentView!!.alpha = 1f
            previousView?.alpha = 0f
            null
        }

        state = State.PlayingMovie(
            isPaused = false,
            animator = animator,
            mediaSource = mediaSource
        )
    }

    /**
     * Saves the current window and position into a `PlayingMovie` state before releasing, so
     * `resumeInternal` can rebuild playback on the new player created by `initializePlayer`.
     */
    private fun releasePlayer() {
        val player = exoPlayer ?: return
        val currentState = state
        if (currentState is State.PlayingMovie) {
            state = currentState.copy(
                windowIndex = player.currentWindowIndex,
                position = player.currentPosition
            )
        }
        player.release()
        exoPlayer = null
    }

    private fun resumeInternal() {
        // With several items, the progress bar is started when it is not yet running and resumed
        // otherwise; a single item only resumes it.
        if (urls.size > 1 && !binding.storyProgressBar.isProgressIsRunning) {
            // Start progress bar animation.
            binding.storyProgressBar.start()
        } else {
            binding.storyProgressBar.resume()
        }
        state.animator?.resume()
        val currentState = state
        if (currentState is State.PlayingMovie && exoPlayer != null) {
            exoPlayer!!.apply {
                val mediaSource = currentState.mediaSource ?: return@apply
                // Only the idle player that replaced a released one is given the source again.
                if (playbackState == Player.STATE_IDLE) {
                    setMediaSource(mediaSource)

                    prepare()

                    if (currentState.windowIndex != C.INDEX_UNSET) {
                        seekTo(currentState.windowIndex, currentState.position)
                    }
                }

                // Repeat mode is set again because a new player starts with the default mode.
                repeatMode = if (urls.size == 1) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF

                playWhenReady = true
            }
        }
    }

    /**
     * play a media given index, this method is called by the progress bar whenever its progress changes
     */
    private fun startInternal(position: Int) {
        // Stops the current video before the next item replaces it.
        exoPlayer?.playWhenReady = false

        when (val media = urls[position]) {
            is StoryMedia.Movie -> playVideo(media)
            is StoryMedia.Image -> playImage(media, urls.size == 1)
        }
    }

    /**
     * Get the current position of the media being shown,
     * or null if no media is shown
     */
    fun currentPosition(): Int? {
        // With one item the progress bar is never started, so the index is fixed at 0; with
        // several items the progress bar tracks it.
        return when (urls.size) {
            0 -> null
            1 -> 0
            else -> binding.storyProgressBar.currentPosition
        }
    }

    /**
     * The player and the progress callback must exist before `pendingStart` runs, because the
     * replayed start drives playback through them.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initializePlayer()
        binding.storyProgressBar.setOnProgressChanged { position ->
            startInternal(position)
        }
        pendingStart?.invoke()
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(lifecycleObserver)
    }

    override fun onDetachedFromWindow() {
        // Cancels the progress animation and replaces the callback with a no-op, so no item starts
        // while detached; releasing the player saves the video position.
        binding.storyProgressBar.cancelRunningProgressAnimation()
        binding.storyProgressBar.setOnProgressChanged {}
        releasePlayer()
        findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(lifecycleObserver)
        super.onDetachedFromWindow()
    }

    /**
     * Pause the current url/video.
     * Fade animations and progress bar animations will also be paused.
     * To start again, call resume
     */
    fun pause() {
        pauseInternal()
        // Records the pause in `state`, so the lifecycle observer's resume does not undo it;
        // `Idle` has no flag to change.
        state = state.let { currentState ->
            when (currentState) {
                is State.Idle -> currentState
                is State.ShowingImage -> currentState.copy(isPaused = true)
                is State.PlayingMovie -> currentState.copy(isPaused = true)
            }
        }
    }

    /**
     * Resume the current url/video.
     * Fade animations and progress bar animations will also be resumed
     */
    fun resume() {
        resumeInternal()
        // Clears the pause flag, so later lifecycle resumes continue playback again.
        state = state.let { currentState ->
            when (currentState) {
                is State.Idle -> currentState
                is State.ShowingImage -> currentState.copy(isPaused = false)
                is State.PlayingMovie -> currentState.copy(isPaused = false)
            }
        }
    }

    /**
     * Start media playing. Play the first media immediately and the next media will be played automatically (if there are multiple media)
     */
    fun start(
        storyMediaVideoSourceFactory: StoryMediaVideoSourceFactory,
        vararg urls: StoryMedia
    ) {
        this.start(storyMediaVideoSourceFactory, urls.toList())
    }

    /**
     * Start media playing. Play the first media immediately and the next media will be played automatically (if there are multiple media)
     */
    fun start(
        storyMediaVideoSourceFactory: StoryMediaVideoSourceFactory,
        urls: List<StoryMedia>
    ) {
        // Playback needs the player created in onAttachedToWindow. The latest call is stored and
        // replayed from there, so a re-attached view shows its current media again.
        pendingStart = {
            start(storyMediaVideoSourceFactory, urls)
        }
        if (!isAttachedToWindow) {
            return
        }
        // Every start begins from an empty container and a cancelled progress animation, whatever
        // was showing before.
        binding.storyProgressBar.cancelRunningProgressAnimation()
        binding.container.removeAllViews()

        when (urls.size) {
            // An empty list stops video without releasing the player, disables the tap areas and,
            // if an `emptyDrawable` is set, shows it cropped to fill the view.
            0 -> {
                exoPlayer?.playWhenReady = false
                state = State.Idle
                this.urls = urls
                binding.previousArea.isClickable = false
                binding.nextArea.isClickable = false

                emptyDrawable?.let { drawable ->
                    val emptyImage = ImageView(context).apply {
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        binding.container.addView(this, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                    }

                    GlideApp.with(context).load(drawable).into(emptyImage)
                }

                binding.storyProgressBar.visibility = View.INVISIBLE
                binding.storyProgressBar.pause()
            }
            // A single item needs no progress bar, so it is hidden and paused and the item is
            // played directly through `startInternal(0)`.
            1 -> {
                binding.previousArea.isClickable = false
                binding.nextArea.isClickable = false

                binding.storyProgressBar.visibility = View.INVISIBLE
                binding.storyProgressBar.pause()

                this.storyMediaVideoSourceFactory = storyMediaVideoSourceFactory
                this.urls = urls

                binding.storyProgressBar.setProgressCount(urls.size)

                startInternal(0)
            }
            else -> {
                // With several items, the tap areas become clickable and starting the progress bar
                // drives playback through the callback set in `onAttachedToWindow`.
                binding.previousArea.isClickable = true
                binding.nextArea.isClickable = true

                this.storyMediaVideoSourceFactory = storyMediaVideoSourceFactory
                this.urls = urls

                binding.storyProgressBar.visibility = if (showProgressBar && AnimationSetting.isAnimationEnabled(context)) View.VISIBLE else View.INVISIBLE
                binding.storyProgressBar.setProgressCount(urls.size)
                binding.storyProgressBar.start()
            }
        }
    }
}
