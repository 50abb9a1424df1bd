/*
 * Turns the menu ("kondate") contents from the data store into an ordered list of screen sections,
 * with one layout for premium users and another for everyone else. fetchContents awaits the store,
 * reads the cached user's premium flag, then hands the raw contents to convertForPs or
 * convertForNonPs. Both paths share the same helpers for today's menu, recommended keywords,
 * per-dish entries and the date and header-image lookups. The resulting Section order is exactly
 * the order the list is built in, so reordering the list literals changes what the screen shows.
 */
package com.torvera.android.activities.trend.viper.kondate

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.apphome.kondates.KondateContents
import com.torvera.android.activities.datastore.apphome.kondates.KondateDataStore
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.trend.viper.kondate.PremiumKondateContract.Kondate
import com.torvera.android.activities.trend.viper.kondate.PremiumKondateContract.Kondate.Content
import com.torvera.android.activities.trend.viper.kondate.PremiumKondateContract.Kondate.DishType
import com.torvera.android.activities.trend.viper.kondate.PremiumKondateContract.Kondate.Section
import com.torvera.android.activities.trend.viper.kondate.PremiumKondateContract.Kondate.Section.NonPsWeekly
import com.torvera.android.activities.trend.viper.kondate.PremiumKondateContract.Kondate.Section.PsWeekly
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class PremiumKondateInteractor @Inject constructor(
    private val kondateDataStore: KondateDataStore,
    private val torveraAccount: TorveraAccount
) : PremiumKondateContract.Interactor {

    /**
     * The data store is read first and the user flag only afterwards, so the choice of layout
     * depends on whatever user is cached at that moment rather than when the call began.
     */
    override suspend fun fetchContents(): Result<Kondate> = suspendRunCatching {
        // Awaits the data store's single result
        val kondate = kondateDataStore.get().await()
        // A missing cached user, or a premiumStatus other than true, falls through to the
        // non-premium layout.
        val isPs = torveraAccount.cachedUser?.premiumStatus == true
        if (isPs) {
            convertForPs(kondate)
        } else {
            convertForNonPs(kondate)
        }
    }

    /**
     * Non-premium order is Introduction, Today, keywords (carrying the total menu count), the
     * non-premium appeal point, and then the weekly header with its entries, so the appeal point
     * comes before the week.
     */
    private fun convertForNonPs(contents: KondateContents): Kondate {
        val recommendedKeywords = contents.recommendedKeywords.map { convert(it) }
        return Kondate(
            isPs = false,
            listOf(
                Section.Introduction,
                convertToTodayDishes(contents, isPsUser = false),
                Section.RecommendedKeyword.NonPs(recommendedKeywords, contents.kondateTotalCount),
                Section.AppealPoint.NonPs,
            ) + convertToWeeklyDishesForNonPs(contents)
        )
    }

    /**
     * Premium order puts the weekly block right after the keywords and the premium appeal point
     * last, and unlike the non-premium keywords it carries no total count.
     */
    private fun convertForPs(contents: KondateContents): Kondate {
        val recommendedKeywords = contents.recommendedKeywords.map { convert(it) }
        return Kondate(
            isPs = true,
            listOf(
                Section.Introduction,
                convertToTodayDishes(contents, isPsUser = true),
                Section.RecommendedKeyword.Ps(recommendedKeywords)
            ) + convertToWeeklyDishesForPs(contents) + listOf(
                Section.AppealPoint.Ps
            )
        )
    }

    private fun convertToTodayDishes(
        contents: KondateContents,
        isPsUser: Boolean,
    ): Section {
        // Today's content is always converted with isPsUser = true, which only selects the fixed
        // kondate_today header image; the caller's real premium flag goes to Section.Today
        // instead.
        val kondate = convertToContent(contents.today, isPsUser = true)
        return Section.Today(kondate, isPs = isPsUser)
    }

    private fun convertToWeeklyDishesForNonPs(contents: KondateContents): List<Section> {
        // Non-premium entries carry only images and dish types, with no recipe ids, names, kcal or
        // cooking time, so they cannot lead to a recipe.
        val thisWeekKondates = contents.thisWeek.mapIndexed { cursor, kondates ->
            val content = NonPsWeekly.LimitedContent(
                id = kondates.id,
                name = kondates.kondateName ?: "",
                dishes = (listOf(
                    NonPsWeekly.LimitedContent.Dish(
                        tofuImageParams = kondates.mainDish.recipe.tofuImageParams,
                        dishType = DishType.Main
                    )
                ) + kondates.sideDishes.mapIndexed { index, sideDish ->
                    NonPsWeekly.LimitedContent.Dish(
                        tofuImageParams = sideDish.recipe.tofuImageParams,
                        dishType = DishType.Side(index)
                    )
                }),
                headerDrawableRes = toDaysOfWeekDrawableRes(publishedAt = LocalDate.parse(kondates.published)),
                publishedDate = LocalDate.parse(kondates.published)
            )

            // Only the final day of the week is shown in full and every earlier day is clipped;
            // with three entries, indices 0 and 1 become ClippedContent and index 2 becomes
            // Content.
            if (cursor == contents.thisWeek.lastIndex) {
                NonPsWeekly.Content(content, index = cursor)
            } else {
                NonPsWeekly.ClippedContent(content, cursor)
            }
        }

        // An empty thisWeek yields just the header.
        return listOf(NonPsWeekly.Header) + thisWeekKondates
    }

    private fun convertToWeeklyDishesForPs(contents: KondateContents): List<Section> {
        // Weekly premium entries pass isPsUser = false, so each gets its weekday header image
        // rather than the today image, and the list is wrapped between Header and Footer.
        return listOf(PsWeekly.Header) + contents.thisWeek.map { convertToContent(it, isPsUser = false) }
            .mapIndexed { cursor, content ->
                PsWeekly.Content(
                    content = content,
                    index = cursor
                )
            } + listOf(
            PsWeekly.Footer
        )
    }

    /**
     * Maps the weekday of the published date to its weekday header drawable; the when covers all
     * seven DayOfWeek values, so there is no else branch.
     */
    private fun toDaysOfWeekDrawableRes(publishedAt: LocalDate): Int {
        return when (requireNotNull(publishedAt.dayOfWeek)) {
            DayOfWeek.MONDAY -> R.drawable.kondate_weekly_monday
            DayOfWeek.TUESDAY -> R.drawable.kondate_weekly_tuesday
            DayOfWeek.WEDNESDAY -> R.drawable.kondate_weekly_wednesday
            DayOfWeek.THURSDAY -> R.drawable.kondate_weekly_thursday
            DayOfWeek.FRIDAY -> R.drawable.kondate_weekly_friday
            DayOfWeek.SATURDAY -> R.drawable.kondate_weekly_saturday
            DayOfWeek.SUNDAY -> R.drawable.kondate_weekly_sunday
        }
    }

    /**
     * The main dish always comes first with DishType.Main, and side dishes follow with zero-based
     * Side indices, so a main and two sides give Main, Side(0), Side(1); a null menu name becomes
     * an empty string.
     */
    private fun convertToContent(
        kondate: KondateContents.Kondate,
        isPsUser: Boolean,
    ): Content {
        return Content(
            id = kondate.id,
            name = kondate.kondateName ?: "",
            dishes = listOf(
                Content.Dish(
                    recipeId = RecipeId(kondate.mainDish.recipe.id),
                    recipeName = kondate.mainDish.recipe.name,
                    tofuImageParams = kondate.mainDish.recipe.tofuImageParams,
                    dishType = DishType.Main
                )
            ) + kondate.sideDishes.mapIndexed { index, sideDish ->
                Content.Dish(
                    recipeId = RecipeId(sideDish.recipe.id),
                    recipeName = sideDish.recipe.name,
                    tofuImageParams = sideDish.recipe.tofuImageParams,
                    dishType = DishType.Side(index)
                )
            },
            kcal = kondate.kcal,
            cookingTimeMinute = kondate.cookingTime,
            publishedDate = toPublishedDateFormat(toPublishedDateFormat = kondate.published),
            headerDrawableRes = when {
                // Here isPsUser only chooses the header image, not any other field.
                isPsUser -> R.drawable.kondate_today
                else -> toDaysOfWeekDrawableRes(LocalDate.parse(kondate.published))
            }
        )
    }

    private fun toPublishedDateFormat(toPublishedDateFormat: String): String {
        // published must be an ISO yyyy-MM-dd string, or LocalDate.parse throws.
        return DATE_FORMAT.format(LocalDate.parse(toPublishedDateFormat))
    }

    private fun convert(keyword: KondateContents.RecommendedKeyword) =
        Section.RecommendedKeyword.Keyword(
            name = keyword.displayName,
            query = keyword.query,
            tofuImageParams = keyword.tofuImageParams
        )

    companion object {
        // Prints the month and day with no leading zeros, followed by the short Japanese weekday
        // name in parentheses.
        private val DATE_FORMAT = DateTimeFormatter.ofPattern("M月d日(E)", Locale.JAPANESE)
    }
}
