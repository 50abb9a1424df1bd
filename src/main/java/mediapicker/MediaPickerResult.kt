package mediapicker

import android.net.Uri
import android.os.Bundle
import androidx.core.os.BundleCompat

/** The image that the media picker hands back in its fragment result, with the request code it was opened with, the text written with it and what was posted with it. */
data class MediaPickerResult(val imageUri: Uri?, val requestCode: Int? = null, val text: String? = null, val label: String? = null, val postedId: String? = null) {
    companion object {
        fun fromBundle(bundle: Bundle): MediaPickerResult = MediaPickerResult(
            BundleCompat.getParcelable(bundle, "imageUri", Uri::class.java),
            bundle.getInt("requestCode", 0).takeIf { bundle.containsKey("requestCode") },
            bundle.getString("text"),
            bundle.getString("label"),
            bundle.getString("postedId"),
        )
    }
}
