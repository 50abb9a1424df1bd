/*
 * Pairs a fetched list of saved recipes with the total count reported alongside it.
 */
package com.torvera.android.activities.datastore.myfoldersubfolderrecipe

data class MyfolderRecipesWithTotalCount(val totalCount: Int, val myfolderRecipes: List<MyfolderRecipe>)
