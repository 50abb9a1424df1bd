/*
 * Shows the bookmark folders picker as a rounded bottom sheet whose content is a Compose screen
 * with its own inner navigation. onCreateDialog captures the sheet behavior, and the screen later
 * toggles dragging and hiding on it through a callback. Choosing a folder sends the result through
 * BookmarkFoldersNavigation and closes the sheet, while an update only asks for a refresh and
 * leaves the sheet open. Back presses go to the inner nav controller until it has nothing left to
 * pop.
 */
package com.torvera.android.bookmarkfolders

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torvera.android.entity.bookmarkfolders.BookmarkFolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import featureflags.Feature
import featureflags.FeatureFlags
import folders.BookmarkFoldersFragmentArgs
import folders.BookmarkFoldersScreen
import folders.R
import fragmentresults.BookmarkFoldersNavigation
import navigation.RecipeNavigationDirections
import org.koin.android.ext.android.inject
import ui.ComposeViewFactory

class BookmarkFoldersFragment : BottomSheetDialogFragment() {
    private val args: BookmarkFoldersFragmentArgs by navArgs()
    private val service: FeatureFlags by inject()
    /**
     * Lazy with no locking because it is read only from the composition on the main thread, so the
     * flag is looked up at most once per fragment instance.
     */
    private val canGoToRecipe by lazy(LazyThreadSafetyMode.NONE) { service.isEnabled(Feature.GOTO_RECIPE) }
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    /**
     * Assigned during composition and read by the back callback, so it has to be set before a back
     * press reaches that callback.
     */
    private lateinit var navHostController: NavHostController
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackCallback()
    }

    override fun getTheme(): Int = R.style.Theme_Dialog_BottomSheet_Rounded
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // The fragment calls onCreateDialog before onCreateView, so the field is already set
            // when the screen's draggable callback first runs.
            this@BookmarkFoldersFragment.bottomSheetBehavior = behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isFitToContents = true
                isHideable = true
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeViewFactory.create(this) {
        // rememberNavController returns the same controller on recomposition, so reassigning the
        // field keeps the same instance.
        navHostController = rememberNavController()
        BookmarkFoldersScreen(
            navHostController = navHostController,
            mode = args.bundle.mode,
            canGoToRecipe = canGoToRecipe,
            updateBottomSheetDraggable = { isDraggable ->
                bottomSheetBehavior.isDraggable = isDraggable
                bottomSheetBehavior.isHideable = isDraggable
            },
            onBookmarkFolderSelected = ::handleBookmarkFolderSelected,
            onBookmarkFolderUpdated = ::handleBookmarkFolderUpdated,
            onDismiss = {
                dismiss()
            },
            onAuthRequired = ::handleAuthRequired,
            modifier = Modifier.fillMaxWidth()
        )
    }

    private fun handleAuthRequired() {
        findNavController().navigate(RecipeNavigationDirections.openAuthentication())
    }

    private fun handleBookmarkFolderSelected(bookmarkFolder: BookmarkFolder) {
        // The result is sent before dismissing, so it is out before the sheet closes.
        BookmarkFoldersNavigation.select(this, bookmarkFolder)
        dismiss()
    }

    private fun handleBookmarkFolderUpdated() {
        BookmarkFoldersNavigation.refresh(this)
    }

    // Back pops the inner navigation first; once it has nothing left, the activity handles it.
    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (!navHostController.popBackStack()) {
                // The callback is disabled first so the dispatcher does not send this same back
                // press back to it and loop.
                isEnabled = false
                requireActivity().onBackPressed()
            }
        }
    }
}
