/*
 * Tests KitchenReportInteractor.fetchKitchenStats with a stats store that returns fixed
 * KitchenStats. The kitchens and ranking stores are proxies that throw on any call, so the test
 * also fails if fetching the stats touches them. Different numbers on each daily entry show which
 * entry fed each result field.
 */
package com.torvera.android.activities.kitchen.viper.kitchenreport

import com.torvera.android.activities.datastore.dailyreciperanking.DailyRecipeRankingDataStore
import com.torvera.android.activities.datastore.kitchens.KitchensDataStore
import com.torvera.android.activities.datastore.kitchenstats.KitchenStats
import com.torvera.android.activities.datastore.kitchenstats.KitchenStatsDataStore
import com.torvera.android.activities.models.KitchenId
import java.lang.reflect.Proxy
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The kitchen report's "yesterday" figures come from the daily entry dated yesterday, and the totals from the
 * kitchen's totals.
 */
class KitchenReportInteractorTest {

    /**
     * java.lang.reflect.Proxy can implement only an interface T; reified makes T's class known at
     * runtime, and every call throws UnsupportedOperationException carrying the method's name.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    @Test
    fun yesterdayFiguresComeFromYesterdaysEntry() = runBlocking {
        // One now is used for every date, so "two days ago" and "yesterday" are measured from the
        // same instant.
        val now = ZonedDateTime.now()
        // Had the older entry been picked, the results would be 40, 1, 3 and 2; yesterday's entry
        // gives 80, 5, 7 and 6.
        val daily = listOf(
            KitchenStats.DailyStat(myfolderCount = 1, printCount = 2, referredCount = 0, tsukurepoCount = 3, date = now.minusDays(2), pv = 40),
            KitchenStats.DailyStat(myfolderCount = 5, printCount = 6, referredCount = 0, tsukurepoCount = 7, date = now.minusDays(1), pv = 80)
        )
        // tsukurepoTotalPv is 0 while tsukurepos is 70, so the expected tsukurepoCount of 70 shows
        // that it is read from tsukurepos.
        val stats = KitchenStats(now, daily, totalPv = 500, myfolderTotalCount = 50, printTotalCount = 60, referredTotalCount = 0, tsukurepoTotalPv = 0, tsukurepos = 70)
        val store = object : KitchenStatsDataStore {
            override suspend fun getKitchenReportStats(kitchenId: KitchenId) = stats
        }

        // getOrThrow rethrows any failure held in the Result, which makes the test fail with it.
        val result = KitchenReportInteractor(unused<KitchensDataStore>(), store, unused<DailyRecipeRankingDataStore>())
            .fetchKitchenStats(KitchenId(1)).getOrThrow()

        // The bookmark figure 5 comes from myfolderCount, the print figure 6 from printCount and
        // the tsukurepo figure 7 from tsukurepoCount.
        assertEquals(listOf(80L, 5L, 7L, 6L), listOf(result.yesterdayPv, result.yesterdayBookmarkCount, result.yesterdayTsukurepoCount, result.yesterdayPrintCount))
        // bookmarkCount 50 comes from myfolderTotalCount and printCount 60 from printTotalCount.
        assertEquals(listOf(500L, 50L, 70L, 60L), listOf(result.totalPv, result.bookmarkCount, result.tsukurepoCount, result.printCount))
    }
}
