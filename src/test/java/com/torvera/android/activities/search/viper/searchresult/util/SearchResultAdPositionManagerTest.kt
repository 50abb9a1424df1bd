/*
 * Asks the ad position manager for slots over rank ranges, with ads on and off, and compares the
 * returned positions and the slot kinds of the first three.
 */
package com.torvera.android.activities.search.viper.searchresult.util

import com.torvera.android.ads.torvera.AdConsts
import org.junit.Assert.assertEquals
import org.junit.Test

/** Where the search result list asks for ads, page by page. */
class SearchResultAdPositionManagerTest {
    @Test
    fun slotsFollowTheFixedRanksThenEveryTwentyFrom86AndOnlyTheInFeedSlotStaysWithoutAds() {
        val firstPages = SearchResultAdPositionManager.calculateAdInRange(1..120, showAds = true)
        assertEquals(listOf(2, 4, 9, 26, 46, 55, 66, 75, 86, 106), firstPages.map { it.position })
        assertEquals(listOf(AdConsts.searchMaster, AdConsts.searchInFeed4, AdConsts.searchCompanion), firstPages.take(3).map { it.slot })

        // The next range keeps the step of twenty: 106 + 20 = 126, then 146, and both lie inside
        // 121..160.
        assertEquals(listOf(126, 146), SearchResultAdPositionManager.calculateAdInRange(121..160, showAds = true).map { it.position })
        // With ads off, only position 4 remains, which is the in-feed slot that the first call
        // puts second.
        assertEquals(listOf(4), SearchResultAdPositionManager.calculateAdInRange(1..120, showAds = false).map { it.position })
    }
}
