/*
 * Holds one notification action: its slot number, its label and its category string.
 */
package com.torvera.android.activities.ui.navigation

data class PushAction(
    val number : Int,
    val label: String,
    val category: String,
)
