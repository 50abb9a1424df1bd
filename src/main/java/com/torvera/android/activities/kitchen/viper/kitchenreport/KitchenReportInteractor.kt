/*
 * Loads the kitchen report's data from three data stores and maps it into the contract's own
 * models. Each public fetch runs one data-store call inside suspendRunCatching and hands back a
 * Result. The private translate helpers only map values and do no further data access. The fetches
 * share no state and can be called in any order.
 */
package com.torvera.android.activities.kitchen.viper.kitchenreport

import com.torvera.android.activities.datastore.dailyreciperanking.DailyRecipeRankingDataStore
import com.torvera.android.activities.datastore.dailyreciperanking.RankingRecipe
import com.torvera.android.activities.datastore.kitchens.KitchensDataStore
import com.torvera.android.activities.datastore.kitchenstats.KitchenStats
import com.torvera.android.activities.datastore.kitchenstats.KitchenStatsDataStore
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.models.RecipeId
import java.time.LocalDate
import javax.inject.Inject

class KitchenReportInteractor @Inject constructor(
    private val kitchensDataStore: KitchensDataStore,
    private val kitchenStatsDataStore: KitchenStatsDataStore,
    private val dailyRecipeRankingDataStore: DailyRecipeRankingDataStore,
) : KitchenReportContract.Interactor {
    /**
     * Fetches the aggregate stats and converts them; the yesterday fields depend on the device
     * clock at the moment of conversion.
     */
    override suspend fun fetchKitchenStats(kitchenId: KitchenId): Result<KitchenReportContract.KitchenStats> =
        suspendRunCatching {
            val kitchenStats = kitchenStatsDataStore.getKitchenReportStats(kitchenId)
            translateToKitchenStats(kitchenStats)
        }

    /**
     * Only the recipe count is read from the kitchen record's stats; the rest of the fetched
     * kitchen is dropped.
     */
    override suspend fun fetchRecipeCount(kitchenId: KitchenId): Result<Long> =
        suspendRunCatching {
            kitchensDataStore.getKitchen(kitchenId).stats.recipeCount
        }

    /**
     * The data store's ranking order is kept, since the list is mapped item by item.
     */
    override suspend fun fetchDailyRecipeRanking(kitchenId: KitchenId): Result<List<KitchenReportContract.RankingRecipe>> =
        suspendRunCatching {
            val dailyRecipeRanking = dailyRecipeRankingDataStore.getDailyRecipeRanking(kitchenId)
            translateToRankingRecipes(dailyRecipeRanking)
        }

    /**
     * Each stat's date, converted to a LocalDate, is compared with the system clock's current date
     * minus one day in the default zone; if several stats fall on that day, only the first is
     * used.
     */
    private fun translateToKitchenStats(kitchenReportStats: KitchenStats): KitchenReportContract.KitchenStats =
        with(kitchenReportStats) {
            // The "today" values are taken from the stats recorded for the previous day
            val todayStats = dailyStats.firstOrNull { it.date.toLocalDate() == LocalDate.now().minusDays(1) }
            // If no entry matches yesterday, every yesterday* field is null rather than 0, so "no
            // data" stays distinct from a zero count.
            KitchenReportContract.KitchenStats(
                totalPv = totalPv,
                yesterdayPv = todayStats?.pv,
                dateToPv = translateToDateToPv(dailyStats),
                bookmarkCount = myfolderTotalCount,
                yesterdayBookmarkCount = todayStats?.myfolderCount,
                tsukurepoCount = tsukurepos,
                yesterdayTsukurepoCount = todayStats?.tsukurepoCount,
                printCount = printTotalCount,
                yesterdayPrintCount = todayStats?.printCount,
            )
        }

    /**
     * Keys are the stats' dates as given; if two stats share a date, associate keeps the later
     * one's pv, and an empty list gives an empty map.
     */
    private fun translateToDateToPv(dailyPvs: List<KitchenStats.DailyStat>) =
        dailyPvs.associate { it.date to it.pv }

    private fun translateToRankingRecipes(ranking: List<RankingRecipe>) =
        ranking.map(::translateToRankingRecipe)

    /**
     * The image URL prefers the custom media, falls back to the medium square alternate's URL, and
     * is null when media is absent or neither is set.
     */
    private fun translateToRankingRecipe(ranking: RankingRecipe) =
        ranking.run {
            KitchenReportContract.RankingRecipe(
                id = RecipeId(recipe.id),
                name = recipe.name,
                rank = rank,
                pv = pageView,
                upDown = translateToUpDown(upDown),
                imageUrl = recipe.media?.custom ?: recipe.media?.alternates?.mediumSquare?.url
            )
        }

    /**
     * Matching is exact and case-sensitive, so a value such as "Up" maps to null instead of
     * failing the whole ranking.
     */
    private fun translateToUpDown(upDown: String) = when (upDown) {
        "up" -> KitchenReportContract.RankingRecipe.UpDown.Up
        "stay" -> KitchenReportContract.RankingRecipe.UpDown.Stay
        "down" -> KitchenReportContract.RankingRecipe.UpDown.Down
        else -> null
    }
}
