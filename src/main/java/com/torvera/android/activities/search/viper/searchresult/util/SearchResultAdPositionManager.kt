/*
 * Works out which ad slots fall in a range of recipe ranks and returns them as Empty
 * advertisements sorted by position. Ranks 2 and 9 and the inner positions appear only when
 * showAds is true. Rank 4 is added whatever showAds is.
 */
package com.torvera.android.activities.search.viper.searchresult.util

import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.ads.torvera.AdConsts

object SearchResultAdPositionManager {

    private fun innerAdInsertPositions(recipeRankRange: IntRange): List<Int> {
        val adInsertPositions = arrayListOf(26, 46, 55, 66, 75)

        // From rank 86 on, an inner ad goes every 20 ranks
        val recipeRankLastRoundedUp = (recipeRankRange.first - 86)
            .let { it / 20 * 20 + 86 }
            .coerceAtLeast(86)

        // The grid start snaps down to 86, 106, 126 and so on. For 100..200, (100 - 86) / 20 * 20
        // + 86 = 86, giving 86, 106 … 186. A start below 86, such as 1, gives 6, which is lifted
        // to 86.
        adInsertPositions.addAll(
            (recipeRankLastRoundedUp..recipeRankRange.last) step 20
        )

        // For 100..200 this keeps only 106 to 186, dropping 86 and the fixed positions.
        return adInsertPositions.filter { recipeRankRange.contains(it) }
    }

    fun calculateAdInRange(
        recipeRankRange: IntRange,
        showAds: Boolean
    ): List<SearchResultContract.Advertisement> {
        val resultList = arrayListOf<SearchResultContract.Advertisement>()
        if (recipeRankRange.contains(2) && showAds) {
            resultList.add(
                SearchResultContract.Advertisement(
                    slot = AdConsts.searchMaster,
                    position = 2,
                    state = SearchResultContract.Advertisement.State.Empty
                )
            )
        }

        if (recipeRankRange.contains(9) && showAds) {
            resultList.add(
                SearchResultContract.Advertisement(
                    slot = AdConsts.searchCompanion,
                    position = 9,
                    state = SearchResultContract.Advertisement.State.Empty
                )
            )
        }


        if (recipeRankRange.contains(4)) {
            resultList.add(
                SearchResultContract.Advertisement(
                    slot = AdConsts.searchInFeed4,
                    position = 4,
                    state = SearchResultContract.Advertisement.State.Empty
                )
            )
        }

        if (showAds) {
            innerAdInsertPositions(recipeRankRange).forEach {
                resultList.add(
                    SearchResultContract.Advertisement(
                        slot = AdConsts.searchInner,
                        position = it,
                        state = SearchResultContract.Advertisement.State.Empty
                    )
                )
            }
        }

        // The pieces are added out of order, so sorting puts rank 4 between ranks 2 and 9.
        return resultList.sortedBy { it.position }
    }
}
