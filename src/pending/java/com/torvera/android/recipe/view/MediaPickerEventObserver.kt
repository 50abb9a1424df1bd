/*
 * Feeds media-picker events to MediaPickerEventCollector while the lifecycle is at least STARTED.
 * The call suspends until the flow completes or the coroutine is cancelled.
 */
package com.torvera.android.recipe.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import mediapicker.MediaPickerEvent

suspend fun observeMediaPickerEvents(
    flow: Flow<MediaPickerEvent>,
    lifecycleOwner: LifecycleOwner,
    fragment: RecipeViewFragment
) {
    flow.flowWithLifecycle(
        lifecycle = lifecycleOwner.lifecycle
    ).collect(
        MediaPickerEventCollector(fragment)
    )
}
