/*
 * Hands each media-picker event to the fragment's picker as it stands when the event arrives;
 * events are dropped while the picker is null.
 */
package com.torvera.android.recipe.view

import kotlinx.coroutines.flow.FlowCollector
import mediapicker.MediaPickerEvent

class MediaPickerEventCollector(private val fragment: RecipeViewFragment) : FlowCollector<MediaPickerEvent> {
    override suspend fun emit(value: MediaPickerEvent) {
        fragment.mediaPicker?.onEvent(value)
    }
}
