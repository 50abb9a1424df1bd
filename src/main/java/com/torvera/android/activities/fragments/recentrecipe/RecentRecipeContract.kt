package com.torvera.android.activities.fragments.recentrecipe

import com.torvera.android.activities.models.RecipeId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData
import kotlinx.coroutines.Dispatchers

object RecentRecipeContract {

  interface ViewModel {
    val recipesFlow: Flow<PagingData<Recipe>>
  }

  /**
   * Implementations inherit the default dispatcher and cannot redeclare it, so callers going
   * through this interface get Dispatchers.IO unless they pass one.
   */
  interface Paging {
    suspend fun fetchRecipes(
      page: Int,
      perPage: Int,
      dispatcher: CoroutineDispatcher = Dispatchers.IO
    ): List<Recipe>
  }

  /**
   * rank defaults to null, and entityToModel in RecentRecipePaging never sets it, so recipes from
   * that path carry no rank.
   */
  data class Recipe(val id: RecipeId,
                    override val name: String,
                    override val userName: String,
                    override val ingredientsList: String,
                    override val photoUrl: String?,
                    override val rank: Int? = null) : com.torvera.android.activities.ui.components.compose.Recipe

  interface Routing {
    fun navigateRecipeDetail(recipeId: RecipeId)
  }
}
