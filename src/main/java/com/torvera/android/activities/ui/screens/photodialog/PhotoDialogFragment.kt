/*
 * Shows a photo from a URL in a full-screen dialog with a black background, and closes it on a tap
 * or a mostly vertical fling. newInstance stores the URL in the arguments, and imageUrl reads it
 * back. onCreateDialog inflates the layout and wires the PhotoView's listeners through
 * buildContentView. It then sets the window flags, content and background. Last, dialogSetting
 * stretches the window and either starts the Coil load or dismisses at once when the URL is blank.
 */
package com.torvera.android.activities.ui.screens.photodialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.coil.noPlaceholder
import com.torvera.android.activities.ui.databinding.DialogPhotoBinding
import com.github.chrisbanes.photoview.PhotoView
import kotlin.math.abs

class PhotoDialogFragment : Hilt_PhotoDialogFragment() {

    private fun buildContentView(view: PhotoView) {
        view.isZoomable = true
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        // A tap anywhere on the photo dismisses the dialog; the tap coordinates are ignored.
        view.setOnPhotoTapListener { imageView, x, y -> this.onPhotoTap(imageView, x, y) }
        // The lambda returns onFling's result, so a fling that does not dismiss is reported as not
        // handled.
        view.setOnSingleFlingListener { e1, e2, velocityX, velocityY -> onFling(e1, e2, velocityX, velocityY) }
    }

    private fun onPhotoTap(view: ImageView, x: Float, y: Float) {
        dismissAllowingStateLoss()
    }

    /**
     * Dismisses only when the pointer drifted at most 250 px sideways, over 50 px vertically, and
     * vertical speed exceeds 200; e.g. dx 100, dy 80, velocityY 300 dismisses. Returns true only
     * when it dismisses.
     */
    private fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Too much horizontal movement: not a dismiss gesture
        if (abs(e1.x - e2.x) > 250) {
            return false
        }

        // abs makes the direction irrelevant, so a fling up and a fling down both dismiss.
        if (abs(e1.y - e2.y) > 50 && abs(velocityY) > 200) {
            dismissAllowingStateLoss()
            return true
        }
        return false
    }

    /**
     * Bundle.getString with a default returns "" both when the key is missing and when null was
     * stored, so newInstance(null) ends up here as an empty string.
     */
    private val imageUrl: String
        get() = requireArguments().getString(KEY_IMAGE_URL, "")

    private fun dialogSetting(dialog: Dialog, view: PhotoView) {
        // The width and height changes only take effect once the attributes are assigned back to
        // the window on the next statement.
        val params = dialog.window!!.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        dialog.window!!.attributes = params

        // With no usable URL there is nothing to show, so the dialog closes while it is still
        // being created.
        if (!imageUrl.isNullOrBlank()) {
            loadImage(imageUrl, view)
        } else {
            dismissAllowingStateLoss()
        }
    }

    private fun loadImage(imageUrl: String, image: PhotoView) {
        // enqueue is asynchronous: the dialog appears at once, and the PhotoView is filled when
        // Coil delivers the image.
        val imageLoader = Coil.imageLoader(image.context)
        val request = ImageRequest.Builder(image.context)
            .data(imageUrl)
            .target(image)
            .defaultOptions()
            .noPlaceholder()
            .build()
        imageLoader.enqueue(request)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        val binding = DialogPhotoBinding.inflate(layoutInflater, null, false)
        buildContentView(binding.image)
        // requestFeature must run before setContentView, or Android throws, so the title is
        // removed first.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.setCancelable(true)
        dialog.setContentView(binding.root)

        dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), android.R.color.black)))
        dialogSetting(dialog, binding.image)
        return dialog
    }

    companion object {
        private const val KEY_IMAGE_URL = "image_url"
        /**
         * A null or blank URL is accepted here; the dialog then dismisses itself as soon as it is
         * built.
         */
        fun newInstance(imageUrl: String?): PhotoDialogFragment {
            return PhotoDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_IMAGE_URL, imageUrl)
                }
            }
        }
    }
}
