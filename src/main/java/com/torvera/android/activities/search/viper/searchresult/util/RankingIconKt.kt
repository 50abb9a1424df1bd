/*
 * Finds the icon whose rank equals this number; null or unmatched numbers give null.
 */
package com.torvera.android.activities.search.viper.searchresult.util

fun Int?.getRankingIcon(): RankingIcon? {
    return RankingIcon.entries.firstOrNull { it.ranking == this }
}
