/*
 * Shows a set of linked recipes as swipeable pages inside a bottom sheet that opens at full screen
 * height. Each string from `viewModel.linkTypes()` becomes one `SimpleRecipeViewFragment` page
 * through `LinksPagerAdapter`, and the pager opens on `viewModel.initialPage()`. When
 * `viewModel.canPreview()` allows it, the preview button writes the previewed recipe into the
 * previous back stack entry's saved state and then dismisses the sheet.
 */
package com.torvera.android.recipe.links

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torvera.android.recipe.R
import com.torvera.android.recipe.databinding.FragmentRecipeLinksBinding
import com.torvera.android.recipe.view.simple.SimpleRecipeViewFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import extensions.setupNavigationIcon
import linkargs.RecipeLinksViewModel
import screen.ScreenSizeHelper
import delegates.viewBinding
import kotlin.math.roundToInt

class RecipeLinksFragment : BottomSheetDialogFragment() {

    private val binding by viewBinding(FragmentRecipeLinksBinding::bind)

    private val viewModel by navArgs<RecipeLinksViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        setupPreviewButton()

        val links = viewModel.linkTypes()
        // Pages are child fragments tied to this fragment's lifecycle, so their state is saved and
        // restored along with the sheet.
        binding.recipeLinksContent.adapter = LinksPagerAdapter(links, childFragmentManager, lifecycle)

        // This must run after the adapter is set, because the pager has no items before that;
        // false jumps straight to the page with no scroll animation.
        binding.recipeLinksContent.setCurrentItem(viewModel.initialPage(), false)
    }

    override fun getTheme(): Int {
        return R.style.linksSheet
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The sheet's behavior is only adjusted once the dialog is shown.
            setOnShowListener {
                onDialogShow(it)
            }
        }
    }

    private fun Dialog.onDialogShow(dialog: DialogInterface) {
        // Any other dialog type is left with its default sizing.
        if (this is BottomSheetDialog) {
            val screenHeight = ScreenSizeHelper.screenHeight(requireContext())
            // Skipping the collapsed state means dragging down hides the sheet rather than
            // stopping at a partial height.
            behavior.skipCollapsed = true
            // The peek height equals the full screen height, so a 2340 px screen gives a 2340 px
            // peek and the sheet opens fully expanded.
            behavior.peekHeight = (screenHeight * 1.0).roundToInt()
        }
    }

    private fun setupPreviewButton() {
        binding.previewRecipeButton.isVisible = viewModel.canPreview()
        binding.previewRecipeButton.setOnClickListener {
            // The result is written before dismiss() so it is already in the previous entry's
            // saved state when that screen resumes.
            storePreviewedRecipe()
            dismiss()
        }
    }

    // Hands the previewed recipe back to the previous screen.
    private fun storePreviewedRecipe() {
        // When no recipe is previewed nothing is written, and the button only dismisses the sheet.
        if (viewModel.previewedRecipe() != null) {
            // With no previous back stack entry, the chained `?.` calls skip the write.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "PREVIEWED_RECIPE_LINKED_KEY",
                viewModel.previewedRecipe()
            )
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setupNavigationIcon(R.drawable.back_icon) {
            // Routing through the back dispatcher lets any registered back callbacks run, instead
            // of just closing the sheet directly.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_recipe_links, container, false)

    class LinksPagerAdapter(
        private val links: Array<String>,
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun createFragment(position: Int): Fragment {
            // The position runs from 0 to links.size - 1, as bounded by getItemCount().
            return SimpleRecipeViewFragment.newInstance(links[position])
        }

        override fun getItemCount(): Int = links.size
    }
}
