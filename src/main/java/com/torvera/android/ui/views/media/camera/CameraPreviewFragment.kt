/*
 * Runs a camera preview screen. When the view is created, it sets up window insets, the toolbar
 * and a listener for the image editor's result. It then collects the view model's events and view
 * states while the view is at least started, and creates a preview controller. Events lead to the
 * image editor, show snackbars, show a preview or finish the activity. View states set the flash
 * mode or hide the flash icon. The controller lives only as long as the view, and the callback
 * given to the binding delegate releases and clears it.
 */
package com.torvera.android.ui.views.media.camera

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torvera.android.ui.views.R
import com.torvera.android.ui.views.databinding.FragmentCameraPreviewBinding
import extensions.applyWindowInsets
import extensions.hideKeyboard
import extensions.setupNavigationIcon
import extensions.showSnackbar
import kotlinx.coroutines.launch
import logging.Logger
import navigation.RecipeNavigation
import navigationresult.observeNavigationResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import preview.CameraPreviewController
import preview.CameraPreviewFragmentArgs
import preview.CameraPreviewViewModel
import previewstate.CameraPreviewViewState
import previewstate.RecipeCommentEvent
import viewbinding.viewBinding

class CameraPreviewFragment : Fragment(R.layout.fragment_camera_preview) {

    private val navArgs: CameraPreviewFragmentArgs by navArgs()

    /**
     * Nullable because it exists only between onViewCreated and the binding callback; handlers
     * reach it with ?. so calls made without it do nothing.
     */
    private var previewController: CameraPreviewController? = null

    private val binding by viewBinding(FragmentCameraPreviewBinding::bind) {
        previewController?.release()
        previewController = null
    }

    private val viewModel: CameraPreviewViewModel by viewModel()

    private val logger: Logger by inject()

    private val toolbarView
        get() = binding.cameraPreviewToolbar

    private fun setupToolbar() {
        toolbarView.setupNavigationIcon(iconTint = R.color.camera_preview_toolbar_icon)
    }

    // Passes the image editor's result on to the caller and closes the preview.
    private fun listenForEditResult() {
        // With no current back stack entry or saved state handle, no listener is registered and
        // editor results are not passed on.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.observeNavigationResult("Request.Image.Edit", viewLifecycleOwner) { bundle: Bundle ->
                setFragmentResult("Request.Image.Edit", bundle)
                // The result is set under the same request key before the preview leaves the back
                // stack.
                findNavController().popBackStack()
            }
        }
    }

    private fun showErrorAndFinish(error: Throwable) {
        logger.log(error)

        showSnackbar(requireView(), R.string.camera_preview_fatal_error)
        // Closes the whole activity rather than popping only this fragment.
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyWindowInsets { toolbarView }

        setupToolbar()

        listenForEditResult()

        // Both collectors pause while the view lifecycle is below STARTED and complete when it is
        // destroyed, even though they run in the fragment's scope.
        val state = Lifecycle.State.STARTED
        lifecycleScope.launch {
            viewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, state)
                .collect { event -> handleEvent(event) }
        }

        lifecycleScope.launch {
            viewModel.viewState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, state)
                .collect { viewState -> handleViewState(viewState) }
        }

        // Collection waits for STARTED, which comes after onViewCreated returns, so the controller
        // already exists when the first event or state is handled.
        previewController = CameraPreviewController(binding, this, logger, viewModel)
    }

    private fun handleEvent(event: RecipeCommentEvent) {
        when (event) {
            is RecipeCommentEvent.Navigate -> {
                requireView().hideKeyboard()
                // A Navigate event with a null uri only hides the keyboard.
                event.uri?.let { uri ->
                    findNavController().navigate(
                        RecipeNavigation.actionToImageEditor(uri, navArgs.editConfig)
                    )
                }
            }
            is RecipeCommentEvent.Error -> showError(event.error)
            is RecipeCommentEvent.Preview -> previewController?.showPreview(event.preview)
            is RecipeCommentEvent.Finish -> showErrorAndFinish(event.error)
        }
    }

    private fun handleViewState(viewState: CameraPreviewViewState) {
        when (viewState) {
            is CameraPreviewViewState.Flash -> previewController?.updateFlashMode(viewState.flashMode)
            // Hidden only hides the flash icon and leaves the controller's flash mode unchanged.
            CameraPreviewViewState.Hidden -> {
                binding.flashModeImageView.isVisible = false
            }
        }
    }

    private fun showError(error: Throwable) {
        logger.log(error)
        showSnackbar(requireView(), R.string.camera_preview_error)
    }
}
