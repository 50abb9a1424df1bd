/*
 * Contract between a bottom sheet container and the recipe detail embedded in it: the contents are
 * told when the sheet is expanded or shrunk, and the container hears of loaded recipes and swipe
 * locks.
 */
package com.torvera.android.activities.ui.screens.contract

import androidx.fragment.app.Fragment
import com.torvera.android.activities.models.RecipeId

interface EmbeddedRecipeDetailInBottomSheetContract {
    interface Container {
        fun onRecipeDetailLoaded(recipe: EmbeddedRecipe)
        fun onViewPagerSwipeDisableRequested(isSwipeDisabled: Boolean)
    }

    interface EmbeddedContents {
        fun onMarkExpanded()
        fun onMarkShrunk()
    }

    data class EmbeddedRecipe(val recipeId: RecipeId, val isBookmarked: Boolean)
}

fun Fragment.getAsEmbeddedInBottomSheetEmbeddedContents() = this as? EmbeddedRecipeDetailInBottomSheetContract.EmbeddedContents

/**
 * Returns null unless this fragment is embedded contents and its parent is a container.
 */
fun Fragment.getParentFragmentAsEmbeddedInBottomSheetContainer() =
    getAsEmbeddedInBottomSheetEmbeddedContents()?.let { parentFragment as? EmbeddedRecipeDetailInBottomSheetContract.Container }
