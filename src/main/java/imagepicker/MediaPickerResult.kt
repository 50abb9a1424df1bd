package imagepicker

import android.net.Uri
import android.os.Bundle

/** The image that the picker hands back, with its description. */
class MediaPickerResult(val mediaUri: Uri, val description: String?) {
    companion object {
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = MediaPickerResult(bundle.getParcelable("mediaUri")!!, bundle.getString("description"))
    }
}
