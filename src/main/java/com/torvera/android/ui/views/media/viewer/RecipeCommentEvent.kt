package com.torvera.android.ui.views.media.viewer

/** The media viewer's events. */
sealed interface RecipeCommentEvent {
    data object ViewCreated : RecipeCommentEvent
}
