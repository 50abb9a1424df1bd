package com.torvera.android.ui.views.media.viewer

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The media viewer's state: the last event of its screen. */
class MediaViewerViewModel : ViewModel() {
    private val _state = MutableStateFlow<RecipeCommentEvent?>(null)
    val state: StateFlow<RecipeCommentEvent?> = _state

    fun setInitialState(value: RecipeCommentEvent) {
        _state.value = value
    }
}
