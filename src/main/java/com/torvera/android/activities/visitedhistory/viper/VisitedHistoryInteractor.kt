/*
 * Supplies data for the visited-history screen. fetchHistories runs a GraphQL query through Apollo
 * and maps each returned recipe into a VisitedRecipeHistory. removeHistory deletes one entry
 * through the data store. Both methods switch to ioDispatcher and return a Result rather than
 * throwing, so callers branch on success or failure. The two methods share no state beyond the
 * injected collaborators.
 */
package com.torvera.android.activities.visitedhistory.viper

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.torvera.android.activities.api4.GetVisitedHistoryQuery
import com.torvera.android.activities.datastore.visitedhistory.VisitedHistoryDataStore
import com.torvera.android.activities.datastore.visitedhistory.VisitedRecipe
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImageParams
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import javax.inject.Inject

class VisitedHistoryInteractor(
    private val visitedHistoryDataStore: VisitedHistoryDataStore,
    private val apolloClient: ApolloClient,
    private val ioDispatcher: CoroutineDispatcher
) : VisitedHistoryContract.Interactor {

    /**
     * Injection entry point that fixes the dispatcher to Dispatchers.IO, while the primary
     * constructor accepts any dispatcher.
     */
    @Inject
    constructor(
        visitedHistoryDataStore: VisitedHistoryDataStore,
        apolloClient: ApolloClient
    ) : this(visitedHistoryDataStore, apolloClient, Dispatchers.IO)

    /**
     * suspendRunCatching turns the block's value, or whatever it throws, into the returned Result,
     * so a network failure or the ApolloException below comes back as a failure.
     */
    override suspend fun fetchHistories(): Result<List<VisitedHistoryContract.VisitedRecipeHistory>> = withContext(ioDispatcher) {
        suspendRunCatching {
            val result = apolloClient.query(GetVisitedHistoryQuery()).execute()
            val errors = result.errors.orEmpty()
            if (errors.isNotEmpty()) {
                // Any GraphQL error fails the whole fetch, even when data came back alongside it,
                // and only the first error's message is kept.
                throw ApolloException(errors.first().message)
            }

            val histories = result.data?.visitedRecipes

            // A null data object or a null visitedRecipes list yields a successful empty list,
            // which callers cannot tell apart from an account with no history.
            histories?.map { visitedRecipe ->
                visitedRecipe.recipe.toVisitedRecipeHistory()
            } ?: emptyList()
        }
    }

    /**
     * Rebuilds a VisitedRecipe from the history item's id, name and image params, then awaits the
     * data store's Rx deletion, so its completion becomes success and its error becomes a failed
     * Result.
     */
    override suspend fun removeHistory(history: VisitedHistoryContract.VisitedRecipeHistory): Result<Unit> {
        return withContext(ioDispatcher) {
            suspendRunCatching {
                visitedHistoryDataStore.delete(
                    VisitedRecipe(
                        id = history.recipeId,
                        name = history.name,
                        tofuImageParams = history.tofuImageParams
                    )
                ).await()
            }
        }
    }

    /**
     * Null description becomes an empty string and null tsukurepo counts become 0, e.g.
     * tsukurepoCount null with tsukurepoUsersCount 3 gives feedbackCount 0 and feedbackUsersCount
     * 3. isBookmarked is true whenever a myfolderItem exists, and isPrivate is the negation of
     * isPublic.
     */
    private fun GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.toVisitedRecipeHistory(): VisitedHistoryContract.VisitedRecipeHistory {
        return VisitedHistoryContract.VisitedRecipeHistory(
            recipeId = RecipeId(this.id),
            name = this.name,
            author = VisitedHistoryContract.VisitedRecipeHistory.Author(
                id = UserId(this.user.id),
                name = this.user.name,
                tofuImageParams = this.user.tofuImageParams?.let {
                    // The author image stays null when the user has no image params; otherwise the
                    // five fields are copied one to one, as for the recipe image below.
                    TofuImageParams(
                        resourceDomain = it.resourceDomain,
                        resourceType = it.resourceType,
                        resourceId = it.resourceId,
                        cacheKey = it.cacheKey,
                        authorizationDomain = it.authorizationDomain
                    )
                }
            ),
            description = this.description.orEmpty(),
            serving = this.serving,
            ingredientsList = this.ingredients.map {
                // Ingredients keep their query order and carry canonicalName along with name and
                // quantity.
                VisitedHistoryContract.VisitedRecipeHistory.Ingredient(
                    name = it.name,
                    canonicalName = it.canonicalName,
                    quantity = it.quantity
                )
            },
            tofuImageParams = this.tofuImageParams?.let {
                TofuImageParams(
                    resourceDomain = it.resourceDomain,
                    resourceType = it.resourceType,
                    resourceId = it.resourceId,
                    cacheKey = it.cacheKey,
                    authorizationDomain = it.authorizationDomain
                )
            },
            feedbackCount = this.stats.tsukurepoCount ?: 0,
            feedbackUsersCount = this.stats.tsukurepoUsersCount ?: 0,
            isBookmarked = this.myfolderItem != null,
            isPrivate = !this.isPublic
        )
    }
}
