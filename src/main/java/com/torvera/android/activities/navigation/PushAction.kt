/*
 * Holds one notification button as PushData reads it: slot number 1 to 3, label and category.
 */
package com.torvera.android.activities.navigation

data class PushAction(
    val number: Int,
    val label: String,
    val category: String
)
