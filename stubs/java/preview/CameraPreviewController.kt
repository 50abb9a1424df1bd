// Stand-in for the camera screen's controller of the device's camera (a device, which can't be had here): its
// "camera" shows one plain grey frame with a flash, and its shutter writes that frame to the cache as the photo taken.
package preview

import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import com.torvera.android.ui.views.databinding.FragmentCameraPreviewBinding
import logging.Logger
import previewstate.FlashMode
import java.io.File

class CameraPreviewController(
    private val binding: FragmentCameraPreviewBinding,
    private val fragment: Fragment,
    private val logger: Logger,
    private val viewModel: CameraPreviewViewModel,
) {
    private val frame: Bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }

    init {
        binding.captureButton.setOnClickListener { capture() }
        binding.flashModeImageView.setOnClickListener { viewModel.onFlashClicked() }
        viewModel.onCameraStarted(frame, hasFlash = true)
    }

    fun showPreview(preview: Bitmap) = binding.previewImageView.setImageBitmap(preview)

    fun updateFlashMode(flashMode: FlashMode) {
        binding.flashModeImageView.isSelected = flashMode != FlashMode.OFF
        binding.flashModeImageView.contentDescription = flashMode.name
    }

    fun release() {
        binding.captureButton.setOnClickListener(null)
    }

    private fun capture() {
        try {
            val file = File(fragment.requireContext().cacheDir, "camera_${System.currentTimeMillis()}.jpg")
            file.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            viewModel.onImageCaptured(file.toUri())
        } catch (e: Exception) {
            logger.log(e)
            viewModel.onCaptureFailed(e)
        }
    }
}
