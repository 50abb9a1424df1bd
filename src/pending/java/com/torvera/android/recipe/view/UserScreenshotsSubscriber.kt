/*
 * Collects screenshot Uris only while the fragment's view lifecycle is at least minActiveState,
 * passing each one to ScreenshotCollector. The call suspends until the flow completes or the
 * coroutine is cancelled.
 */
package com.torvera.android.recipe.view

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<Uri>.subscribeToUserScreenshots(
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    viewFragment: RecipeViewFragment
) {
    this
        .flowWithLifecycle(
            lifecycle = fragment.viewLifecycleOwner.lifecycle,
            minActiveState = minActiveState
        ).collect(ScreenshotCollector(viewFragment))
}
