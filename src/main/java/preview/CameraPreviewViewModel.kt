/*
 * Turns camera callbacks into one-off events and a flash state for the camera screen. viewState
 * starts as Flash OFF. A camera without a flash switches it to Hidden, after which flash clicks do
 * nothing. Every other callback only sends an event through the buffered channel, which one
 * collector reads once.
 */
package preview

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import previewstate.CameraPreviewViewState
import previewstate.FlashMode
import previewstate.RecipeCommentEvent

/** The camera screen's state: the flash mode, the preview's frames and the photos taken. */
class CameraPreviewViewModel : ViewModel() {
    private val eventChannel = Channel<RecipeCommentEvent>(Channel.BUFFERED)
    val events: Flow<RecipeCommentEvent> = eventChannel.receiveAsFlow()

    private val state = MutableStateFlow<CameraPreviewViewState>(CameraPreviewViewState.Flash(FlashMode.OFF))
    val viewState: StateFlow<CameraPreviewViewState> = state

    fun onCameraStarted(preview: Bitmap, hasFlash: Boolean) {
        // Nothing in this class restores the Flash state after Hidden.
        if (!hasFlash) state.value = CameraPreviewViewState.Hidden
        eventChannel.trySend(RecipeCommentEvent.Preview(preview))
    }

    fun onCameraFailed(error: Throwable) {
        eventChannel.trySend(RecipeCommentEvent.Finish(error))
    }

    /** The flash turns off, on, automatic, off… */
    fun onFlashClicked() {
        val current = state.value as? CameraPreviewViewState.Flash ?: return
        // Adds one to the ordinal and wraps by the entry count: AUTO has ordinal 2, and (2+1)%3 =
        // 0 gives OFF.
        state.value = CameraPreviewViewState.Flash(FlashMode.entries[(current.flashMode.ordinal + 1) % FlashMode.entries.size])
    }

    fun onImageCaptured(uri: Uri?) {
        eventChannel.trySend(RecipeCommentEvent.Navigate(uri))
    }

    fun onCaptureFailed(error: Throwable) {
        eventChannel.trySend(RecipeCommentEvent.Error(error))
    }
}
