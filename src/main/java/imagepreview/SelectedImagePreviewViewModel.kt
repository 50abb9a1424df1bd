/*
 * Holds the selected image URIs, read from the saved state key "imageUris", and the index of the
 * page in view. One URI can be swapped for another, and resizeSelectedImages gives a list where
 * large images are replaced by downscaled copies in the cache directory. A missing argument gives
 * an empty list rather than an error.
 */
package imagepreview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import java.io.File
import java.util.UUID

/** The chosen images (from the arguments' `imageUris`), the page shown, and their copies cut down to [MAX_IMAGE_SIZE]. */
class SelectedImagePreviewViewModel(savedStateHandle: SavedStateHandle, private val context: Context) : ViewModel() {
    private val _selectedImageUris = MutableStateFlow(savedStateHandle.get<Array<String>>("imageUris").orEmpty().map(Uri::parse))
    val selectedImageUris: StateFlow<List<Uri>> = _selectedImageUris
    private val _currentPreviewIndex = MutableStateFlow(0)
    val currentPreviewIndex: StateFlow<Int> = _currentPreviewIndex

    fun setCurrentPreviewIndex(index: Int) {
        _currentPreviewIndex.value = index
    }

    fun setImageUri(index: Int, uri: Uri) {
        // The list is copied before the write, so the StateFlow sees a new list and emits. An
        // index outside the list throws IndexOutOfBoundsException.
        _selectedImageUris.update { uris -> uris.toMutableList().also { it[index] = uri } }
    }

    /** Each image whose longer side is over [MAX_IMAGE_SIZE], scaled down into the cache; the others as they are. */
    fun resizeSelectedImages(): List<Uri> = selectedImageUris.value.map { uri ->
        val bitmap = context.contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream) ?: return@map uri
        val longerSide = maxOf(bitmap.width, bitmap.height)
        // An image whose longer side is at most 2048 keeps its own URI, as does one that cannot be
        // opened or decoded.
        if (longerSide <= MAX_IMAGE_SIZE) return@map uri
        val scale = MAX_IMAGE_SIZE.toFloat() / longerSide
        // Both sides use the same factor: 4096×3072 gives 0.5 and becomes 2048×1536. toInt
        // truncates, so a side can lose a fraction of a pixel.
        val resized = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        // A random name keeps each call's output distinct, so earlier resized files are never
        // overwritten.
        val file = File(context.cacheDir, "resized_${UUID.randomUUID()}.jpg")
        // Written as JPEG at quality 90 whatever the source format was, so any transparency is
        // lost.
        file.outputStream().use { resized.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        Uri.fromFile(file)
    }

    companion object {
        const val MAX_IMAGE_SIZE = 2048
    }
}
