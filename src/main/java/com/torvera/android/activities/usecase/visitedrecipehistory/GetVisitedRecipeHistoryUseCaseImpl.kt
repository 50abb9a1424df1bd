/*
 * Combines two data-store reads into one history list. build zips the visited-history single with
 * the pinned-history single, so nothing is emitted until both succeed, and an error from either
 * fails the result. merge then puts pinned entries first and visited entries after, converting
 * each into VisitedRecipeHistory, and drops later duplicates by recipe id.
 */
package com.torvera.android.activities.usecase.visitedrecipehistory

import com.torvera.android.activities.datastore.pinnedvisitedhistory.PinnedVisitedHistory
import com.torvera.android.activities.datastore.pinnedvisitedhistory.PinnedVisitedHistoryDataStore
import com.torvera.android.activities.datastore.visitedhistory.VisitedHistory
import com.torvera.android.activities.datastore.visitedhistory.VisitedHistoryDataStore
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class GetVisitedRecipeHistoryUseCaseImpl @Inject constructor(
    private val visitedHistoryDataStore: VisitedHistoryDataStore,
    private val pinnedVisitedHistoryDataStore: PinnedVisitedHistoryDataStore
) : GetVisitedRecipeHistoryUseCase {

    override fun build(): Single<List<VisitedRecipeHistory>> {
        // Explicit type arguments let the BiFunction lambda's parameter types be inferred.
        return Single.zip<List<VisitedHistory>, List<PinnedVisitedHistory>, List<VisitedRecipeHistory>>(
            visitedHistoryDataStore.fetch(),
            pinnedVisitedHistoryDataStore.fetchAll(), BiFunction { t1, t2 -> merge(t1, t2) })
    }

    private fun merge(
        visitedHistories: List<VisitedHistory>,
        pinnedVisitedHistories: List<PinnedVisitedHistory>
    ): List<VisitedRecipeHistory> {
        val list = ArrayList<VisitedRecipeHistory>()

        pinnedVisitedHistories.forEach {
            // Pinned entries carry no author id or visibility, so those fields stay null and
            // isPinned is true.
            list.add(
                VisitedRecipeHistory(
                    recipeId = it.recipeId,
                    recipeName = it.recipeName,
                    recipeAuthorId = null,
                    recipeAuthorName = it.recipeAuthorName,
                    ingredientNames = it.ingredientNames,
                    squarePhotoUrl = it.squarePhotoUrl,
                    isPinned = true,
                    visibility = null
                )
            )
        }
        visitedHistories.forEach {
            list.add(
                VisitedRecipeHistory(
                    recipeId = it.recipeId,
                    recipeName = it.recipeName,
                    recipeAuthorId = it.recipeAuthorId.value,
                    recipeAuthorName = it.recipeAuthorName,
                    ingredientNames = it.ingredientNames,
                    squarePhotoUrl = it.squarePhotoUrl,
                    isPinned = false,
                    visibility = it.visibility
                )
            )
        }

        // Keeps only the first entry per recipe id, so pinned entries take precedence
        val usedSet = HashSet<Long>()
        // For pinned [5] and visited [7, 5, 7], the list is 5 (pinned), 7, 5, 7, and the filter
        // keeps 5 (pinned) and 7, with order otherwise kept.
        return list.filter { usedSet.add(it.recipeId) }
    }
}
