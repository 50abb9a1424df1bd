/*
 * Plays one video in a player view, with an audio button that mutes or unmutes it. Each start
 * builds a fresh ExoPlayer and attaches it to the view. It then waits for the first real layout
 * before choosing a source that matches the view's width. States emitted by the injected
 * VideoViewModel drive the audio button and the player volume, and they are collected only while
 * the view is started. The bundle built by newInstance carries the video, the autoplay flag and
 * the preview flag, which are read back through navArgs.
 */
package com.torvera.android.ui.views.media.viewer.videoviewer

import videoplayer.UrlResolver
import mediaviewer.VideoViewerViewModel
import resources.R
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.navArgs
import com.torvera.android.entity.Video
import com.torvera.android.ui.views.databinding.FragmentVideoViewerBinding
import kotlinx.coroutines.launch
import viewbinding.viewBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import settings.VideoSettings

class VideoViewerFragment : Fragment(R.layout.fragment_video_viewer) {

    private val binding by viewBinding(FragmentVideoViewerBinding::bind)

    private val videoViewModel by navArgs<VideoViewerViewModel>()

    /**
     * Replaced on every onStart and null before the first start, so every use goes through a safe
     * call.
     */
    private var player: ExoPlayer? = null

    private val settings: VideoSettings by inject()

    private val urlResolver: UrlResolver by inject()

    /**
     * Receives the navigation arguments as its construction parameter.
     */
    private val viewModel: VideoViewModel by viewModel { parametersOf(videoViewModel) }

    /**
     * Keeps the button's selected state and the volume in step: selected always pairs with volume
     * 1 and unselected with volume 0, so selection doubles as the unmuted state.
     */
    private fun renderViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.AudioVisibility -> binding.audioButton.isVisible = viewState.isVisible
            is ViewState.Toggled -> {
                binding.audioButton.isSelected = viewState.isSelected

                player?.volume = if (viewState.isSelected) 1f else 0f
            }

            is ViewState.Playing -> {
                binding.audioButton.isSelected = true
                player?.volume = 1f
            }

            is ViewState.Paused -> {
                binding.audioButton.isSelected = false
                player?.volume = 0f
            }
        }
    }

    private fun pausePlayer() {
        binding.playerView.player?.playWhenReady = false
    }

    private fun resumePlayer() {
        binding.playerView.player?.playWhenReady = true
    }

    private fun hideNavigationButtons() {
        binding.playerView.apply {
            setShowNextButton(false)
            setShowPreviousButton(false)
        }
    }

    private fun setUpPlayer() {
        viewModel.onSetUpPlayer()
        binding.playerView.player = player
        // Autoplay comes from the arguments, and REPEAT_MODE_ONE loops the single video.
        player?.playWhenReady = videoViewModel.enableAutoplay
        player?.repeatMode = Player.REPEAT_MODE_ONE
        hideNavigationButtons()

        val playerView = binding.playerView
        // Waits until the player view is measured, since its width selects the video source.
        playerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // A layout pass can report zero size, and returning early keeps the listener
                // registered until a real size arrives.
                if (playerView.measuredWidth <= 0 || playerView.measuredHeight <= 0) return
                playerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Skips all setup if the fragment's view is already gone when the callback fires.
                if (view == null) return
                val viewWidth = binding.playerView.width
                // A view measured at 1080 pixels wide, for example, passes 1080 to getVideoUrl,
                // which chooses the URL that becomes the source before prepare.
                player?.let { exoPlayer ->
                    val mediaSource =
                        urlResolver.createMediaSource(settings.getVideoUrl(videoViewModel.video, viewWidth))
                    exoPlayer.setMediaSource(mediaSource)
                    exoPlayer.prepare()
                }
                // The handler is attached only once the source is set, and it requests the
                // opposite of the current selection. The button changes only when the resulting
                // state comes back through renderViewState.
                binding.audioButton.setOnClickListener {
                    viewModel.onEvent(VideoViewerEvent.ToggleAudio(!it.isSelected))
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewStates = viewModel.viewState
        // flowWithLifecycle pauses collection when the view drops below STARTED and resumes it
        // when the view returns.
        lifecycleScope.launch {
            viewStates
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { renderViewState(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops playback before releasing the player attached to the view.
        pausePlayer()
        binding.playerView.player?.release()
    }

    override fun onStart() {
        super.onStart()
        // Releases any player left from a previous start before creating a new one for the video's
        // type.
        player?.release()
        player = urlResolver.createPlayer(videoViewModel.video.type)
        setUpPlayer()
        resumePlayer()
    }

    companion object {

        fun newInstance(
            video: Video,
            playWhenReady: Boolean,
            isPreviewViewer: Boolean
        ): VideoViewerFragment = VideoViewerFragment().apply {
            // Stores the arguments as a bundle so that navArgs can read them back.
            this.arguments = VideoViewerViewModel(video, playWhenReady, isPreviewViewer).toBundle()
        }
    }
}
