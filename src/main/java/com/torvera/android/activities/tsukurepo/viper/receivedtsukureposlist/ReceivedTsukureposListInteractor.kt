/*
 * Queries the kitchen report stats through Apollo and returns the recipe view count attributed to
 * tsukurepos. suspendRunCatching turns the thrown ApolloExceptions into a failed Result.
 */
package com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.torvera.android.activities.api4.GetKitchenReportStatsQuery
import com.torvera.android.activities.infra.utils.suspendRunCatching
import javax.inject.Inject

class ReceivedTsukureposListInteractor @Inject constructor(
    private val apolloClient: ApolloClient
) : ReceivedTsukureposListContract.Interactor {

    override suspend fun fetchRecipesTotalPvViaTsukurepo(): Result<Int> = suspendRunCatching {
        val response = apolloClient.query(GetKitchenReportStatsQuery()).execute()
        val stats = response.data?.kitchenReportStats
        // Any GraphQL error fails the call with the first error's message, even when data came
        // back too.
        if (!response.errors.isNullOrEmpty()) {
            throw ApolloException(response.errors?.first()?.message.orEmpty())
        }

        // A missing stats object or a null count also becomes a failure.
        stats?.allRecipeViewedCountsViaTsukurepo ?: throw ApolloException("unexpected error")
    }
}
