package mediaviewer

import android.os.Bundle
import androidx.navigation.NavArgs

/** Safe Args arguments of the graph's mediaViewer destination: the images' addresses, the page shown first, their kind. */
data class MediaViewerArgsViewModel(val pages: Array<String>, val currentPosition: Int = 0, val mediaType: String = "image") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MediaViewerArgsViewModel = MediaViewerArgsViewModel(
            requireNotNull(bundle.getStringArray("pages")) { "Argument \"pages\" is missing" },
            bundle.getInt("currentPosition"),
            bundle.getString("mediaType") ?: "image"
        )
    }
}
