/*
 * Holds a count alongside a list of MyfolderRecipes; nothing here ties count to the list's size.
 */
package com.torvera.android.activities.usecase.myfolderrecipesearch

data class MyfolderRecipesWithCount(
    val count: Int,
    val myfolderRecipes: List<MyfolderRecipes>
)
