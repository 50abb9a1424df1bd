/*
 * Maps rankings 1 to 3 to their drawable resources for the ranking icon.
 */
package com.torvera.android.activities.search.viper.myrecipes

import com.torvera.android.activities.search.R

internal enum class RankingIcon(val ranking: Int, val drawableResId: Int) {
    RANK1(1, R.drawable.ranking_1),
    RANK2(2, R.drawable.ranking_2),
    RANK3(3, R.drawable.ranking_3)
}

/**
 * Returns null for a null ranking or any value outside 1–3; for example, 4 gives null.
 */
internal fun getRankingIcon(integer: Int?): RankingIcon? {
    return RankingIcon.entries.firstOrNull { it.ranking == integer }
}
