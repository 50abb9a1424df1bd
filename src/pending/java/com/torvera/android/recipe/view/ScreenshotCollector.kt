/*
 * Turns every emitted screenshot Uri into a UserScreenshotsTaken event on the fragment's view
 * model, ignoring the Uri itself.
 */
package com.torvera.android.recipe.view

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector

internal class ScreenshotCollector(
    private val viewFragment: RecipeViewFragment
) : FlowCollector<Uri> {
    override suspend fun emit(uri: Uri) {
        viewFragment.viewModel.onEvent(RecipeViewEvent.UserScreenshotsTaken)
    }
}
