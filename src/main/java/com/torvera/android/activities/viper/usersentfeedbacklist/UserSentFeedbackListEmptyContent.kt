/*
 * Composable wrapper that renders EmptyContent with no arguments for this list.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist

import androidx.compose.runtime.Composable

@Composable
internal fun UserSentFeedbackListEmptyContent() {
    EmptyContent()
}
