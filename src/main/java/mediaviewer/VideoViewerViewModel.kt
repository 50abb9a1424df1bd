package mediaviewer

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.torvera.android.entity.Video

/** Safe Args arguments of the graph's videoViewer destination: the video, whether it starts by itself, whether it is a preview. */
data class VideoViewerViewModel(val video: Video, val enableAutoplay: Boolean = true, val isPreviewViewer: Boolean = false) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("video", video)
        putBoolean("enableAutoplay", enableAutoplay)
        putBoolean("isPreviewViewer", isPreviewViewer)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoViewerViewModel = VideoViewerViewModel(
            requireNotNull(BundleCompat.getParcelable(bundle, "video", Video::class.java)) { "Argument \"video\" is missing" },
            bundle.getBoolean("enableAutoplay", true),
            bundle.getBoolean("isPreviewViewer"),
        )
    }
}
