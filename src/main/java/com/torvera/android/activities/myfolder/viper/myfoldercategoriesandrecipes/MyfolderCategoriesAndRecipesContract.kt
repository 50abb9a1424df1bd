/*
 * Declares the contract for a screen that shows one folder category's child categories and a paged
 * list of its recipes. Arguments carries the chosen category into the screen through a Bundle or a
 * SavedStateHandle, and both readers use the same key that toBundle writes. The view model exposes
 * the child categories as a StateFlow and the recipes as a flow of PagingData. Interactor returns
 * child categories wrapped in a Result, Paging returns one page of recipes per call, and Routing
 * declares navigation to recipe details, to searches and to a child category.
 */
package com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import kotlinx.collections.immutable.ImmutableList

import com.torvera.android.activities.models.MyfolderCategoryId
import com.torvera.android.activities.models.MyfolderRecipeId
import com.torvera.android.activities.models.RecipeId

import kotlinx.coroutines.flow.StateFlow

import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize

import androidx.core.os.BundleCompat

import androidx.paging.PagingData

class MyfolderCategoriesAndRecipesContract {
    @Parcelize
    data class Arguments(
        val myfolderCategory: MyfolderCategory
    ) : Parcelable {
        /**
         * Stores the arguments under "key_arguments", the key that fromBundle and
         * fromSavedStateHandle read, so all three must change together.
         */
        fun toBundle(): Bundle = Bundle().apply { putParcelable("key_arguments", this@Arguments) }

        /**
         * Parcelable copy of the category passed in the arguments; unlike the outer
         * MyfolderCategory, it has no imageUrl.
         */
        @Parcelize
        data class MyfolderCategory(
            val id: MyfolderCategoryId,
            val name: String,
            val recipeCount: Int,
            val searchKeyword: String?,
        ) : Parcelable

        companion object {
            fun fromBundle(arguments: Bundle): Arguments {
                // requireNotNull throws IllegalArgumentException with "Not exists arguments" when
                // the bundle has no value under the key.
                return requireNotNull(
                    BundleCompat.getParcelable(arguments, "key_arguments", Arguments::class.java),
                    { "Not exists arguments" }
                )
            }

            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Arguments {
                // Arguments is inferred from the return type; if the key is missing,
                // requireNotNull throws IllegalArgumentException.
                return requireNotNull(savedStateHandle["key_arguments"])
            }
        }
    }

    interface ViewModel {
        val myfolderRecipesFlow: Flow<PagingData<MyfolderRecipe>>

        val childMyfolderCategories: StateFlow<ImmutableList<MyfolderCategory>>
    }

    interface Interactor {
        suspend fun fetchChildMyfolderCategories(myfolderCategoryId: MyfolderCategoryId): Result<List<MyfolderCategory>>
    }

    interface Paging {
        suspend fun searchMyfolderRecipes(myfolderCategoryId: MyfolderCategoryId, page: Int): List<MyfolderRecipe>
    }

    interface Routing {
        fun navigateRecipeDetail(recipeId: RecipeId)

        fun navigateMyfolderRecipeSearchResult(keyword: String)

        fun navigateSearchResult(keyword: String)

        fun navigateChildMyfolderCategoriesAndRecipes(myfolderCategory: MyfolderCategory)
    }

    /**
     * Display model for child categories, separate from Arguments.MyfolderCategory;
     * navigateChildMyfolderCategoriesAndRecipes takes this type, not the parcelable one.
     */
    data class MyfolderCategory(
        val id: MyfolderCategoryId,
        val name: String,
        val recipeCount: Int,
        val imageUrl: String?,
        val searchKeyword: String?,
    )

    data class MyfolderRecipe(
        val id: MyfolderRecipeId,
        val recipe: Recipe
    ) {
        data class Recipe(
            val id: RecipeId,
            val name: String,
            val ingredients: ImmutableList<String>,
            val authorName: String,
            val imageUrl: String?,
        )
    }
}
