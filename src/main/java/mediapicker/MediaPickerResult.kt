package mediapicker

import android.net.Uri
import android.os.Bundle
import androidx.core.os.BundleCompat

/** The image that the media picker hands back in its fragment result. */
data class MediaPickerResult(val imageUri: Uri?) {
    companion object {
        fun fromBundle(bundle: Bundle): MediaPickerResult = MediaPickerResult(BundleCompat.getParcelable(bundle, "imageUri", Uri::class.java))
    }
}
