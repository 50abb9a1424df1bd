/*
 * Tab caption text with a flag, defaulting to false, marking Ps content.
 */
package com.torvera.android.activities.ui.components.compose

data class TabLabel(val text: String, val isPsContent: Boolean = false)
