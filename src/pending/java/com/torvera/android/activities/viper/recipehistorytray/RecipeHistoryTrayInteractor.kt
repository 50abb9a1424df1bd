/*
 * Backs the recipe history tray with data: the tray's open/closed flag is read and saved through
 * one data store, visits are recorded through another, and the visited list is fetched over
 * GraphQL and mapped into the tray's own model. Every operation returns a Kotlin Result instead of
 * throwing, so callers branch on success or failure. The suspend calls switch to the injected
 * dispatcher before touching storage or the network. The latest-visit flow is passed straight
 * through from the visited history store, so the presenter can react to new visits.
 */
package com.torvera.android.activities.viper.recipehistorytray

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.torvera.android.activities.api4.GetVisitedHistoryQuery
import com.torvera.android.activities.datastore.recipehistorytray.RecipeHistoryTrayDataStore
import com.torvera.android.activities.datastore.visitedhistory.VisitedHistoryDataStore
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImageParams
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class RecipeHistoryTrayInteractor(
    private val recipeHistoryTrayDataStore: RecipeHistoryTrayDataStore,
    private val visitedHistoryDataStore: VisitedHistoryDataStore,
    private val apolloClient: ApolloClient,
    private val ioDispatcher: CoroutineDispatcher,
) : RecipeHistoryTrayContract.Interactor {

    /**
     * Dependency injection uses this constructor, which fixes the dispatcher to Dispatchers.IO;
     * the primary constructor accepts any dispatcher.
     */
    @Inject
    constructor(
        recipeHistoryTrayDataStore: RecipeHistoryTrayDataStore,
        visitedHistoryDataStore: VisitedHistoryDataStore,
        apolloClient: ApolloClient,
    ) : this(recipeHistoryTrayDataStore, visitedHistoryDataStore, apolloClient, Dispatchers.IO)

    /**
     * Re-exposes the store's flow unchanged, so emissions come only from VisitedHistoryDataStore.
     */
    override val onChangeLatestVisitedHistoryOneShotFlow = visitedHistoryDataStore.onChangeLatestVisitedHistoryOneShotFlow

    /**
     * Runs on the caller's thread with no dispatcher switch; any exception from the store becomes
     * Result.failure.
     */
    override fun saveTrayOpenStatus(open: Boolean): Result<Unit> = runCatching {
        recipeHistoryTrayDataStore.saveTrayOpenStatus(open = open)
    }

    override fun fetchTrayOpenStatus(): Result<Boolean> = runCatching {
        recipeHistoryTrayDataStore.getTrayOpenStatus()
    }

    /**
     * ignoreElement drops the value the save emits and await suspends until it completes, so
     * success carries only Unit.
     */
    override suspend fun saveVisitedHistory(recipeId: RecipeId): Result<Unit> = withContext(ioDispatcher) {
        suspendRunCatching {
            visitedHistoryDataStore.save(recipeId = recipeId).ignoreElement().await()
        }
    }

    override suspend fun fetchHistories(): Result<List<RecipeHistoryTrayContract.VisitedRecipeHistory>> = withContext(ioDispatcher) {
        suspendRunCatching {
            val apolloResponse = apolloClient.query(GetVisitedHistoryQuery()).execute()
            val errors = apolloResponse.errors
            // A response with any GraphQL error fails the whole fetch, even if it also carries
            // partial data; only the first error's message is kept.
            if (!errors.isNullOrEmpty()) {
                throw ApolloException(message = errors.first().message)
            }

            // Null data or a null visitedRecipes list yields an empty list rather than a failure.
            apolloResponse.data?.visitedRecipes?.map { visitedRecipeInQuery ->
                val recipeInQuery = visitedRecipeInQuery.recipe
                toVisitedRecipeHistory(recipeInQuery)
            }.orEmpty()
        }
    }

    /**
     * Maps one query recipe to the tray model, filling null fields with defaults: a null
     * description becomes an empty string and a null count becomes 0. isPrivate is the inverse of
     * isPublic, and isIncludedInBookmarkFolder is true whenever myfolderItem is present.
     */
    private fun toVisitedRecipeHistory(recipeInQuery: GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe) = with(recipeInQuery) {
        RecipeHistoryTrayContract.VisitedRecipeHistory(
            recipeId = RecipeId(this.id),
            name = this.name,
            description = this.description ?: "",
            servings = this.serving,
            isPrivate = !this.isPublic,
            tsukurepoCount = this.stats.tsukurepoCount ?: 0,
            bookmarkCount = this.stats.tsukurepoUsersCount ?: 0,
            ingredients = this.ingredients.map { ingredient ->
                RecipeHistoryTrayContract.VisitedRecipeHistory.Ingredient(name = ingredient.name, quantity = ingredient.quantity)
            },
            tofuImageParams = this.tofuImageParams?.let { tofuImageParamsFarg ->
                TofuImageParams(
                    resourceDomain = tofuImageParamsFarg.resourceDomain,
                    resourceType = tofuImageParamsFarg.resourceType,
                    resourceId = tofuImageParamsFarg.resourceId,
                    cacheKey = tofuImageParamsFarg.cacheKey,
                    authorizationDomain = tofuImageParamsFarg.authorizationDomain,
                )
            },
            isIncludedInBookmarkFolder = this.myfolderItem != null,
            author = this.user.let {
                // The author's image params stay null when the query returns none, in the same way
                // as the recipe's own image.
                RecipeHistoryTrayContract.VisitedRecipeHistory.Author(
                    id = UserId(it.id),
                    name = it.name,
                    tofuImageParams = it.tofuImageParams?.let { tofuImageParamsFarg ->
                        TofuImageParams(
                            resourceDomain = tofuImageParamsFarg.resourceDomain,
                            resourceType = tofuImageParamsFarg.resourceType,
                            resourceId = tofuImageParamsFarg.resourceId,
                            cacheKey = tofuImageParamsFarg.cacheKey,
                            authorizationDomain = tofuImageParamsFarg.authorizationDomain,
                        )
                    },
                )
            },
        )
    }

}
