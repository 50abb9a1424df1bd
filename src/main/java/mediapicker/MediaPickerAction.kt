package mediapicker

import android.net.Uri

/** An image taken or picked for the recipe page. */
sealed interface MediaPickerAction {
    class ImageCaptured(val uri: Uri) : MediaPickerAction
    class ImageSelected(val uri: Uri, val description: String, val recipeId: String) : MediaPickerAction
}
