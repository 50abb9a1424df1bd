package navargs

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import kotlinx.parcelize.Parcelize

/** What the image editor is opened for: the [requestCode] its result carries back. */
@Parcelize
data class ImageEditorInput(val requestCode: Int = 0) : Parcelable

/** Safe Args arguments of the graph's imageEditor destination: the image to edit and what it is edited for. */
data class ImageEditorFragmentArgs(val imageUri: Uri, val requestCode: Int, val editorInput: ImageEditorInput) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageEditorFragmentArgs = ImageEditorFragmentArgs(
            requireNotNull(BundleCompat.getParcelable(bundle, "imageUri", Uri::class.java)) { "Argument \"imageUri\" is missing" },
            bundle.getInt("requestCode"),
            BundleCompat.getParcelable(bundle, "editorInput", ImageEditorInput::class.java) ?: ImageEditorInput(bundle.getInt("requestCode")),
        )
    }
}
