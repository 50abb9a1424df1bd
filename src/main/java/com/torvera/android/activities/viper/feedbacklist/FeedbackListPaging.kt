package com.torvera.android.activities.viper.feedbacklist

import com.torvera.android.activities.datastore.recipestsukurepos.RecipesTsukureposDataStore
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.tofu.TofuImage
import io.reactivex.Single
import javax.inject.Inject

class FeedbackListPaging @Inject constructor(
    private val recipesTsukureposDataStore: RecipesTsukureposDataStore,
    private val tofuImageFactory: TofuImage.Factory,
) : FeedbackListContract.Paging {

    /**
     * Pages are 1-based. Only page 1 gets the WriteFeedback item, placed before its feedbacks (the
     * adapter counts feedback positions from 1), so a full 20-item first page reaches the list as
     * 21 items while later pages stay at 20.
     */
    override fun load(recipeId: RecipeId, page: Int, perPage: Int): Single<List<FeedbackListContract.FeedItem>> {
        return recipesTsukureposDataStore.getTsukurepos(recipeId, page, perPage)
            .map { tsukurepos ->
                tsukurepos.translateToFeedbacks(tofuImageFactory)
            }
            .flatMap { feedbacks ->
                // The first page also carries the "write feedback" item
                val updatedFeedbacks =
                    if (page == 1) listOf(FeedbackListContract.FeedItem.WriteFeedback) + feedbacks else feedbacks
                Single.just(updatedFeedbacks)
            }
    }
}
