/*
 * Shows the image from the navigation arguments in a square crop view and hands the cropped image
 * back to the screen that opened it. Apply and Cancel taps go to the view model as actions. The
 * view model's events replace the shown image or rotate it. A successful crop is stored with the
 * request code in the previous back stack entry's saved state before the screen pops, and the
 * caller unpacks it with parseResult.
 */
package com.torvera.android.ui.views.media.editor

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torvera.android.ui.views.R
import com.torvera.android.ui.views.databinding.FragmentImageEditorBinding
import com.torvera.imageeditor.CropImageView
import com.google.android.material.snackbar.Snackbar
import extensions.applyColor
import extensions.applyWindowInsets
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize
import navargs.ImageEditorFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewbinding.viewBinding

class ImageEditorFragment : Fragment(R.layout.fragment_image_editor) {

    private val binding by viewBinding(FragmentImageEditorBinding::bind)
    private val args: ImageEditorFragmentArgs by navArgs()
    private val viewModel: ImageEditorViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyWindowInsets { binding.imageEditorToolbar }
        setupToolbar()
        setupCropView()
        setupCancelButton()
        setupApplyButton()
        handleEvents()
    }

    private fun setupToolbar() {
        binding.imageEditorToolbar.applyColor(colorRes = R.color.image_editor_toolbar)
    }

    private fun setupCropView() {
        binding.cropImageView.setImageUriAsync(args.imageUri)
        // A 1:1 ratio locks the crop frame to a square, so a frame 300 pixels wide is also 300
        // pixels high.
        binding.cropImageView.setAspectRatio(1, 1)
        binding.cropImageView.setOnCropImageCompleteListener { _, result ->
            onCropComplete(result)
        }
    }

    private fun onCropComplete(result: CropImageView.CropResult) {
        when {
            // Both checks are needed: a result marked successful but without a uri falls through
            // to the error snackbar.
            result.isSuccessful && result.uri != null -> {
                // Hands the cropped image back to the previous destination.
                val result = bundleOf("Arguments.ImageEditResponseDataKey" to ImageEditResponseData(result.uri!!, args.requestCode))
                // With no previous entry, the safe calls skip storing the result, yet the screen
                // is still popped.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "Request.Image.Edit",
                    result,
                )
                findNavController().popBackStack()
            }
            else -> {
                Snackbar.make(
                    requireView(),
                    R.string.error_message_unknown,
                    Snackbar.LENGTH_SHORT,
                ).show()
            }
        }
    }

    private fun setupApplyButton() {
        binding.applyButton.setOnClickListener {
            viewModel.onAction(
                ImageEditorAction.Apply(args.editorInput),
            )
        }
    }

    private fun setupCancelButton() {
        binding.cancelButton.setOnClickListener {
            viewModel.onAction(
                ImageEditorAction.Cancel,
            )
        }
    }

    private fun handleEvents() {
        // Collection pauses while the view lifecycle is below STARTED, so events reach the crop
        // view only when the view is started.
        viewModel
            .events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { event ->
                when (event) {
                    is ImageEditorEvent.UpdateImage -> binding.cropImageView.updateImage(event.file?.toUri())
                    // Each rotate event subtracts 90 from the current rotation, so 0 becomes -90
                    // and then -180.
                    ImageEditorEvent.RotateImage -> binding.cropImageView.rotatedDegrees = (binding.cropImageView.rotatedDegrees - 90)
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Parcelable so it can travel inside the Bundle placed in the saved state handle.
     */
    @Parcelize
    data class ImageEditResponseData(
        val uri: Uri,
        val requestCode: Int,
    ) : Parcelable

    companion object {
        fun parseResult(bundle: Bundle): ImageEditResponseData {
            // Uses the same key as the stored bundle; requireNotNull throws
            // IllegalArgumentException when that key is missing or holds null.
            return requireNotNull<ImageEditResponseData>(bundle.getParcelable("Arguments.ImageEditResponseDataKey"))
        }
    }
}
