package com.torvera.android.activities.datastore.myrecipes

import com.torvera.android.activities.models.RecipeSearchParams

interface MyRecipesDataStore {

    /**
     * The search query with its page size (limit) and page number.
     */
    data class MyRecipesSearchParamsWithPaging(
        val recipeSearchParams: RecipeSearchParams,
        val limit: Int,
        val page: Int
    )

    /**
     * One page of a user's recipes of the given visibility, filtered by keyword.
     */
    data class UserPublishedRecipesParam(
        val userId: Long,
        val keyword: String,
        val page: Int,
        val type: UserPublishedRecipesType
    )

    enum class UserPublishedRecipesType(val visibility: String) {
        PUBLIC("public"),
        PRIVATE("private")
    }

    suspend fun getMyRecipes(paging: MyRecipesSearchParamsWithPaging): MyRecipesWithTotalCount

    suspend fun getUserPublishedRecipes(param: UserPublishedRecipesParam): UserPublishedRecipesResultWithCount
}
