/*
 * Copies ServingsState text into the servings field while the view lifecycle is at least the given
 * state. The emitter skips equal text and skips a focused field, so user input stays.
 */
package com.torvera.android.recipe.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.torvera.android.recipe.databinding.EditorBinding
import kotlinx.coroutines.flow.Flow
import viewstate.ServingsState

internal class ServingsStateCollector(
    private val flow: Flow<ServingsState>,
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val binding: EditorBinding
) {
    suspend fun collect() {
        flow.flowWithLifecycle(
            lifecycle = fragment.viewLifecycleOwner.lifecycle,
            minActiveState = state
        ).collect(ServingsStateEmitter(binding))
    }
}
