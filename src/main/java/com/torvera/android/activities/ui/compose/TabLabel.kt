/*
 * Immutable tab text with an optional flag that defaults to false.
 */
package com.torvera.android.activities.ui.compose

import androidx.compose.runtime.Immutable

@Immutable
data class TabLabel(
    val text: String,
    val isPsContent: Boolean = false
)
