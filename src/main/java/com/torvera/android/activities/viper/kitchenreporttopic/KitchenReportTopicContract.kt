/*
 * Defines the pieces shared by the kitchen report topic screen. DataStoreState values report how
 * the first load and later page loads are going. Paging fetches one page of Topic rows as an
 * RxJava Single, and Routing opens a recipe, news or search page. Each Topic is one list row, and
 * its topicMessageId picks the color and icon resource drawn beside it.
 */
package com.torvera.android.activities.viper.kitchenreporttopic

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.models.RecipeId
import java.time.LocalDate
import io.reactivex.Single
interface KitchenReportTopicContract {

    /**
     * The InitialLoad states cover the first page and the Paging states cover later pages. The
     * fragment changes its views only for the three InitialLoad states and ignores the two paging
     * ones.
     */
    sealed class DataStoreState {
        object InitialLoading : DataStoreState()
        /**
         * isEmpty is true when the first load returned no rows. The fragment uses it to decide
         * whether to show its empty view.
         */
        class InitialLoadSucceeded(val isEmpty: Boolean) : DataStoreState()
        class InitialLoadFailed(val error: Throwable) : DataStoreState()
        object PagingLoading : DataStoreState()
        class PagingLoadFailed(private val error: Throwable) : DataStoreState()
    }

    interface Paging {
        /**
         * page and limit are passed through as given. The Single either emits that page's rows or
         * fails with the load error.
         */
        fun load(page: Int, limit: Int): Single<List<Topic>>
    }

    interface Routing {
        fun navigateRecipeDetailPage(recipeId: RecipeId)
        fun navigateTorveraNewsPage(newsId: String)
        fun navigateRecipeSearchPage(keyword: String)
    }

    /**
     * As a data class, equality and copy cover every constructor field, including firstItemOfYear.
     * That is the only mutable field and it starts as false.
     */
    data class Topic(
        val id: Long,
        val value: String?,
        val topicMessageId: Int,
        val topicMessage: String?,
        val topicListText: String,
        val prize: String?,
        val recipeTitle: String?,
        val recipeId: RecipeId?,
        val recipeThumbnail: String?,
        val createAt: LocalDate,
        var firstItemOfYear: Boolean = false
    ) {

        @ColorRes
        fun symbolColor(): Int {
            // Ids that appear in no branch fall back to yellow. For example, 8 gives orange, 16
            // gives blue, and 21 or 0 give yellow.
            return when (topicMessageId) {
                1, 2, 3, 4, 5, 6, 7, 12, 15, 20 -> R.color.yellow
                8, 11, 13, 14, 17 -> R.color.orange
                9, 10, 16, 18, 19 -> R.color.blue
                else -> R.color.yellow
            }
        }

        @DrawableRes
        fun symbolDrawableId(): Int {
            // Several ids share an icon, such as 1 and 12, or 16 and 20. Any id that is not listed
            // falls back to the same report icon as 5.
            return when (topicMessageId) {
                1, 12 -> R.drawable.torvera_symbols_24dp_recipe_filled
                2, 3 -> R.drawable.torvera_symbols_24dp_copy_filled
                4, 15 -> R.drawable.torvera_symbols_24dp_myfolder_add_filled
                5 -> R.drawable.torvera_symbols_24dp_report_filled
                6, 7 -> R.drawable.torvera_symbols_24dp_tsukurepo_filled
                8 -> R.drawable.torvera_symbols_24dp_trend_filled
                9, 10 -> R.drawable.torvera_symbols_24dp_star_filled
                11 -> R.drawable.torvera_symbols_24dp_contest_filled
                13 -> R.drawable.torvera_symbols_24dp_ranking_filled
                14 -> R.drawable.torvera_symbols_24dp_rank1_filled
                16, 20 -> R.drawable.torvera_symbols_24dp_news_filled
                17 -> R.drawable.torvera_symbols_24dp_honor_filled
                18 -> R.drawable.torvera_symbols_24dp_kondate_filled
                19 -> R.drawable.torvera_symbols_24dp_video_filled
                else -> R.drawable.torvera_symbols_24dp_report_filled
            }
        }
    }
}
