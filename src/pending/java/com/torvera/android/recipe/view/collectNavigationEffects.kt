/*
 * Collects navigation effects in the given owner's lifecycle scope rather than the view's, and
 * sends each one to a NavigationEffectCollector.
 */
package com.torvera.android.recipe.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import navigation.NavigationEffect

internal fun RecipeViewFragment.collectNavigationEffects(
    owner: LifecycleOwner,
    flow: Flow<NavigationEffect>
) {
    owner.lifecycleScope.launch {
        // With no state given, flowWithLifecycle defaults to STARTED, so collection stops below
        // STARTED and starts over when the owner starts again.
        flow.flowWithLifecycle(owner.lifecycle).collect(
            NavigationEffectCollector(this@collectNavigationEffects)
        )
    }
}
