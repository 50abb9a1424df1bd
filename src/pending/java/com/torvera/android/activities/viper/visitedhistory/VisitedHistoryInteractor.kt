/*
 * Handles the visited-history screen's data actions. Fetching comes from the visited recipe
 * history use case, while pin and unpin touch only the pinned store, keyed by recipe id. Removing
 * also deletes from the visited store, and a pinned entry is first routed through unpinHistory.
 */
package com.torvera.android.activities.viper.visitedhistory

import cm.g_2

import com.torvera.android.activities.datastore.pinnedvisitedhistory.PinnedVisitedHistoryDataStore
import com.torvera.android.activities.datastore.visitedhistory.VisitedHistoryDataStore
import com.torvera.android.activities.usecase.visitedrecipehistory.GetVisitedRecipeHistoryUseCase
import com.torvera.android.activities.usecase.visitedrecipehistory.VisitedRecipeHistory

import javax.inject.Inject

import tl.b_2
import tl.f_2
import tl.t_2

class VisitedHistoryInteractor @Inject constructor(
    private val getVisitedRecipeHistoryUseCase: GetVisitedRecipeHistoryUseCase,
    private val pinnedVisitedHistoryDataStore: PinnedVisitedHistoryDataStore,
    private val visitedHistoryDataStore: VisitedHistoryDataStore
) : VisitedHistoryContract.Interactor {

    override fun fetchHistories(): t_2<List<VisitedRecipeHistory>> = getVisitedRecipeHistoryUseCase.build()

    override fun removeHistory(recipeHistory: VisitedRecipeHistory): b_2 {
        // A pinned entry is unpinned as well; otherwise nothing extra is done.
        val completablePin = if (recipeHistory.isPinned) {
            // Example: isPinned true with recipeId 7 adds deleting 7 from the pinned store.
            unpinHistory(recipeHistory)
        } else {
            g_2.A
        }

        val completableRemove = visitedHistoryDataStore.delete(recipeHistory.recipeId)
        // Both go to cm.b_2 in one array, pin step first, and its result is returned as is.
        return cm.b_2(
            arrayOf<f_2>(
                completablePin,
                completableRemove
            )
        )
    }

    override fun pinHistory(recipeHistory: VisitedRecipeHistory): b_2 = pinnedVisitedHistoryDataStore.save(
        recipeHistory.recipeId,
        recipeHistory.recipeName,
        recipeHistory.recipeAuthorName,
        recipeHistory.ingredientNames,
        recipeHistory.squarePhotoUrl
    )

    /**
     * removeHistory reuses this for pinned entries, so both paths delete by recipeId alone.
     */
    override fun unpinHistory(recipeHistory: VisitedRecipeHistory): b_2 = pinnedVisitedHistoryDataStore.delete(recipeHistory.recipeId)
}
