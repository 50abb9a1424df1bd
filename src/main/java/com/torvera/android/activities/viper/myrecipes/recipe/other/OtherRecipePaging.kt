/*
 * Loads one page of another user's recipes with an Apollo GraphQL query and maps the response into
 * RecipeContract.RecipeSearchResult. The userRecipes field is read either as a no-kitchen error,
 * which gives an empty page, or as a recipe connection, which is mapped node by node. Response
 * errors and a missing connection throw ApolloException.
 */
package com.torvera.android.activities.viper.myrecipes.recipe.other

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.torvera.android.activities.api4.GetUserRecipeQuery
import com.torvera.android.activities.api4.GetUserRecipeQuery.Data.UserRecipes.Companion.asNoKitchenError
import com.torvera.android.activities.api4.GetUserRecipeQuery.Data.UserRecipes.Companion.asRecipeConnection
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.convert
import com.torvera.android.activities.viper.myrecipes.recipe.RecipeContract
import javax.inject.Inject

class OtherRecipePaging @Inject constructor(
    private val apolloClient: ApolloClient,
) : RecipeContract.Paging {

    /**
     * cursor is null for the first page. Pass in the endCursor of the previous result to get the
     * next page; a null endCursor in the result means no further page.
     */
    override suspend fun load(
        userId: Long,
        keyword: String,
        cursor: String?,
        limit: Int,
    ): RecipeContract.RecipeSearchResult {
        val response = apolloClient.query(
            GetUserRecipeQuery(
                userId = userId,
                keyword = keyword,
                limit = limit,
                endCursor = cursor
            )
        ).execute()
        // This is null when data is missing or when userRecipes is not a recipe connection, so the
        // null test below covers both cases.
        val userRecipes = response.data?.userRecipes?.asRecipeConnection()
        with(response.data) {
            // This check runs before the error check. A no-kitchen variant therefore returns an
            // empty page with a null endCursor, even when the response also lists errors.
            if (this?.userRecipes?.asNoKitchenError() != null) {
                return RecipeContract.RecipeSearchResult(
                    totalCount = 0,
                    itemList = listOf(),
                    endCursor = null
                )
            }
        }
        if (!response.errors.isNullOrEmpty()) {
            // Only the first error's message is kept.
            throw ApolloException(response.errors?.first()?.message)
        }
        if(userRecipes == null){
            // Reached when there are no errors but data is null or userRecipes is neither variant.
            throw ApolloException("unexpected error")
        }

        // A null totalCount becomes 0. endCursor is null whenever hasNextPage is false, even if
        // endCursor is set.
        return RecipeContract.RecipeSearchResult(
            totalCount = userRecipes.totalCount ?: 0,
            itemList = userRecipes.nodes.map {
                // Every recipe in this list gets isPrivateRecipe = false.
                RecipeContract.Recipe(
                    id = RecipeId(it.id),
                    name = it.name,
                    ingredients = it.ingredients.map { ingredient ->
                        RecipeContract.Recipe.Ingredient(
                            canonicalName = ingredient.canonicalName,
                            name = ingredient.name,
                            quantity = ingredient.quantity
                        )
                    },
                    tofuImageParams = it.tofuImageParams?.run {
                        convert()
                    },
                    author = it.user.run {
                        // The author's id and name come from the node's user, and the id is
                        // wrapped in UserId.
                        RecipeContract.Recipe.Author(
                            id = UserId(it.user.id),
                            name = it.user.name
                        )
                    },
                    isPrivateRecipe = false
                )
            },
            endCursor = if (userRecipes.pageInfo.hasNextPage)
                userRecipes.pageInfo.endCursor
            else
                null
        )
    }

}
