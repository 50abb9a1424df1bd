/*
 * Suspending text search over myfolder recipes that returns the recipes together with a count.
 */
package com.torvera.android.activities.usecase.myfolderrecipesearch

public interface MyfolderRecipeSearchUseCase {
  public suspend fun searchMyfolderRecipes(
    query: String,
    limitPerPage: Int,
    preferHitLess: Boolean
  ): MyfolderRecipesWithCount
}
