package com.torvera.android.block.dialog.report

/** What the content report is told to do. */
sealed interface RecipeCommentEvent {
    data object Dismiss : RecipeCommentEvent

    data object ReportFailed : RecipeCommentEvent

    data object ReportSucceeded : RecipeCommentEvent
}
