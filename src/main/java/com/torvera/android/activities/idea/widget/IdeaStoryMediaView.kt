/*
 * Shows a sequence of story images and videos in a container and steps through them as a progress
 * bar reports each index. start records its arguments and, once the view is attached, shows the
 * empty drawable, plays a single item directly, or starts the progress bar, whose
 * onProgressChanged callback calls startInternal for each index. Each item gets a fresh ImageView
 * or PlayerView; the view before it is kept one step for a cross-fade and removed on the next
 * step. One ExoPlayer is built on attach or lifecycle resume and released on detach or pause,
 * while State keeps the paused flag, the running animator and, for videos, the source and position
 * needed to restore playback.
 */
package com.torvera.android.activities.idea.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import coil.imageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.torvera.android.activities.idea.R
import com.torvera.android.activities.ui.databinding.ViewStoryMediaBinding
import com.torvera.android.activities.ui.R as UiR
import com.torvera.android.activities.ui.components.animation.AnimationSetting
import com.torvera.android.activities.ui.components.animation.KenBurnsAnimator
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory
import com.torvera.android.activities.ui.components.widgets.StoryMedia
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
import kotlin.properties.Delegates

class IdeaStoryMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Current display mode. The lifecycle observer resumes only when isPaused is false, and
     * pauseInternal and resumeInternal act on animator.
     */
    sealed class State {

        abstract val isPaused: Boolean
        abstract val animator: Animator?

        object Idle : State() {
            override val isPaused: Boolean = false
            override val animator: Animator? = null
        }

        data class ShowingImage(
            override val isPaused: Boolean = false,
            override val animator: Animator? = null,
        ) : State()

        /**
         * releasePlayer fills windowIndex and position so resumeInternal can rebuild playback on a
         * new player; C.INDEX_UNSET means nothing was saved, so no seek is made.
         */
        data class PlayingMovie(
            override val isPaused: Boolean = false,
            override val animator: Animator? = null,
            val mediaSource: MediaSource? = null,
            val windowIndex: Int = C.INDEX_UNSET,
            val position: Long = 0
        ) : State()
    }

    interface TapControlListener

    /**
     * Inflating with this as parent attaches the layout directly into this ConstraintLayout.
     */
    private val binding: ViewStoryMediaBinding = ViewStoryMediaBinding.inflate(LayoutInflater.from(context), this)
    private var state: State = State.Idle

    private val crossFadeDuration: Long
    private val transitionDuration: Long
    /**
     * Microseconds for ClippingMediaSource: the resource value is multiplied by 1000, so 5000
     * gives 5,000,000.
     */
    private val videoDurationUs: Long
    /**
     * Each new item removes previousView from the container, then shifts currentView into it, so
     * the outgoing and incoming views are both present during the cross-fade.
     */
    private var previousView: View? = null
    private var currentView: View? = null

    /**
     * Null between releasePlayer and initializePlayer, which is why every player call uses a safe
     * call.
     */
    private var exoPlayer: ExoPlayer? = null

    /**
     * Registered in onAttachedToWindow. onPause saves the video position and drops the player;
     * onResume builds a new one and continues unless the state is paused.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            initializePlayer()
            if (!state.isPaused) {
                resumeInternal()
            }
        }

        override fun onPause(owner: LifecycleOwner) {
            pauseInternal()
            releasePlayer()
        }
    }

    private var urls: List<StoryMedia> = emptyList()
    /**
     * Holds the last start call as a closure even while detached, so onAttachedToWindow can replay
     * it.
     */
    private var pendingStart: (() -> Unit)? = null
    private var storyMediaVideoSourceFactory: StoryMediaVideoSourceFactory? = null
    /**
     * Kept so the next playVideo can remove it; without that, listeners would pile up on the same
     * player.
     */
    private var videoListener: Player.Listener? = null

    var tapControlListener: TapControlListener?
        get() = null
        set(value) {}

    /**
     * Hook that picks the next Ken Burns effect from the previous one; returning null falls back
     * to createNextRandomEffect.
     */
    var createNextEffect: ((previous: KenBurnsAnimator.Effect?) -> KenBurnsAnimator.Effect?)? = null

    /**
     * Shows or hides the tap areas; whether they are clickable is set separately by start.
     */
    private var tapControl: Boolean by Delegates.observable(false) { _, _, newValue ->
        binding.previousArea.isVisible = newValue
        binding.nextArea.isVisible = newValue
    }

    /**
     * True makes the progress callback ignore the index, pause the bar and show the first item
     * again; false installs a no-op callback.
     */
    private var repeating: Boolean by Delegates.observable(false) { _, _, newValue ->
        if (newValue) {
            binding.storyProgressBar.onProgressChanged = {
                binding.storyProgressBar.pause()
                startInternal(0)
            }
        } else {
            binding.storyProgressBar.onProgressChanged = {}
        }
    }

    private var showProgressBar: Boolean by Delegates.observable(false) { _, _, isShow ->
        binding.storyProgressBar.isVisible = isShow
    }

    /**
     * When true, videos are clipped to videoDurationUs.
     */
    private var shortMovieMode: Boolean = true

    /**
     * Only a nonzero value installs the rounded outline; zero, the default, leaves the container's
     * outline as it is.
     */
    private var cornerRadius: Float by Delegates.observable(0f) { _, _, newValue ->
        if (newValue != 0f) {
            binding.container.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // Reads cornerRadius and the view size each time the outline is computed.
                    outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
                }
            }
            binding.container.clipToOutline = true
        }
    }

    private var emptyDrawable: Drawable? = null

    init {
        crossFadeDuration = resources.getInteger(R.integer.story_media_cross_fade_duration).toLong()
        transitionDuration = resources.getInteger(R.integer.story_media_transition_duration).toLong()
        videoDurationUs = resources.getInteger(R.integer.story_media_effect_duration) * 1000L

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IdeaStoryMediaView)
        // Observable delegates run on every assignment, so even default false values hide the tap
        // areas and progress bar here.
        repeating = typedArray.getBoolean(R.styleable.IdeaStoryMediaView_repeating, false)
        tapControl = typedArray.getBoolean(R.styleable.IdeaStoryMediaView_tapControl, false)
        showProgressBar = typedArray.getBoolean(R.styleable.IdeaStoryMediaView_showProgressBar, false)
        shortMovieMode = typedArray.getBoolean(R.styleable.IdeaStoryMediaView_shortMovieMode, true)
        cornerRadius = typedArray.getDimension(R.styleable.IdeaStoryMediaView_cornerRadius, 0f)

        emptyDrawable = typedArray.getDrawable(R.styleable.IdeaStoryMediaView_emptyDrawable)
        // Recycled only after every attribute has been read.
        typedArray.recycle()
    }

    /**
     * Alternates the kind of movement: after a pan or zoom-in it picks a random zoom-out, and
     * after a zoom-out it picks a random pan or zoom-in. With no previous effect it picks from all
     * three groups. For example, a last effect of ZoomInEffect yields one of the ZoomOutEffect
     * entries.
     */
    private fun createNextRandomEffect(lastEffect: KenBurnsAnimator.Effect?): KenBurnsAnimator.Effect {
        return when (lastEffect) {
            is KenBurnsAnimator.Effect.PanEffect,
            is KenBurnsAnimator.Effect.ZoomInEffect -> KenBurnsAnimator.Effect.ZoomOutEffect.entries.random()
            is KenBurnsAnimator.Effect.ZoomOutEffect -> listOf(
                *KenBurnsAnimator.Effect.PanEffect.entries.toTypedArray(),
                *KenBurnsAnimator.Effect.ZoomInEffect.entries.toTypedArray(),
            ).random()
            else -> listOf(
                *KenBurnsAnimator.Effect.PanEffect.entries.toTypedArray(),
                *KenBurnsAnimator.Effect.ZoomInEffect.entries.toTypedArray(),
                *KenBurnsAnimator.Effect.ZoomOutEffect.entries.toTypedArray(),
            ).random()
        }
    }

    /**
     * Returns early if a player exists, so the repeated calls from attach and onResume build only
     * one. The player crops video to fill the view. A PlayerView left over from before a release
     * is rebound to the new player.
     */
    private fun initializePlayer() {
        if (exoPlayer != null) return
        val trackSelector = DefaultTrackSelector(context)
        exoPlayer = run {
            ExoPlayer.Builder(context)
                .setTrackSelector(trackSelector)
                .build().also { player ->
                    player.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                    // Disable all audio renderers so stories play muted
                    (0 until player.rendererCount)
                        .filter { player.getRendererType(it) == C.TRACK_TYPE_AUDIO }
                        .forEach {
                            // buildUponParameters starts from the current parameters, so each pass
                            // keeps the renderers disabled in earlier passes.
                            trackSelector.setParameters(
                                trackSelector.buildUponParameters().apply {
                                    setRendererDisabled(it, true)
                                }
                            )
                        }
                }
        }
        (currentView as? PlayerView)?.player = exoPlayer
    }

    /**
     * Saves the window and position into PlayingMovie before release, since the released player
     * can no longer be queried.
     */
    private fun releasePlayer() {
        val player = exoPlayer ?: return
        (state as? State.PlayingMovie)?.let {
            state = it.copy(windowIndex = player.currentWindowIndex, position = player.currentPosition)
        }
        player.release()
        exoPlayer = null
    }

    /**
     * Stops the progress bar and the animator; the player is paused only while a video is showing.
     */
    private fun pauseInternal() {
        binding.storyProgressBar.pause()
        state.animator?.pause()
        if (state is State.PlayingMovie) {
            exoPlayer?.playWhenReady = false
        }
    }

    /**
     * With more than one item and the bar not running, the bar is started; otherwise it is
     * resumed. For a video, a fresh idle player gets the saved source back and seeks to the saved
     * position before playing.
     */
    private fun resumeInternal() {
        if (urls.size > 1 && !binding.storyProgressBar.isProgressIsRunning) {
            binding.storyProgressBar.start()
        } else {
            binding.storyProgressBar.resume()
        }
        state.animator?.resume()
        val movieState = state
        if (movieState is State.PlayingMovie) {
            exoPlayer?.run {
                movieState.mediaSource?.let {
                    // resetPosition is false so the seek below applies; the source is re-added
                    // only to the idle player that replaced the one released in onPause.
                    if (playbackState == Player.STATE_IDLE) {
                        setMediaSources(listOf(it), false)
                        prepare()
                        if (movieState.windowIndex != C.INDEX_UNSET) {
                            seekTo(movieState.windowIndex, movieState.position)
                        }
                    }
                    // A single item loops forever; with several items each video plays once.
                    repeatMode = if (urls.size == 1) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
                    playWhenReady = true
                }
            }
        }
    }

    /**
     * Stops the outgoing video first so it does not keep playing under the next item. The index
     * must lie within urls; with three items, index 2 shows the third.
     */
    private fun startInternal(index: Int) {
        exoPlayer?.playWhenReady = false
        when (val url = urls[index]) {
            is StoryMedia.Movie -> {
                playVideo(url)
            }
            is StoryMedia.Image -> {
                playImage(url, urls.size == 1)
            }
        }
    }

    /**
     * A single image uses CENTER_CROP and no animator; several use MATRIX with cross-fade and Ken
     * Burns animation.
     */
    private fun playImage(image: StoryMedia, isOnlyOne: Boolean) {
        previousView?.let { binding.container.removeView(it) }
        previousView = currentView
        currentView = ImageView(context).also {
            it.scaleType = if (isOnlyOne) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.MATRIX

            binding.container.addView(it, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            // Private images are wrapped in PrivateImageUrl, and the placeholder shows until the
            // load ends.
            it.context.imageLoader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(if (image.isPrivate) PrivateImageUrl(image.url) else image.url)
                    .target(it)
                    .placeholder(UiR.drawable.story_media_view_placeholder)
                    .listener(object : ImageRequest.Listener {
                        override fun onStart(request: ImageRequest) {
                            // The bar waits while the image loads, so loading time is not counted
                            // against the item.
                            binding.storyProgressBar.pause()
                        }

                        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                            // Drops a late result when another item has already replaced this
                            // view, so it cannot change the state or the progress.
                            if (currentView !== it) return
                            binding.storyProgressBar.resume()
                            state = State.ShowingImage(
                                animator = if (isOnlyOne) null else {
                                    it.setImageDrawable(result.drawable)
                                    if (AnimationSetting.isAnimationEnabled(this@IdeaStoryMediaView.context)) {
                                        // The chosen effect is stored in lastEffect so the next
                                        // image continues the alternation.
                                        val effect = createNextEffect?.invoke(lastEffect) ?: createNextRandomEffect(lastEffect)
                                        lastEffect = effect
                                        // Fades the new view in and the old one out over
                                        // crossFadeDuration, with Ken Burns over
                                        // transitionDuration; filterNotNull drops the fade-out
                                        // when there is no previous view.
                                        AnimatorSet().apply {
                                            playTogether(
                                                listOf(
                                                    ObjectAnimator.ofFloat(it, "alpha", 0f, 1f)
                                                        .setDuration(crossFadeDuration),
                                                    previousView?.let { view ->
                                                        ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
                                                            .setDuration(crossFadeDuration)
                                                    },
                                                    KenBurnsAnimator.ofEffect(it, effect)
                                                        .run { setDuration(transitionDuration) }
                                                ).filterNotNull()
                                            )
                                            start()
                                        }
                                    } else {
                                        // No animation
                                        it.alpha = 1F
                                        // With animations off, the views swap at once and no
                                        // animator is kept.
                                        previousView?.alpha = 0F
                                        null
                                    }
                                }
                            )
                        }

                        // Resumes the bar so a failed image does not stall the sequence; the state
                        // is left as it was.
                        override fun onError(request: ImageRequest, result: ErrorResult) {
                            if (currentView !== it) return
                            binding.storyProgressBar.resume()
                        }
                    })
                    .build()
            )
        }
    }

    /**
     * Shared by every image; null before the first, so the first pick may come from any group.
     */
    private var lastEffect: KenBurnsAnimator.Effect? = null

    /**
     * Inflates a PlayerView straight into the container and binds the current player. Playback,
     * listeners and state change only when the factory returns a source.
     */
    private fun playVideo(movie: StoryMedia) {
        previousView?.let { binding.container.removeView(it) }
        previousView = currentView
        currentView = ViewStoryMediaPlayerBinding.inflate(LayoutInflater.from(context), binding.container, true).root.also { playerView ->

            playerView.player = exoPlayer

            storyMediaVideoSourceFactory?.create(movie)?.also { createdSource ->
                val source = if (shortMovieMode) ClippingMediaSource(createdSource, videoDurationUs) else createdSource
                // resetPosition true starts the new item from its beginning, unlike the restore
                // path in resumeInternal.
                exoPlayer?.setMediaSources(listOf(source), true)
                exoPlayer?.prepare()
                exoPlayer?.playWhenReady = true
                // The bar stays paused until STATE_READY, so buffering time is not counted.
                binding.storyProgressBar.pause()
                videoListener?.let { exoPlayer?.removeListener(it) }
                exoPlayer?.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        if (playbackState == Player.STATE_READY) {
                            binding.storyProgressBar.resume()
                        }
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        // Error play video, resume other story progress
                        binding.storyProgressBar.resume()
                    }
                }.also { videoListener = it })

                exoPlayer?.repeatMode = if (urls.size == 1) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF

                // Videos get only the cross-fade, with no Ken Burns effect.
                val animator = if (AnimationSetting.isAnimationEnabled(this.context)) {
                    AnimatorSet().apply {
                        playTogether(
                            listOf(
                                ObjectAnimator.ofFloat(playerView, "alpha", 0f, 1f)
                                    .setDuration(crossFadeDuration),
                                previousView?.let { view ->
                                    ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
                                        .setDuration(crossFadeDuration)
                                }
                            ).filterNotNull()
                        )
                        start()
                    }
                } else {
                    playerView.alpha = 1F
                    previousView?.alpha = 0F
                    null
                }

                // Keeps the source so it can be re-added after the player is released; the
                // position is filled in later by releasePlayer.
                state = State.PlayingMovie(animator = animator, mediaSource = source)
            }
        }
    }

    /**
     * Order matters: the player must exist before pendingStart replays, and the progress callback
     * set here replaces any earlier one.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        initializePlayer()

        binding.storyProgressBar.onProgressChanged = { index ->
            startInternal(index)
        }
        // Replays the most recent start call, so a re-attached view shows its current media again.
        pendingStart?.invoke()
        // Adding an observer to a lifecycle that is already resumed delivers onResume at once;
        // initializePlayer then returns early and resumeInternal runs.
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(lifecycleObserver)
    }

    /**
     * Clears the callback so nothing calls startInternal after detach, and releases the player
     * after saving the video position.
     */
    override fun onDetachedFromWindow() {
        binding.storyProgressBar.cancelRunningProgressAnimation()
        binding.storyProgressBar.onProgressChanged = {}
        releasePlayer()
        findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(lifecycleObserver)
        super.onDetachedFromWindow()
    }

    fun start(storyMediaVideoSourceFactory: StoryMediaVideoSourceFactory, vararg urls: StoryMedia) =
        start(storyMediaVideoSourceFactory, urls.toList())

    /**
     * pendingStart is recorded before the attach check, so a call made while detached is only
     * stored and runs on attach. The item count chooses between the empty view, a single item and
     * a bar-driven sequence.
     */
    fun start(storyMediaVideoSourceFactory: StoryMediaVideoSourceFactory, urls: List<StoryMedia>) {
        pendingStart = { this.start(storyMediaVideoSourceFactory, urls) }
        if (!isAttachedToWindow) {
            return
        }
        binding.storyProgressBar.cancelRunningProgressAnimation()
        binding.container.removeAllViews()
        when (urls.size) {
            0 -> {
                // An empty list stops any playing video and resets the state to Idle; the empty
                // drawable is shown only when one was set.
                exoPlayer?.playWhenReady = false
                state = State.Idle
                this.urls = urls
                binding.previousArea.isClickable = false
                binding.nextArea.isClickable = false
                emptyDrawable?.let {
                    val imageView = ImageView(context)
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    binding.container.addView(imageView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                    imageView.context.imageLoader.enqueue(
                        ImageRequest.Builder(imageView.context)
                            .data(it)
                            .target(imageView)
                            .build()
                    )
                }
                binding.storyProgressBar.isInvisible = true
                binding.storyProgressBar.pause()
            }
            1 -> {
                binding.previousArea.isClickable = false
                binding.nextArea.isClickable = false
                binding.storyProgressBar.isInvisible = true
                binding.storyProgressBar.pause()

                // A single item plays at once with the bar hidden and paused, so no progress
                // callback ever advances it.
                this.storyMediaVideoSourceFactory = storyMediaVideoSourceFactory
                this.urls = urls
                binding.storyProgressBar.progressCount = this.urls.count()
                startInternal(0)
            }
            else -> {
                // Several items enable the tap areas, and the bar then drives startInternal
                // through the callback set in onAttachedToWindow.
                binding.previousArea.isClickable = true
                binding.nextArea.isClickable = true

                this.storyMediaVideoSourceFactory = storyMediaVideoSourceFactory
                this.urls = urls

                // when a animation is disabled, change visibility directly from invisibility mode to other mode
                binding.storyProgressBar.isInvisible = !(showProgressBar && AnimationSetting.isAnimationEnabled(context))

                binding.storyProgressBar.progressCount = this.urls.count()
                // Starting the bar begins the sequence; no item is shown directly here.
                binding.storyProgressBar.start()
            }
        }
    }
}
