/*
 * Pairs one page of decoded recipes with the total count the server reported.
 */
package com.torvera.android.activities.datastore.myrecipes

data class MyRecipesWithTotalCount(val myRecipes: List<MyRecipe>, val totalCount: Int)
