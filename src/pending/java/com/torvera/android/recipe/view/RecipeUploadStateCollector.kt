/*
 * Forwards every upload Result, whatever its payload type or state, unchanged to onUploadState.
 */
package com.torvera.android.recipe.view

import com.torvera.android.entity.Result
import kotlinx.coroutines.flow.FlowCollector

internal class RecipeUploadStateCollector(
    private val fragment: RecipeViewFragment
) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        fragment.onUploadState(value)
    }
}
