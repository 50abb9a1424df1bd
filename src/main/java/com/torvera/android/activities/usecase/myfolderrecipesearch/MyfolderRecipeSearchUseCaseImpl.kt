/*
 * Runs the search against the search data store and fetches the full records for the returned ids
 * from the recipes data store. Each record is then converted to the MyfolderRecipes model. The
 * count is taken unchanged from the search result.
 */
package com.torvera.android.activities.usecase.myfolderrecipesearch

import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipe
import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipesDataStore
import com.torvera.android.activities.datastore.myfolderrecipesearch.MyfolderRecipeSearchDataStore
import com.torvera.android.activities.models.MyfolderRecipeId
import com.torvera.android.activities.models.RecipeId

import javax.inject.Inject

public class MyfolderRecipeSearchUseCaseImpl @Inject constructor(
  private val myfolderRecipeSearchDataStore: MyfolderRecipeSearchDataStore,
  private val myfolderRecipesDataStore: MyfolderRecipesDataStore,
) : MyfolderRecipeSearchUseCase {

  public override suspend fun searchMyfolderRecipes(
    query: String,
    limitPerPage: Int,
    preferHitLess: Boolean
  ): MyfolderRecipesWithCount {

    val myfolderRecipesWithCountResult = myfolderRecipeSearchDataStore.searchMyfolderRecipes(
      query,
      limitPerPage,
      preferHitLess
    )

    // Each search hit's id is wrapped as a RecipeId before one batch fetch. The list therefore
    // holds whatever fetchMyfolderRecipes yields, with one translated entry per fetched record.
    val recipes = myfolderRecipesWithCountResult.recipes
      .map { RecipeId(it.id) }
      .let { myfolderRecipesDataStore.fetchMyfolderRecipes(it) }
      .map { translate(it) }

    // The count comes from the search, not from the fetch, so it may differ from recipes.size.
    return MyfolderRecipesWithCount(
      myfolderRecipesWithCountResult.count,
      recipes
    )
  }

  /**
   * Copies the record field by field into the use-case model. Ingredient order is kept, and
   * tofuImageParams is passed through even when null.
   */
  private fun translate(myfolderRecipe: MyfolderRecipe): MyfolderRecipes {
    return MyfolderRecipes(
      id = MyfolderRecipeId(myfolderRecipe.id),
      recipe = myfolderRecipe.recipe.let { recipe ->
        MyfolderRecipes.Recipe(
          id = RecipeId(recipe.id),
          name = recipe.name,
          user = MyfolderRecipes.Recipe.User(
            name = recipe.user.name
          ),
          ingredients = recipe.ingredients.map {
            MyfolderRecipes.Recipe.Ingredient(
              id = it.id,
              name = it.name,
              quantity = it.quantity,
              canonicalName = it.canonicalName
            )
          },
          tofuImageParams = recipe.tofuImageParams
        )
      }
    )
  }
}
