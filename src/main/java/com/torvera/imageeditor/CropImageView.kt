package com.torvera.imageeditor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import java.io.File
import java.util.concurrent.Executors

/**
 * The image editor's crop view: shows the image turned by [rotatedDegrees], and crops the largest centred
 * part of the aspect ratio from it.
 */
class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    fun interface OnCropImageCompleteListener {
        fun onCropImageComplete(view: CropImageView, result: CropResult)
    }

    /** A finished crop: the file it was written to, or the error. */
    class CropResult(val uri: Uri?, val error: Exception?) {
        val isSuccessful: Boolean get() = error == null
    }

    private var original: Bitmap? = null
    private var aspectRatioX = 0
    private var aspectRatioY = 0
    private var listener: OnCropImageCompleteListener? = null

    var rotatedDegrees: Int = 0
        set(value) {
            field = ((value % 360) + 360) % 360
            show()
        }

    fun setImageUriAsync(uri: Uri) {
        executor.execute {
            // An image that can't be read leaves nothing to crop: the crop then reports its error.
            val bitmap = runCatching { context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }.getOrNull()
            post {
                original = bitmap
                show()
            }
        }
    }

    fun setAspectRatio(aspectRatioX: Int, aspectRatioY: Int) {
        this.aspectRatioX = aspectRatioX
        this.aspectRatioY = aspectRatioY
    }

    fun setOnCropImageCompleteListener(listener: OnCropImageCompleteListener?) {
        this.listener = listener
    }

    /** Writes the crop to the file [uri] names and reports it; no uri: the opened image again, unturned. */
    fun updateImage(uri: Uri?) {
        if (uri == null) {
            rotatedDegrees = 0
            return
        }
        val result = try {
            val cropped = cropped() ?: throw IllegalStateException("No image to crop")
            File(requireNotNull(uri.path)).outputStream().use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            CropResult(uri, null)
        } catch (e: Exception) {
            CropResult(null, e)
        }
        listener?.onCropImageComplete(this, result)
    }

    private fun turned(): Bitmap? = original?.let {
        Bitmap.createBitmap(it, 0, 0, it.width, it.height, Matrix().apply { postRotate(rotatedDegrees.toFloat()) }, true)
    }

    private fun cropped(): Bitmap? {
        val image = turned() ?: return null
        if (aspectRatioX <= 0 || aspectRatioY <= 0) return image
        val width = minOf(image.width, image.height * aspectRatioX / aspectRatioY)
        val height = width * aspectRatioY / aspectRatioX
        return Bitmap.createBitmap(image, (image.width - width) / 2, (image.height - height) / 2, width, height)
    }

    private fun show() = setImageBitmap(turned())

    private companion object {
        val executor = Executors.newSingleThreadExecutor()
    }
}
