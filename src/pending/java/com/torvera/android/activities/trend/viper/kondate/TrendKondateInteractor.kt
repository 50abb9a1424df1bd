/*
 * Loads kondate data from KondateDataStore and turns it into the ordered list of screen sections,
 * picking the premium or non-premium layout from the cached account's premiumStatus. Both layouts
 * share the introduction, today's kondate and the recommended keywords. Premium users see this
 * week's kondates in full with the appeal point last. Other users see every weekly kondate but the
 * last clipped, with the appeal point before the week. Published strings are parsed as ISO dates
 * to choose weekday headers and display text.
 */
package com.torvera.android.activities.trend.viper.kondate

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.apphome.kondates.KondateContents
import com.torvera.android.activities.datastore.apphome.kondates.KondateDataStore
import com.torvera.android.activities.trend.R
import kotlinx.coroutines.rx2.await
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

class TrendKondateInteractor @Inject constructor(
    private val kondateDataStore: KondateDataStore,
    private val torveraAccount: TorveraAccount,
) : TrendKondateContract.Interactor {

    /**
     * Suspends until the data store's Rx source delivers its contents and rethrows its error on
     * failure; the conversion afterwards runs synchronously.
     */
    override suspend fun fetchContents(): TrendKondateContract.Kondate {
        val contents = kondateDataStore.get().await()
        // A missing cached user counts as non-premium, so the non-premium layout is returned
        // rather than failing.
        val isPs = torveraAccount.getCachedUser()?.premiumStatus ?: false
        return if (isPs) {
            convertForPs(contents)
        } else {
            convertForNonPs(contents)
        }
    }

    private fun convert(keyword: KondateContents.RecommendedKeyword): TrendKondateContract.Kondate.Section.RecommendedKeyword.Keyword =
        TrendKondateContract.Kondate.Section.RecommendedKeyword.Keyword(
            name = keyword.displayName,
            query = keyword.query,
            tofuImageParams = keyword.tofuImageParams
        )

    /**
     * Order is introduction, today, keywords with the total kondate count, appeal point, then the
     * weekly header and one entry per kondate of this week, so three kondates give eight sections.
     */
    private fun convertForNonPs(contents: KondateContents): TrendKondateContract.Kondate {
        val keywords = contents.recommendedKeywords.map { convert(it) }
        return TrendKondateContract.Kondate(
            isPs = false,
            sections = listOf(
                TrendKondateContract.Kondate.Section.Introduction,
                convertToTodayDishes(contents, false),
                TrendKondateContract.Kondate.Section.RecommendedKeyword.NonPs(
                    keywords,
                    kondateRecipeCount = contents.kondateTotalCount
                ),
                TrendKondateContract.Kondate.Section.AppealPoint.NonPs,
            ) + convertToWeeklyDishesForNonPs(contents)
        )
    }

    /**
     * The weekly header, entries and footer come before the appeal point, which is last, so three
     * kondates this week give nine sections.
     */
    private fun convertForPs(contents: KondateContents): TrendKondateContract.Kondate {
        val keywords = contents.recommendedKeywords.map { convert(it) }
        return TrendKondateContract.Kondate(
            isPs = true,
            sections = listOf(
                TrendKondateContract.Kondate.Section.Introduction,
                convertToTodayDishes(contents, true),
                TrendKondateContract.Kondate.Section.RecommendedKeyword.Ps(keywords),
            ) + convertToWeeklyDishesForPs(contents) + listOf(
                TrendKondateContract.Kondate.Section.AppealPoint.Ps,
            )
        )
    }

    /**
     * The main dish comes first, then side dishes tagged Side with their zero-based position, so
     * two sides give Main, Side(0), Side(1). Null name and comment become empty strings. published
     * must be an ISO date string, or LocalDate.parse throws, both for the date text and for the
     * weekday header.
     */
    private fun convertToContent(
        kondate: KondateContents.Kondate,
        shouldUseTodayBackground: Boolean
    ) =
        TrendKondateContract.Kondate.Content(
            id = kondate.id,
            name = kondate.kondateName ?: "",
            dishes = listOf(
                TrendKondateContract.Kondate.Content.Dish(
                    recipeId = kondate.mainDish.recipe.id,
                    recipeName = kondate.mainDish.recipe.name,
                    tofuImageParams = kondate.mainDish.recipe.tofuImageParams,
                    dishType = TrendKondateContract.Kondate.DishType.Main
                )
            ) + kondate.sideDishes.mapIndexed { index, dish ->
                TrendKondateContract.Kondate.Content.Dish(
                    recipeId = dish.recipe.id,
                    recipeName = dish.recipe.name,
                    tofuImageParams = dish.recipe.tofuImageParams,
                    dishType = TrendKondateContract.Kondate.DishType.Side(index)
                )
            },
            kindlyComment = kondate.kindlyComment ?: "",
            kcal = kondate.kcal,
            cookingTimeMinute = kondate.cookingTime,
            publishedDate = toPublishedDateFormat(kondate.published),
            headerDrawableRes = if (shouldUseTodayBackground) {
                R.drawable.kondate_today
            } else toDaysOfWeekDrawableRes(LocalDate.parse(kondate.published))
        )

    private fun convertToTodayDishes(
        contents: KondateContents,
        shouldUseTodayBackground: Boolean
    ): TrendKondateContract.Kondate.Section.Today {
        // The content is always built with the today background whatever the caller passes; the
        // flag received here only sets the section's isPs.
        return TrendKondateContract.Kondate.Section.Today(
            convertToContent(contents.today, shouldUseTodayBackground = true),
            isPs = shouldUseTodayBackground
        )
    }

    /**
     * Non-premium weekly entries carry only images and dish types, with no recipe ids or names.
     * Inside the side dish mapping, index is the side dish position, which shadows the weekly
     * index used for the section.
     */
    private fun convertToWeeklyDishesForNonPs(contents: KondateContents): List<TrendKondateContract.Kondate.Section> {
        // Position of the final kondate in thisWeek; an empty week gives -1, so only the header is
        // returned.
        val lastPublishedDate = contents.thisWeek.lastIndex
        return listOf(TrendKondateContract.Kondate.Section.NonPsWeekly.Header) + contents.thisWeek.mapIndexed { index, kondate ->
            val limitedContent = TrendKondateContract.Kondate.Section.NonPsWeekly.LimitedContent(
                id = kondate.id,
                name = kondate.kondateName ?: "",
                dishes = listOf(
                    TrendKondateContract.Kondate.Section.NonPsWeekly.LimitedContent.Dish(
                        tofuImageParams = kondate.mainDish.recipe.tofuImageParams,
                        dishType = TrendKondateContract.Kondate.DishType.Main
                    ),
                ) + kondate.sideDishes.mapIndexed { index, dish ->
                    TrendKondateContract.Kondate.Section.NonPsWeekly.LimitedContent.Dish(
                        tofuImageParams = dish.recipe.tofuImageParams,
                        dishType = TrendKondateContract.Kondate.DishType.Side(index)
                    )
                },
                headerDrawableRes = toDaysOfWeekDrawableRes(LocalDate.parse(kondate.published)),
                publishedDate = LocalDate.parse(kondate.published),
            )
            // Only the final kondate becomes full Content and every earlier one is ClippedContent,
            // so with four kondates indices 0 to 2 are clipped and index 3 is full.
            if (index == lastPublishedDate) {
                TrendKondateContract.Kondate.Section.NonPsWeekly.Content(
                    content = limitedContent,
                    index = index
                )
            } else {
                TrendKondateContract.Kondate.Section.NonPsWeekly.ClippedContent(
                    content = limitedContent,
                    index = index
                )
            }
        }
    }

    private fun convertToWeeklyDishesForPs(contents: KondateContents): List<TrendKondateContract.Kondate.Section> {
        // Shadows the parameter; from here contents is the list of converted entries, each using
        // its weekday header instead of the today background.
        val contents = contents.thisWeek.map { convertToContent(it, shouldUseTodayBackground = false) }
        return listOf(
            TrendKondateContract.Kondate.Section.PsWeekly.Header
        ) + contents.mapIndexed { index, content ->
            TrendKondateContract.Kondate.Section.PsWeekly.Content(
                content,
                index
            )
        } + listOf(
            TrendKondateContract.Kondate.Section.PsWeekly.Footer
        )
    }

    /**
     * Picks the header drawable for the weekday the kondate was published on; the when covers all
     * seven days.
     */
    private fun toDaysOfWeekDrawableRes(date: LocalDate) = when (requireNotNull(date.dayOfWeek)) {
        DayOfWeek.MONDAY -> R.drawable.kondate_weekly_monday
        DayOfWeek.TUESDAY -> R.drawable.kondate_weekly_tuesday
        DayOfWeek.WEDNESDAY -> R.drawable.kondate_weekly_wednesday
        DayOfWeek.THURSDAY -> R.drawable.kondate_weekly_thursday
        DayOfWeek.FRIDAY -> R.drawable.kondate_weekly_friday
        DayOfWeek.SATURDAY -> R.drawable.kondate_weekly_saturday
        DayOfWeek.SUNDAY -> R.drawable.kondate_weekly_sunday
    }

    private fun toPublishedDateFormat(published: String) = LocalDate.parse(published).format(
        DATE_FORMAT
    )

    companion object {
        // Month and day without zero padding, then the abbreviated weekday in parentheses;
        // Locale.JAPANESE makes the weekday name Japanese.
        private val DATE_FORMAT = DateTimeFormatter.ofPattern("M月d日(E)", Locale.JAPANESE)
    }
}
