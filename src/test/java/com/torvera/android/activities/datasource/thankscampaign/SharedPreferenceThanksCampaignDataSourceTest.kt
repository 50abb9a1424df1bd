/*
 * Exercises SharedPreferenceThanksCampaignDataSource on the Robolectric application context. The
 * offer end time must be empty before any save and equal to the saved value after. The list of
 * search and recipe-view dates must be trimmed to a size limit each time a new date is registered.
 */
package com.torvera.android.activities.datasource.thankscampaign

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.Instant

/** The stored offer end time and the bounded list of search/recipe-view dates. */
@RunWith(RobolectricTestRunner::class)
class SharedPreferenceThanksCampaignDataSourceTest {
    private val dataSource = SharedPreferenceThanksCampaignDataSource(RuntimeEnvironment.getApplication())

    @Test
    fun offerEndTimeReadsBackAsSavedAndIsEmptyBeforeAnySave() {
        // With nothing saved the read completes without emitting any value.
        dataSource.getLatestOfferEndTime().test().assertNoValues().assertComplete()
        val endTime = Instant.ofEpochSecond(1_617_246_000L)
        dataSource.saveLatestOfferEndTime(endTime).test().assertComplete()
        dataSource.getLatestOfferEndTime().test().assertValue(endTime)
    }

    @Test
    fun registeringKeepsTheNewestStoredSizeMinusOneDatesPlusNow() {
        // The dates are registered out of order with limit 4, so all three are kept.
        listOf(10L, 30L, 20L).forEach {
            dataSource.registerSearchAndRecipeViewDate(Instant.ofEpochMilli(it), 4).test().assertComplete()
        }
        // With limit 3 the two newest stored dates, 30 and 20, stay with the new 40, and 10 is
        // dropped.
        dataSource.registerSearchAndRecipeViewDate(Instant.ofEpochMilli(40L), 3).test().assertComplete()
        // A new instance reads the same preferences, so the list is shown to be persisted and not
        // only held in memory.
        val stored = SharedPreferenceThanksCampaignDataSource(RuntimeEnvironment.getApplication()).searchDateList.blockingGet()
        // Sorted because the test does not rely on the order in which dates are stored.
        assertEquals(listOf(20L, 30L, 40L), stored.map { it.toEpochMilli() }.sorted())
    }
}
