/*
 * Collects upload Results in the view lifecycle's scope and sends each one to onUploadState
 * through a RecipeUploadStateCollector.
 */
package com.torvera.android.recipe.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.torvera.android.entity.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal fun RecipeViewFragment.observeUploadState(
    flow: Flow<Result<*>>,
    state: Lifecycle.State
) {
    viewLifecycleOwner.lifecycleScope.launch {
        // Active only while the view is at least in the given state; collection is cancelled on
        // leaving that state and started again on return.
        flow.flowWithLifecycle(viewLifecycleOwner.lifecycle, state).collect(
            RecipeUploadStateCollector(this@observeUploadState)
        )
    }
}
