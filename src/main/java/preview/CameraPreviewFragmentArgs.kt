package preview

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import navargs.ImageEditorInput

/** Safe Args arguments of the graph's cameraPreview destination: what the photo is then edited for. */
data class CameraPreviewFragmentArgs(val editConfig: ImageEditorInput) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CameraPreviewFragmentArgs =
            CameraPreviewFragmentArgs(BundleCompat.getParcelable(bundle, "editConfig", ImageEditorInput::class.java) ?: ImageEditorInput())
    }
}
