/*
 * Plays a story, which is a list of StoryMedia items shown one at a time inside binding.container.
 * Images load through Coil and cross-fade in with a Ken Burns effect, and movies play in a single
 * shared ExoPlayer. start stores the list and either plays a lone item directly or hands control
 * to storyProgressBar, whose onProgressChanged callback calls startInternal for an index;
 * startInternal then dispatches to playImage or playVideo. Each play step shifts currentView into
 * previousView, removes the view before that, and records a State holding the running animator,
 * the pause flag and, for movies, the source and saved position. Attach, detach and the lifecycle
 * observer create and release the player, while state.isPaused keeps a user pause in force across
 * lifecycle pauses.
 */
package com.torvera.android.activities.ui.components.widgets

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.components.animation.AnimationSetting
import com.torvera.android.activities.ui.components.animation.KenBurnsAnimator
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory
import com.torvera.android.activities.ui.databinding.ViewStoryMediaBinding
import com.torvera.android.activities.ui.databinding.ViewStoryMediaPlayerBinding
import com.torvera.android.activities.ui.types.tofu.PrivateImageUrl
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ClippingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import kotlin.properties.Delegates.observable

/**
 * All four constructor parameters are passed to ConstraintLayout so the view can be inflated from
 * XML. The StoryMediaView styleable attributes are read once in init.
 */
class StoryMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyle) {

    /**
     * The binding must be initialised before init runs, because the observable delegates set in
     * init read binding. Passing this as parent puts the inflated views inside this layout.
     */
    private val binding = ViewStoryMediaBinding.inflate(LayoutInflater.from(context), this)

    private val crossFadeDuration = resources.getInteger(R.integer.story_media_cross_fade_duration).toLong()
    private val transitionDuration = resources.getInteger(R.integer.story_media_transition_duration).toLong()
    /**
     * The resource holds milliseconds, and ClippingMediaSource takes an end position in
     * microseconds. A resource value of 5000 gives 5,000,000 here.
     */
    private val videoDurationUs = resources.getInteger(R.integer.story_media_effect_duration) * 1000L

    /**
     * The media of the current story. Its size chooses single-item behaviour in start,
     * startInternal, playVideo, resumeInternal and currentPosition.
     */
    private var urls: List<StoryMedia> = emptyList()
    private var state: State = State.Idle
    /**
     * Passed to the effect picker so the next image's effect can depend on the last one.
     */
    private var lastEffect: KenBurnsAnimator.Effect? = null
    /**
     * Replays the most recent start call once the view is attached.
     */
    private var pendingStart: (() -> Unit)? = null
    /**
     * After each play step the container holds at most these two media views: the outgoing one
     * fading out and the incoming one.
     */
    private var previousView: View? = null
    private var currentView: View? = null
    private var exoPlayer: ExoPlayer? = null
    private var storyMediaVideoSourceFactory: StoryMediaVideoSourceFactory? = null
    /**
     * Kept so playVideo can remove the earlier listener before adding a new one, leaving one
     * listener per movie.
     */
    private var videoListener: Player.Listener? = null

    /**
     * Shown when start receives an empty list.
     */
    private var emptyDrawable: Drawable? = null

    /**
     * If set this callback will be called to obtain the effect
     * to be used for the next image.
     */
    var createNextEffect: ((previousEffect: KenBurnsAnimator.Effect?) -> KenBurnsAnimator.Effect)? = null

    /**
     * Called from the tap areas before the progress bar steps back or forward.
     */
    var tapControlListener: TapControlListener? = null

    /**
     * Click listeners are installed only when the value becomes true. A false value leaves
     * whatever listeners the tap areas already have.
     */
    private var tapControl by observable(false) { _, _, tapControl ->
        if (tapControl) {
            binding.previousArea.setOnClickListener {
                tapControlListener?.onPreviousAreaTapped()
                binding.storyProgressBar.previous()
            }
            binding.nextArea.setOnClickListener {
                tapControlListener?.onNextAreaTapped()
                binding.storyProgressBar.next()
            }
        }
    }
    private var repeating by observable(false) { _, _, repeating ->
        binding.storyProgressBar.repeating = repeating
    }
    /**
     * The old != new check means a false attribute in init changes nothing, so the bar keeps the
     * visibility it has in the layout.
     */
    private var showProgressBar by observable(false) { _, old, new ->
        if (old != new) {
            binding.storyProgressBar.visibility = if (new) View.VISIBLE else View.INVISIBLE
        }
    }
    /**
     * When true, each movie is clipped to videoDurationUs before playback.
     */
    private var shortMovieMode: Boolean = true
    /**
     * A radius of 0 equals the initial value, so no outline or clipping is installed. Any other
     * radius rounds the container to its current size.
     */
    private var cornerRadius by observable(0f) { _, oldVal, newVal ->
        if (oldVal != newVal) {
            binding.container.apply {
                outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setRoundRect(0, 0, view.width, view.height, newVal)
                    }
                }
                clipToOutline = true
                invalidate()
            }
        }
    }

    init {
        // The TypedArray is recycled after every attribute is read.
        with(context.obtainStyledAttributes(attrs, R.styleable.StoryMediaView)) {
            repeating = getBoolean(R.styleable.StoryMediaView_repeating, false)
            tapControl = getBoolean(R.styleable.StoryMediaView_tapControl, false)
            showProgressBar = getBoolean(R.styleable.StoryMediaView_showProgressBar, false)
            shortMovieMode = getBoolean(R.styleable.StoryMediaView_shortMovieMode, true)
            cornerRadius = getDimension(R.styleable.StoryMediaView_cornerRadius, 0f)
            emptyDrawable = getDrawable(R.styleable.StoryMediaView_emptyDrawable)
            recycle()
        }
    }

    /**
     * onPause saves the movie position and releases the player. onResume rebuilds the player and
     * restarts playback only when the user has not paused through pause().
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            pauseInternal()
            releasePlayer()
        }

        override fun onResume(owner: LifecycleOwner) {
            initializePlayer()
            if (!state.isPaused) {
                resumeInternal()
            }
        }
    }

    /**
     * Alternates zoom directions. After a pan or zoom-in it always picks a zoom-out. After a
     * zoom-out it picks a pan or zoom-in. With no previous effect, any effect may be chosen. For
     * example, null then ZoomOut then Pan then ZoomOut.
     */
    private fun createNextRandomEffect(previousEffect: KenBurnsAnimator.Effect?): KenBurnsAnimator.Effect = when (previousEffect) {
        is KenBurnsAnimator.Effect.PanEffect,
        is KenBurnsAnimator.Effect.ZoomInEffect -> {
            KenBurnsAnimator.Effect.ZoomOutEffect.values().random()
        }
        is KenBurnsAnimator.Effect.ZoomOutEffect -> {
            listOf(
                *KenBurnsAnimator.Effect.PanEffect.values(),
                *KenBurnsAnimator.Effect.ZoomInEffect.values(),
            ).random()
        }
        else -> {
            listOf(
                *KenBurnsAnimator.Effect.PanEffect.values(),
                *KenBurnsAnimator.Effect.ZoomInEffect.values(),
                *KenBurnsAnimator.Effect.ZoomOutEffect.values(),
            ).random()
        }
    }

    /**
     * Does nothing while a player exists, so attach and onResume can both call it.
     */
    private fun initializePlayer() {
        if (exoPlayer != null) {
            return
        }

        val trackSelector = DefaultTrackSelector(context)

        val newExoPlayer = ExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .build()

        // Cropping fills the view without letterboxing.
        newExoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)

        // Stories are played without sound, so every audio renderer is disabled.
        val audioRendererIndexes = (0 until newExoPlayer.rendererCount)
            .filter { index -> newExoPlayer.getRendererType(index) == C.TRACK_TYPE_AUDIO }

        // Each setParameters call builds on the parameters already set, so disabling two audio
        // renderers in turn leaves both disabled.
        audioRendererIndexes.forEach { index ->
            trackSelector.setParameters(
                trackSelector.parameters.buildUpon()
                    .setRendererDisabled(index, true)
                    .build()
            )
        }

        exoPlayer = newExoPlayer
        (currentView as? PlayerView)?.player = newExoPlayer
    }

    /**
     * Leaves state.isPaused unchanged, so a lifecycle pause is not mistaken for a user pause.
     */
    private fun pauseInternal() {
        binding.storyProgressBar.pause()
        state.animator?.pause()
        if (state is State.PlayingMovie) {
            exoPlayer?.playWhenReady = false
        }
    }

    private fun playImage(story: StoryMedia, singleMediaStoryMode: Boolean) {
        // Drops the view from two steps back so only the fading-out view and the new one remain.
        previousView?.let {
            binding.container.removeView(it)
        }
        previousView = currentView

        val imageView = ImageView(context).apply {
            scaleType = if (singleMediaStoryMode) {
                // normal center crop effect is sufficient
                ImageView.ScaleType.CENTER_CROP
            } else {
                // We will be applying Ken Burns effect in multi media stories, so
                // we explicitly choose a matrix based transformation.
                // We don't do this when there is only one medium in the story.
                ImageView.ScaleType.MATRIX
            }
        }
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.container.addView(imageView, layoutParams)
        currentView = imageView

        // The request's listener reports load progress to the progress bar and starts the
        // transition once the image arrives.
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(if (story.isPrivate) PrivateImageUrl(story.url) else story.url)
            .target(imageView)
            .placeholder(R.drawable.story_media_view_placeholder)
            .listener(object : ImageRequest.Listener {
                // A result for an image that a newer play step has replaced is ignored.
                override fun onError(request: ImageRequest, result: ErrorResult) {
                    if (currentView !== imageView) return
                    binding.storyProgressBar.resume()
                }

                override fun onStart(request: ImageRequest) {
                    // The progress bar waits while the image loads, so loading time does not count
                    // toward the item's time.
                    binding.storyProgressBar.pause()
                }

                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    if (currentView !== imageView) return
                    binding.storyProgressBar.resume()
                    // A single-image story gets no transition and no Ken Burns effect, so the
                    // animator is null.
                    val animator = if (!singleMediaStoryMode) {
                        imageView.setImageDrawable(result.drawable)
                        if (AnimationSetting.isAnimationEnabled(context)) {
                            // A caller-supplied createNextEffect takes precedence over the
                            // built-in alternation.
                            val effect = createNextEffect?.invoke(lastEffect) ?: createNextRandomEffect(lastEffect)
                            lastEffect = effect
                            AnimatorSet().apply {
                                val fadeInAnim = ObjectAnimator.ofFloat(imageView, "alpha", 0f, 1f)
                                    .setDuration(crossFadeDuration)
                                val fadeOutAnim = previousView?.let { prevView ->
                                    ObjectAnimator.ofFloat(prevView, "alpha", 1f, 0f)
                                        .setDuration(crossFadeDuration)
                                }
                                val kenBurnsAnim = KenBurnsAnimator.ofEffect(imageView, effect)
                                    .setDuration(transitionDuration)
                                // listOfNotNull drops the fade-out for the first item, which has
                                // no previous view.
                                playTogether(listOfNotNull(fadeInAnim, fadeOutAnim, kenBurnsAnim))
                                start()
                            }
                        } else {
                            // if animation is turned off, just show the image without animation
                            imageView.alpha = 1f
                            previousView?.alpha = 0f
                            null
                        }
                    } else {
                        null
                    }
                    // State is set only on success. After a load error the previous state stays in
                    // place.
                    state = State.ShowingImage(animator = animator)
                }
            })
            .build()
        imageLoader.enqueue(request)
    }

    /**
     * Builds a fresh player view for the movie, clipped when shortMovieMode is on, and cross-fades
     * it over the previous view.
     */
    private fun playVideo(movie: StoryMedia) {
        previousView?.let {
            binding.container.removeView(it)
        }
        previousView = currentView

        val playerView = ViewStoryMediaPlayerBinding.inflate(
            LayoutInflater.from(context), binding.container, true
        ).root
        currentView = playerView
        playerView.player = exoPlayer

        // Without a factory, or when the factory returns null, the player view stays empty and
        // state keeps its previous value.
        val videoSourceFactory = storyMediaVideoSourceFactory ?: return
        var videoSource = videoSourceFactory.create(movie) ?: return

        if (shortMovieMode) {
            videoSource = ClippingMediaSource(videoSource, videoDurationUs)
        }

        exoPlayer?.apply {
            setMediaSource(videoSource)
        }

        exoPlayer?.prepare()
        exoPlayer?.playWhenReady = true

        // The bar is paused until the player reports STATE_READY, so buffering does not consume
        // the item's time.
        binding.storyProgressBar.pause()
        // Without this removal, listeners from earlier movies would keep resuming the bar.
        videoListener?.let { exoPlayer?.removeListener(it) }
        exoPlayer?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_READY -> {
                        binding.storyProgressBar.resume()
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                // On a playback error the bar resumes, so the story can still move past the item.
                binding.storyProgressBar.resume()
            }
        }.also { videoListener = it })

        // A one-item story loops its movie. In a longer story the movie plays once.
        exoPlayer?.setRepeatMode(
            if (urls.size == 1) {
                Player.REPEAT_MODE_ALL
            } else {
                Player.REPEAT_MODE_OFF
            }
        )

        val animator = if (AnimationSetting.isAnimationEnabled(context)) {
            AnimatorSet().apply {
                playTogether(
                    listOfNotNull(
                        ObjectAnimator.ofFloat(playerView, "alpha", 0f, 1f).setDuration(crossFadeDuration),
                        previousView?.let { ObjectAnimator.ofFloat(it, "alpha", 1f, 0f).setDuration(crossFadeDuration) },
                    )
                )
                start()
            }
        } else {
            playerView.alpha = 1f
            previousView?.alpha = 0f
            null
        }

        // The source is kept so resumeInternal can set it again after the player has been released
        // and rebuilt.
        state = State.PlayingMovie(
            animator = animator,
            mediaSource = videoSource,
        )
    }

    private fun releasePlayer() {
        exoPlayer?.let {
            // Saves the window index and position into a PlayingMovie state so resumeInternal can
            // seek back. Other states pass through unchanged.
            state = (state as? State.PlayingMovie)?.copy(
                windowIndex = it.currentWindowIndex,
                position = it.currentPosition,
            ) ?: state
            // exoPlayer is cleared after release so initializePlayer builds a new player later.
            it.release()
            exoPlayer = null
        }
    }

    private fun resumeInternal() {
        // With several items and the bar stopped, the bar is started again. Otherwise the bar
        // resumes from where it paused.
        if (urls.size > 1 && !binding.storyProgressBar.isProgressIsRunning) {
            binding.storyProgressBar.start()
        } else {
            binding.storyProgressBar.resume()
        }
        state.animator?.resume()
        (state as? State.PlayingMovie)?.apply {
            exoPlayer?.apply {
                mediaSource?.let {
                    // A player released in onPause and rebuilt in onResume is idle, so the saved
                    // source has to be set and prepared again. Passing false keeps the position
                    // instead of resetting it.
                    if (playbackState == Player.STATE_IDLE) {
                        setMediaSource(it, false)
                        prepare()
                        // INDEX_UNSET is -1, meaning no position was saved, so playback starts
                        // from the beginning.
                        if (windowIndex != -1) {
                            seekTo(windowIndex, position)
                        }
                    }
                    setRepeatMode(
                        if (urls.size == 1) {
                            Player.REPEAT_MODE_ALL
                        } else {
                            Player.REPEAT_MODE_OFF
                        }
                    )
                    playWhenReady = true
                }
            }
        }
    }

    private fun startInternal(index: Int) {
        // Stops any running movie before the next item replaces it.
        exoPlayer?.playWhenReady = false
        val url = urls[index]
        if (url is StoryMedia.Movie) {
            playVideo(url)
        } else if (url is StoryMedia.Image) {
            // A list of one item selects single-media mode: centre crop with no animation.
            playImage(url, urls.size == 1)
        }
    }

    /**
     * Returns the current position in the playlist (if applicable).
     */
    fun currentPosition(): Int? {
        // With several items the index comes from the progress bar. An empty story gives null, and
        // a single-item story gives 0.
        return when (urls.size) {
            0 -> null
            1 -> 0
            else -> binding.storyProgressBar.currentPosition
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The player must exist before pendingStart runs, because playVideo hands exoPlayer to the
        // new view.
        initializePlayer()
        // Set before pendingStart so a progress bar started by the replay drives startInternal.
        binding.storyProgressBar.onProgressChanged = { startInternal(it) }
        // pendingStart holds the most recent start, so each later attach replays the current media.
        pendingStart?.invoke()
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(lifecycleObserver)
    }

    override fun onDetachedFromWindow() {
        binding.storyProgressBar.cancelRunningProgressAnimation()
        // A no-op callback keeps late progress events from starting media on a detached view.
        binding.storyProgressBar.onProgressChanged = { }
        // Saves the movie position before release, so a later attach and resume can continue from
        // it.
        releasePlayer()
        findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(lifecycleObserver)
        super.onDetachedFromWindow()
    }

    /**
     * Pauses the story.
     */
    fun pause() {
        // Pauses playback, then marks the state as paused by the user. Idle has no flag and stays
        // Idle.
        pauseInternal()
        state = when (val currentState = state) {
            is State.Idle -> currentState
            is State.ShowingImage -> currentState.copy(isPaused = true)
            is State.PlayingMovie -> currentState.copy(isPaused = true)
        }
    }

    /**
     * Resumes the story.
     */
    fun resume() {
        // Resumes playback, then clears the user-pause flag.
        resumeInternal()
        state = when (val currentState = state) {
            is State.Idle -> currentState
            is State.ShowingImage -> currentState.copy(isPaused = false)
            is State.PlayingMovie -> currentState.copy(isPaused = false)
        }
    }

    /**
     * Starts a story. It stops any running story.
     *
     * You can call this any time. If the view is not attached
     * yet, the start is deferred until the view is attached
     * to a window.
     */
    fun start(
        storyMediaVideoSourceFactory: StoryMediaVideoSourceFactory,
        vararg urls: StoryMedia,
    ) = start(storyMediaVideoSourceFactory, listOf(*urls))

    /**
     * Starts a story. It stops any running story.
     *
     * You can call this any time. If the view is not attached
     * yet, the start is deferred until the view is attached
     * to a window.
     */
    fun start(
        storyMediaVideoSourceFactory: StoryMediaVideoSourceFactory,
        urls: List<StoryMedia>,
    ) {
        // Stored before the attachment check, so a start on a detached view runs on the next
        // attach.
        pendingStart = {
            start(storyMediaVideoSourceFactory, urls)
        }
        if (!isAttachedToWindow) {
            return
        }

        // Stops the progress animation and removes every media view before the new list is shown.
        binding.storyProgressBar.cancelRunningProgressAnimation()
        binding.container.removeAllViews()

        when (urls.size) {
            // An empty list leaves the story idle, with taps off, the bar hidden and paused, and
            // emptyDrawable shown when set.
            0 -> {
                exoPlayer?.playWhenReady = false
                state = State.Idle
                this.urls = urls
                binding.previousArea.isClickable = false
                binding.nextArea.isClickable = false
                emptyDrawable?.let { drawable ->
                    val imageView = ImageView(context).apply {
                        scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                    val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    binding.container.addView(imageView, layoutParams)

                    val imageLoader = Coil.imageLoader(imageView.context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(drawable)
                        .target(imageView)
                        .build()
                    imageLoader.enqueue(request)
                }
                binding.storyProgressBar.visibility = View.INVISIBLE
                binding.storyProgressBar.pause()
            }
            // The bar is hidden and paused here, so startInternal is called directly rather than
            // through the bar's callback.
            1 -> {
                binding.previousArea.isClickable = false
                binding.nextArea.isClickable = false
                binding.storyProgressBar.visibility = View.INVISIBLE
                binding.storyProgressBar.pause()
                this.storyMediaVideoSourceFactory = storyMediaVideoSourceFactory
                this.urls = urls
                binding.storyProgressBar.progressCount = urls.size
                startInternal(0)
            }
            else -> {
                binding.previousArea.isClickable = true
                binding.nextArea.isClickable = true
                this.storyMediaVideoSourceFactory = storyMediaVideoSourceFactory
                this.urls = urls
                // The bar is visible only when requested and when animations are enabled.
                binding.storyProgressBar.visibility =
                    if (showProgressBar && AnimationSetting.isAnimationEnabled(context)) View.VISIBLE else View.INVISIBLE
                binding.storyProgressBar.progressCount = urls.size
                // No media is started here. startInternal runs only through the onProgressChanged
                // callback set in onAttachedToWindow.
                binding.storyProgressBar.start()
            }
        }
    }

    /**
     * isPaused records a pause requested through pause(). animator is the transition to pause or
     * resume along with the story.
     */
    sealed class State {
        abstract val isPaused: Boolean
        abstract val animator: Animator?

        object Idle : State() {
            override val isPaused: Boolean
                get() = false
            override val animator: Animator?
                get() = null
        }

        data class ShowingImage(
            override val isPaused: Boolean = false,
            override val animator: Animator? = null,
        ) : State()

        /**
         * windowIndex stays C.INDEX_UNSET and position stays 0 until releasePlayer records them.
         */
        data class PlayingMovie(
            override val isPaused: Boolean = false,
            override val animator: Animator? = null,
            val mediaSource: MediaSource? = null,
            val windowIndex: Int = C.INDEX_UNSET,
            val position: Long = 0L,
        ) : State()
    }

    /**
     * Receives taps only when the tapControl attribute is true.
     */
    interface TapControlListener {
        fun onPreviousAreaTapped()
        fun onNextAreaTapped()
    }
}
