/*
 * Constraint layout for editing one recipe image. bind reads styled attributes for the title,
 * placeholder, aspect ratios and placeholder scale type, then picks one of two modes. A video, or
 * an image with a non-blank path, is shown at photoAspectRatio with edit and delete actions;
 * anything else shows the upload group at uploadAspectRatio. Both modes load the image through
 * setupRecipeImage, where a tap on a video opens the media viewer. init binds with no image and
 * empty callbacks, so the view starts in upload mode until bind is called again.
 */
package com.torvera.android.ui.views.editors

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import coil3.load
import coil3.request.crossfade
import coil3.request.placeholder
import com.torvera.android.entity.Image
import com.torvera.android.entity.MediaAttachment
import databinding.ImageViewEditorBinding
import dialogs.AppDialogBuilder
import imaging.applyImageDefaults
import navigation.RecipeNavigation
import ui.R

class ImageViewEditor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ImageViewEditorBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Width:height strings in ConstraintLayout's dimensionRatio format. A missing attribute in a
     * later bind keeps the previous value.
     */
    private var photoAspectRatio = "1:1.15"
    private var uploadAspectRatio = "9:5"

    init {
        bind(
            image = null,
            onChooseImageRequestListener = {},
            onRecipeImageDeletedListener = {},
            attrs = attrs
        )
    }

    /**
     * Upload mode still loads the image, which may be null, so the thumbnail shows whatever the
     * loader gives, with the placeholder where configured.
     */
    private fun showUploadOnly(image: Image?, onRequestChooseImageListener: () -> Unit) {
        (binding.recipeThumbnailImage.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
            uploadAspectRatio
        binding.llEditDeleteImage.visibility = GONE
        setupRecipeImage(image)
        setUploadButton(onRequestChooseImageListener)
    }

    private fun showRecipeImage(
        image: Image?,
        onRequestChooseImageListener: () -> Unit,
        onRecipeImageDeletedListener: () -> Unit
    ) {
        (binding.recipeThumbnailImage.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
            photoAspectRatio
        binding.llEditDeleteImage.visibility = VISIBLE
        // Each mode sets the visibility of both the action row and the upload group, so rebinding
        // from one mode to the other leaves no stale controls.
        binding.uploadPhotoGroup.visibility = GONE
        setupRecipeImage(image)
        setImageActions(onRequestChooseImageListener, onRecipeImageDeletedListener)
    }

    private fun setImageActions(
        onRequestChooseImageListener: () -> Unit,
        onRecipeImageDeletedListener: () -> Unit
    ) {
        // Delete goes through a confirmation dialog first, while edit calls back at once.
        binding.deleteImageButton.setOnClickListener { showDeleteConfirmation(onRecipeImageDeletedListener) }
        binding.editImageButton.setOnClickListener { onRequestChooseImageListener() }
    }

    private fun showDeleteConfirmation(onRecipeImageDeletedListener: () -> Unit) {
        // Only the positive button calls the deletion callback; the negative button just closes
        // the dialog.
        AppDialogBuilder(context)
            .withTitle(R.string.dialog_delete_photo_title)
            .setPositiveButton(R.string.dialog_confirm_delete_photo_button) { _, _ ->
                onRecipeImageDeletedListener()
            }
            .setNegativeButton(R.string.dialog_confirm_delete_photo_cancel) { _, _ -> }
            .showDialog()
    }

    private fun setUploadButton(onRequestChooseImageListener: () -> Unit) {
        binding.uploadPhotoGroup.visibility = VISIBLE
        binding.uploadImageButton.setOnClickListener { onRequestChooseImageListener() }
    }

    private fun setupRecipeImage(image: Image?) {
        // The load is posted and skipped if the view has left the window by the time it runs, so a
        // detached view starts no request.
        binding.recipeThumbnailImage.post {
            if (binding.recipeThumbnailImage.isAttachedToWindow) {
                val imageView = binding.recipeThumbnailImage
                imageView.load(image) {
                    applyImageDefaults()
                    placeholder(R.drawable.placeholder_recipe_image)
                    crossfade(true)
                }
            }
        }
        // Replaced on each bind. Only video images navigate, passing the image as a one-element
        // MediaAttachment array, which needs a NavController above this view. Taps on other images
        // do nothing.
        binding.recipeThumbnailImage.setOnClickListener {
            if (image != null && image.isVideo) {
                binding.root.findNavController()
                    .navigate(RecipeNavigation.actionGlobalMediaViewer(arrayOf<MediaAttachment>(image)))
            }
        }
    }

    fun bind(image: Image?, onChooseImageRequestListener: () -> Unit, onRecipeImageDeletedListener: () -> Unit, attrs: AttributeSet? = null) {
        // With attrs null, as in calls from code, values set by earlier binds stay unless a value
        // is resolved here.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageViewEditor, 0, 0)

        val titleText = typedArray.getString(R.styleable.ImageViewEditor_title)
        titleText?.let {
            binding.titleText.text = it
        }

        typedArray.getDrawable(R.styleable.ImageViewEditor_placeholderDrawable)
            ?.let {
                binding.placeholderImage.setImageDrawable(it)
            }

        typedArray.getString(R.styleable.ImageViewEditor_uploadAspectRatio)?.let {
            uploadAspectRatio = it
        }

        typedArray.getString(R.styleable.ImageViewEditor_photoAspectRatio)?.let {
            photoAspectRatio = it
        }

        // -1 marks the attribute as unset. Any other value is matched against ScaleType ordinals,
        // and a value with no match leaves the scale type unchanged.
        val scaleTypeValue = typedArray.getInt(R.styleable.ImageViewEditor_placeholderScaleType, -1)
        if (scaleTypeValue != -1) {
            val scaleType = ImageView.ScaleType.values().find { it.ordinal == scaleTypeValue }
            scaleType?.let {
                binding.placeholderImage.scaleType = it
            }
        }

        // Recycled before the mode is chosen; nothing below reads the array.
        typedArray.recycle()

        // A video takes photo mode even with a blank path. A null image or a blank path falls
        // through to upload mode.
        if (image != null && image.isVideo) {
            showRecipeImage(image, onChooseImageRequestListener, onRecipeImageDeletedListener)
        } else if (image != null && !image.path.isNullOrBlank()) {
            showRecipeImage(image, onChooseImageRequestListener, onRecipeImageDeletedListener)
        } else {
            showUploadOnly(image, onChooseImageRequestListener)
        }
    }

    private companion object
}
