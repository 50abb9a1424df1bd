/*
 * Ties each rank from one to three to its own drawable resource; no two entries share a ranking
 * value.
 */
package com.torvera.android.activities.search.viper.searchresult.util

import androidx.annotation.DrawableRes
import com.torvera.android.activities.search.R

enum class RankingIcon(val ranking: Int, @DrawableRes val drawableResId: Int) {
    RANK1(ranking = 1, drawableResId = R.drawable.ranking_1),
    RANK2(ranking = 2, drawableResId = R.drawable.ranking_2),
    RANK3(ranking = 3, drawableResId = R.drawable.ranking_3)
}
