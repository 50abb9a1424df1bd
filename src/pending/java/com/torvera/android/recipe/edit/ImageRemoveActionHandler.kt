/*
 * Forwards a tap to the view model as RemoveImageClicked, reading the fragment's viewModel at call
 * time.
 */
package com.torvera.android.recipe.edit

import viewstate.RecipeEditViewEvent

internal class ImageRemoveActionHandler(
    private val fragment: RecipeEditFragment
): () -> Unit {
    override operator fun invoke() {
        fragment.viewModel.onAction(
            action = RecipeEditViewEvent.RemoveImageClicked
        )
    }
}
