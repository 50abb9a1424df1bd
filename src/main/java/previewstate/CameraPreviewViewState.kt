package previewstate

import android.graphics.Bitmap
import android.net.Uri

enum class FlashMode { OFF, ON, AUTO }

sealed interface CameraPreviewViewState {
    data class Flash(val flashMode: FlashMode) : CameraPreviewViewState

    /** The camera has no flash: its button hides. */
    data object Hidden : CameraPreviewViewState
}

sealed interface RecipeCommentEvent {
    /** The photo taken, to the image editor. */
    data class Navigate(val uri: Uri?) : RecipeCommentEvent
    data class Error(val error: Throwable) : RecipeCommentEvent
    data class Preview(val preview: Bitmap) : RecipeCommentEvent

    /** The camera can't be used: the screen closes. */
    data class Finish(val error: Throwable) : RecipeCommentEvent
}
