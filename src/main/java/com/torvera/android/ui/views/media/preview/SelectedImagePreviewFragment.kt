/*
 * Hosts a Compose screen that pages through the user's selected images, observing the URI list
 * from the view model and writing crop results back into it. A crop arrives as a Bitmap, is saved
 * as a JPEG in the app cache, and its file URI replaces the list entry at the index the view model
 * currently holds. That index is updated only through onPageChanged, so it must track the visible
 * page for a crop to land on the right image. Navigating up pops the back stack.
 */
package com.torvera.android.ui.views.media.preview

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import composeview.composed
import imagepreview.SelectedImagePreviewArgsViewModel
import imagepreview.SelectedImagePreviewRoute
import imagepreview.SelectedImagePreviewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.util.UUID

class SelectedImagePreviewFragment : Fragment() {
    private val argsViewModel by navArgs<SelectedImagePreviewArgsViewModel>()
    private val viewModel by viewModel<SelectedImagePreviewViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composed(
        content = {
            val selectedImageUris by viewModel.selectedImageUris.collectAsStateWithLifecycle()
            SelectedImagePreviewRoute(
                modifier = Modifier.fillMaxSize(),
                selectedImageUris = selectedImageUris,
                onCropClick = {
                    lifecycleScope.launch {
                        // The resize runs on the IO dispatcher inside the fragment's lifecycle
                        // scope, so it stays off the main thread and is cancelled when that scope
                        // ends.
                        val resizedImageUris = withContext(Dispatchers.IO) {
                            viewModel.resizeSelectedImages()
                        }
                    }
                },
                onNavigateUp = { findNavController().popBackStack() },
                onBitmapCropped = { bitmap ->
                    val uri = saveBitmapToCache(bitmap)
                    val index = viewModel.currentPreviewIndex.value
                    viewModel.setImageUri(index, uri)
                },
                onPageChanged = viewModel::setCurrentPreviewIndex
            )
        }
    )

    /**
     * Each call creates a new file under a random UUID name, so repeated crops never overwrite one
     * another, and the returned file URI points into the cache directory.
     */
    private fun saveBitmapToCache(bitmap: Bitmap): Uri {
        val fileName = "cropped_${UUID.randomUUID()}.jpg"
        val file = File(requireContext().cacheDir, fileName)

        // The use block closes the stream even when compress throws; quality 100 is the highest
        // JPEG quality setting.
        file.outputStream().use { fos ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        }

        return Uri.fromFile(file)
    }
}
