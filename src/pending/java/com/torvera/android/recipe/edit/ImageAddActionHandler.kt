/*
 * Forwards a tap to the view model as AddImageClicked, reading the fragment's viewModel at call
 * time.
 */
package com.torvera.android.recipe.edit

import viewstate.RecipeEditViewEvent

internal class ImageAddActionHandler(
    private val fragment: RecipeEditFragment
): () -> Unit {
    override operator fun invoke() {
        fragment.viewModel.onAction(
            action = RecipeEditViewEvent.AddImageClicked
        )
    }
}
