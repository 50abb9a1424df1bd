/*
 * Loads one page of recent recipes from RecentRecipeDataStore on the given dispatcher and maps
 * each data-store entity to the contract's Recipe model. Missing text fields become empty strings.
 */
package com.torvera.android.activities.fragments.recentrecipe

import com.torvera.android.activities.datastore.recentrecipe.RecentRecipeDataStore
import com.torvera.android.activities.datastore.recentrecipe.Recipe
import com.torvera.android.activities.models.RecipeId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class RecentRecipePaging @Inject constructor(
  private val recentRecipeDataStore: RecentRecipeDataStore
) : RecentRecipeContract.Paging {

  override suspend fun fetchRecipes(
    page: Int,
    perPage: Int,
    dispatcher: CoroutineDispatcher
  ): List<RecentRecipeContract.Recipe> = withContext(dispatcher) {
    // The mapping also runs inside withContext, so it uses the same dispatcher as the fetch.
    recentRecipeDataStore.fetchRecipes(page, perPage).entityToModel()
  }
}

private fun List<Recipe>.entityToModel(): List<RecentRecipeContract.Recipe> = map { it.entityToModel() }

// Ingredient names joined with the ideographic comma; missing names become empty strings.
private fun List<Recipe.Ingredient>.toIngredientsString(): String =
  joinToString(separator = "\u3001") { it.name.orEmpty() }

/**
 * rank keeps its default of null. photoUrl uses media.custom first and falls back to the
 * medium-square alternate's url. If custom is null and that url is set, it is used; if both are
 * missing, photoUrl is null.
 */
private fun Recipe.entityToModel(): RecentRecipeContract.Recipe =
  RecentRecipeContract.Recipe(
    id = RecipeId(id),
    name = name.orEmpty(),
    userName = user?.name.orEmpty(),
    ingredientsList = ingredients?.toIngredientsString().orEmpty(),
    photoUrl = media?.custom
      ?: media?.alternates?.mediumSquare?.url
  )
