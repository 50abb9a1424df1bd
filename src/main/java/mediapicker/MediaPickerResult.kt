package mediapicker

import android.net.Uri
import android.os.Bundle
import androidx.core.os.BundleCompat

/** The image that the media picker hands back in its fragment result, with the request code it was opened with and the text written with it. */
data class MediaPickerResult(val imageUri: Uri?, val requestCode: Int? = null, val text: String? = null) {
    companion object {
        fun fromBundle(bundle: Bundle): MediaPickerResult = MediaPickerResult(
            BundleCompat.getParcelable(bundle, "imageUri", Uri::class.java),
            bundle.getInt("requestCode", 0).takeIf { bundle.containsKey("requestCode") },
            bundle.getString("text")
        )
    }
}
