/*
 * For each RecipeToastEvent, prefetches its recipes' images through Coil's image loader and shows
 * nothing.
 */
package com.torvera.android.recipe.view

import coil.imageLoader
import images.prefetch
import kotlinx.coroutines.flow.FlowCollector
import similar.RecipeToastEvent

internal class SimilarRecipeImageCollector(private val fragment: RecipeViewFragment) :
    FlowCollector<RecipeToastEvent> {
    override suspend fun emit(value: RecipeToastEvent) {
        // A detached fragment has no context, so the event is dropped.
        val context = fragment.context ?: return
        // Warm the image cache for the similar recipes' images
        val images = value.recipes.mapNotNull { it.image }
        images.forEach { context.imageLoader.prefetch(context, it) }
    }
}
