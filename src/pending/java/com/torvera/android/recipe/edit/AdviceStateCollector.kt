/*
 * Feeds AdviceState values into the advice field only while the fragment's view lifecycle is at
 * least the given state. When the lifecycle drops below it, collection stops, and it restarts when
 * the lifecycle returns.
 */
package com.torvera.android.recipe.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.torvera.android.recipe.databinding.AdviceBinding
import kotlinx.coroutines.flow.Flow
import viewstate.AdviceState

internal class AdviceStateCollector(
    private val flow: Flow<AdviceState>,
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val binding: AdviceBinding
) {
    suspend fun collect() {
        flow.flowWithLifecycle(
            lifecycle = fragment.viewLifecycleOwner.lifecycle,
            minActiveState = state
        ).collect(AdviceStateEmitter(binding))
    }
}
