/*
 * Defines the contract for a screen that searches recipes in a user's myfolder. It declares
 * navigation targets, a paging source that returns one page of matches with a count, and a view
 * model exposing that count and the paged recipes. Navigation arguments carry the search keyword.
 * They are written into a Bundle under one private key and read back from a Bundle or a
 * SavedStateHandle under that same key.
 */
package com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.core.os.BundleCompat
import com.torvera.android.activities.models.MyfolderRecipeId
import com.torvera.android.activities.models.RecipeId
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import androidx.paging.PagingData
import kotlinx.coroutines.flow.StateFlow

object MyfolderRecipeSearchResultContract {

    interface Routing {

        fun navigateSearchResultFromAllRecipes(keyword: String)

        fun navigateMyfolderRecipeSearchResult(keyword: String)

        fun navigateRecipeDetail(recipeId: RecipeId)
    }

    interface Paging {

        /**
         * Returns the count alongside one page of recipes, so a caller can show a total without
         * loading every page.
         */
        suspend fun search(keyword: String, page: Int): SearchResult
    }

    interface ViewModel {

        val recipeCount: StateFlow<Int>

        val myfolderRecipesFlow: Flow<PagingData<MyfolderRecipe>>
    }

    @Parcelize
    data class Arguments(val searchingKeyword: String) : Parcelable {

        /**
         * Stores the whole Arguments object as a single Parcelable entry, which is the entry both
         * readers look up.
         */
        fun toBundle(): Bundle = Bundle().apply { putParcelable(KEY_ARGUMENTS, this@Arguments) }

        companion object {
            /**
             *  @throws IllegalArgumentException if the bundle is not included args
             */
            fun fromBundle(arguments: Bundle): Arguments = requireNotNull(
                BundleCompat.getParcelable(
                    arguments,
                    KEY_ARGUMENTS,
                    Arguments::class.java
                )
            ) { "Not exists arguments" }

            /**
             * @throws IllegalArgumentException if the saved state handle does not include args
             */
            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Arguments =
                requireNotNull(savedStateHandle[KEY_ARGUMENTS])

            private const val KEY_ARGUMENTS = "myfolder_recipe_search_result_key_arguments"
        }
    }

    data class SearchResult(
        val count: Int,
        val myfolderRecipes: List<MyfolderRecipe>,
    )

    data class MyfolderRecipe(
        val id: MyfolderRecipeId,
        val recipe: Recipe,
    ) {
        /**
         * imageUrl is nullable, so consumers must handle recipes that have no image.
         */
        data class Recipe(
            val id: RecipeId,
            val name: String,
            val ingredients: List<Ingredient>,
            val authorName: String,
            val imageUrl: String?,
        ) {

            data class Ingredient(
                val name: String,
            )
        }
    }
}
