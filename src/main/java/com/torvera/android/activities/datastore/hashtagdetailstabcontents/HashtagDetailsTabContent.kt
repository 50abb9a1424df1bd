/*
 * Defines the closed set of hashtag details tabs, each pairing a string resource title, an
 * optional drawable icon and a log name. Titles are resolved through a Context at call time, and
 * isPopularRecipes compares against the PopularRecipes singleton.
 */
package com.torvera.android.activities.datastore.hashtagdetailstabcontents

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torvera.android.activities.datastore.R

sealed class HashtagDetailsTabContent(
    @StringRes private val titleRes: Int,
    @DrawableRes val iconRes: Int?,
    val logName: String,
) {
    object Tsukurepos : HashtagDetailsTabContent(
        titleRes = R.string.hashtag_details_tab_tsukurepos,
        iconRes = R.drawable.torvera_symbols_24dp_tsukurepo_outlined,
        logName = "tsukurepos"
    )
    object PopularRecipes : HashtagDetailsTabContent(
        titleRes = R.string.hashtag_details_tab_popular_recipes,
        iconRes = R.drawable.tab_icon_ps,
        logName = "popular_recipes"
    )

    fun getTitle(context: Context): String = context.getString(titleRes)
    val isPopularRecipes: Boolean get() = this == PopularRecipes
}
