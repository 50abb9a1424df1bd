/*
 * Hands each Image to the image editor together with fresh add and remove handlers, which report
 * clicks to the fragment's view model.
 */
package com.torvera.android.recipe.edit

import com.torvera.android.entity.Image
import kotlinx.coroutines.flow.FlowCollector

internal class ImageStateEmitter(
    private val fragment: RecipeEditFragment
): FlowCollector<Image> {
    override suspend fun emit(value: Image) {
        fragment.binding.contentLayout.imageViewEditor.setImage(
            image = value,
            onAddClicked = ImageAddActionHandler(fragment),
            onRemoveClicked = ImageRemoveActionHandler(fragment)
        )
    }
}
