/*
 * Keeps the video viewer's audio control in step with the video. onSetUpPlayer emits whether the
 * button shows and whether sound is on. A ToggleAudio event writes the new setting to the video
 * and then emits it. The shared flow replays recent states, so a view that subscribes after setup
 * still receives them.
 */
package com.torvera.android.ui.views.media.viewer.videoviewer

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import mediaviewer.VideoViewerViewModel

sealed interface ViewState {
    data class AudioVisibility(val isVisible: Boolean) : ViewState
    data class Toggled(val isSelected: Boolean) : ViewState
    data object Playing : ViewState
    data object Paused : ViewState
}

sealed interface VideoViewerEvent {
    data class ToggleAudio(val isSelected: Boolean) : VideoViewerEvent
}

/** The video viewer's sound: its button shows outside a preview, and follows the video's own sound setting. */
class VideoViewModel(private val args: VideoViewerViewModel) : ViewModel() {
    /**
     * replay = 2 matches the two states that setup emits together. The extra capacity gives slow
     * collectors room before tryEmit would fail.
     */
    private val states = MutableSharedFlow<ViewState>(replay = 2, extraBufferCapacity = 2)
    val viewState: SharedFlow<ViewState> = states

    fun onSetUpPlayer() {
        // A preview viewer hides the audio button, so isPreviewViewer true emits isVisible false.
        states.tryEmit(ViewState.AudioVisibility(!args.isPreviewViewer))
        states.tryEmit(ViewState.Toggled(args.video.isAudioEnabled()))
    }

    fun onEvent(event: VideoViewerEvent) {
        when (event) {
            is VideoViewerEvent.ToggleAudio -> {
                // The video's setting changes first and the state is emitted after, so collectors
                // see the value the video now holds.
                args.video.setAudioEnabled(event.isSelected)
                states.tryEmit(ViewState.Toggled(event.isSelected))
            }
        }
    }
}
