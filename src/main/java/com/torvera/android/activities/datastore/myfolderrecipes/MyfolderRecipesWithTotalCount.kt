/*
 * Pairs fetched myfolder recipes with their total count for paged fetches.
 */
package com.torvera.android.activities.datastore.myfolderrecipes

data class MyfolderRecipesWithTotalCount(val totalCount: Int, val myfolderRecipes: List<MyfolderRecipe>)
