/*
 * Loads one page of the user's recipes through a GraphQL query filtered by keyword and resumed
 * from a cursor. The result union is checked first for the no-kitchen variant, which gives an
 * empty page. Response errors and a missing connection then throw. Otherwise each node, with its
 * ingredients, author and image parameters, is mapped into the shared recipe model.
 */
package com.torvera.android.activities.viper.myrecipes.recipe.self

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.torvera.android.activities.api4.GetUserAllRecipeQuery
import com.torvera.android.activities.api4.GetUserAllRecipeQuery.Data.AllRecipes.Companion.asNoKitchenError
import com.torvera.android.activities.api4.GetUserAllRecipeQuery.Data.AllRecipes.Companion.asRecipeConnection
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.convert
import com.torvera.android.activities.viper.myrecipes.recipe.RecipeContract
import javax.inject.Inject

class SelfRecipePaging @Inject constructor(
    private val apolloClient: ApolloClient
) : RecipeContract.Paging {
    /**
     * Example: a connection with totalCount 45, hasNextPage true and endCursor "c1" returns
     * endCursor "c1" for the caller's next request. On the final page hasNextPage is false, so
     * null is returned even if the server still sends a cursor.
     */
    override suspend fun load(offset: Long, keyword: String, cursor: String?, perPage: Int): RecipeContract.RecipeSearchResult {
        // execute() suspends until the response arrives, and a network failure is thrown from this
        // call rather than reported in response.errors.
        val response = apolloClient.query(GetUserAllRecipeQuery(keyword, perPage, cursor)).execute()

        // Both casts are null when data or allRecipes is null, and each picks out one variant of
        // the union.
        val connection = response.data?.allRecipes?.asRecipeConnection()
        val noKitchenError = response.data?.allRecipes?.asNoKitchenError()

        // A user without a kitchen has no recipes to page through
        if (noKitchenError != null) {
            return RecipeContract.RecipeSearchResult(
                totalCount = 0,
                itemList = emptyList(),
                endCursor = null
            )
        }

        // This check comes after the no-kitchen case, so a response carrying both that variant and
        // errors still gives an empty page instead of throwing. Only the first error's message is
        // kept.
        if (!response.errors.isNullOrEmpty()) {
            throw ApolloException(response.errors!!.first().message)
        }

        // Reached when data is missing with no errors reported, or when allRecipes is neither
        // handled variant.
        if (connection == null) {
            throw ApolloException("unexpected error")
        }

        // endCursor is null on the last page, which ends paging. A null totalCount becomes 0.
        // Any recipe that is not public is marked as private.
        return RecipeContract.RecipeSearchResult(
            totalCount = connection.totalCount ?: 0,
            endCursor = if (connection.pageInfo.hasNextPage) connection.pageInfo.endCursor else null,
            itemList = connection.nodes.map { node ->
                RecipeContract.Recipe(
                    id = RecipeId(node.id),
                    name = node.name,
                    ingredients = node.ingredients.map { ingredient ->
                        RecipeContract.Recipe.Ingredient(
                            canonicalName = ingredient.canonicalName,
                            name = ingredient.name,
                            quantity = ingredient.quantity
                        )
                    },
                    tofuImageParams = node.tofuImageParams?.convert(),
                    author = RecipeContract.Recipe.Author(
                        id = UserId(node.user.id),
                        name = node.user.name,
                    ),
                    isPrivateRecipe = !node.isPublic,
                )
            }
        )
    }
}
