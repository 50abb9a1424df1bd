/*
 * Loads raw statistics for one recipe from the data store and maps them into the contract's report
 * model. The model holds totals, a per-day page-view map and yesterday's counts. fetchRecipeStats
 * is the only public entry point, and the private translators run in order inside it.
 */
package com.torvera.android.activities.kitchen.viper.recipereport

import com.torvera.android.activities.datastore.recipestats.RecipeStats
import com.torvera.android.activities.datastore.recipestats.RecipeStatsDataStore
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.models.RecipeId
import java.time.LocalDate
import java.time.ZonedDateTime
import javax.inject.Inject

class RecipeReportInteractor @Inject constructor(private val recipeStatsDataStore: RecipeStatsDataStore) : RecipeReportContract.Interactor {

    /**
     * associateBy keeps the last entry, so if two stats share a date, the later one's pv wins.
     */
    private fun translateToDateToPv(list: List<RecipeStats.DailyStat>): Map<ZonedDateTime, Long> = list.associateBy({ it.date }, { it.pv })

    private fun translateToRecipe(recipe: RecipeStats.Recipe): RecipeReportContract.RecipeStats.Recipe =
        RecipeReportContract.RecipeStats.Recipe(
            id = RecipeId(recipe.id),
            name = recipe.name,
            publishedAt = recipe.published,
            imageUrl = recipe.media?.custom ?: recipe.media?.alternates?.mediumSquare?.url
        )

    private fun translateToRecipeStats(stats: RecipeStats): RecipeReportContract.RecipeStats {
        // Picks the first stat whose local date equals today minus one. For example, on the 10th
        // it matches a stat dated the 9th. If none matches, every yesterday field below is null.
        val yesterdayDailyStats = stats.dailyStats.find { it.date.toLocalDate() == LocalDate.now().minusDays(1) }

        return RecipeReportContract.RecipeStats(
            recipe = translateToRecipe(stats.recipe),
            totalPv = stats.totalPv,
            yesterdayPv = yesterdayDailyStats?.pv,
            dateToPv = translateToDateToPv(stats.dailyStats),
            bookmarkCount = stats.myfolderTotalCount,
            yesterdayBookmarkCount = yesterdayDailyStats?.myfolderCount,
            tsukurepoCount = stats.tsukurepos,
            yesterdayTsukurepoCount = yesterdayDailyStats?.tsukurepoCount,
            printCount = stats.printTotalCount,
            yesterdayPrintCount = yesterdayDailyStats?.printCount,
        )
    }

    override suspend fun fetchRecipeStats(recipeId: RecipeId): Result<RecipeReportContract.RecipeStats> =
        suspendRunCatching {
            translateToRecipeStats(recipeStatsDataStore.getRecipeStats(recipeId))
        }
}
