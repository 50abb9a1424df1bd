/*
 * Fetches one page of the user's my-folder recipes through an Apollo GraphQL query on the given
 * dispatcher, optionally filtered by keyword. GraphQL errors or a missing payload are thrown as
 * ApolloException. Otherwise the nodes are mapped to MyfolderRecipe items, returned with the total
 * count and the next-page cursor.
 */
package com.torvera.android.activities.viper.myrecipes.hozon

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.torvera.android.activities.api4.GetMyFolderRecipesQuery
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.tofu.convert
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class HozonPaging(
    private val apolloClient: ApolloClient,
    private val dispatcher: CoroutineDispatcher
) : HozonContract.Paging {

    @Inject
    constructor(apolloClient: ApolloClient) : this(apolloClient, Dispatchers.IO)

    override suspend fun fetchMyfolderRecipes(
        keyword: String?,
        limit: Int,
        endCursor: String?
    ): HozonContract.Paging.RecipesWithCount = withContext(dispatcher) {
        val response = apolloClient.query(GetMyFolderRecipesQuery(keyword, limit, endCursor)).execute()
        val data = response.data?.myfolderRecipes

        // Errors are checked before data, so a response that has data and errors together still
        // fails. Only the first error's message is kept.
        if (!response.errors.isNullOrEmpty()) {
            throw ApolloException(response.errors!!.first().message)
        }

        if (data == null) {
            throw ApolloException("unexpected error")
        }

        // A missing totalCount becomes 0. The cursor is passed on only when hasNextPage is true,
        // so null tells the caller there is no further page, even if the server sent an endCursor.
        HozonContract.Paging.RecipesWithCount(
            data.nodes.map {
                // Every fetched item is marked isBookmarked = true.
                HozonContract.MyfolderRecipe(
                    recipeId = RecipeId(it.id),
                    recipeName = it.name,
                    recipeImage = it.tofuImageParams?.convert(),
                    authorName = it.user.name,
                    isBookmarked = true
                )
            },
            data.totalCount ?: 0,
            if (data.pageInfo.hasNextPage) data.pageInfo.endCursor else null
        )
    }
}
