package imagepreview

import android.os.Bundle
import androidx.navigation.NavArgs

/** Safe Args arguments of the graph's selectedImagePreview destination: the chosen images' addresses. */
data class SelectedImagePreviewArgsViewModel(val imageUris: Array<String>) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectedImagePreviewArgsViewModel =
            SelectedImagePreviewArgsViewModel(requireNotNull(bundle.getStringArray("imageUris")) { "Argument \"imageUris\" is missing" })
    }
}
