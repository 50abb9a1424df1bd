package com.torvera.android.activities.search.viper.searchresult.util

import androidx.annotation.DrawableRes
import com.torvera.android.activities.search.R

/**
 * Maps the top three ranking numbers to their ranking drawables; setRankingIcon hides the icon for
 * any other rank.
 */
enum class OldRankingIcon(val ranking: Int, @DrawableRes val drawableResId: Int) {
    RANK1(1, R.drawable.ranking_1),
    RANK2(2, R.drawable.ranking_2),
    RANK3(3, R.drawable.ranking_3),
}
