/*
 * Read-only recipe data for display, where photoUrl and rank may be absent.
 */
package com.torvera.android.activities.ui.components.compose

interface Recipe {
    val name: String
    val userName: String
    val photoUrl: String?
    val ingredientsList: String
    val rank: Int?
}
