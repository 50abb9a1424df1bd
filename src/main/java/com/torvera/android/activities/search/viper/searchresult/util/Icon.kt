package com.torvera.android.activities.search.viper.searchresult.util

import androidx.annotation.DrawableRes
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract

/**
 * iconType is the code passed to TextView.setIcon; codes not listed here remove the icon.
 */
enum class Icon(val iconType: Int, @DrawableRes val drawableResId: Int) {
    ICON_AD(1, R.drawable.badge_icon_ad),
    ICON_PS(2, R.drawable.icon_premium_m)
}

/**
 * The drawable of the card's icon code, or null when the code has no icon.
 */
@DrawableRes
fun SearchResultContract.RelatedInformation.getIconDrawableResId(): Int? =
    Icon.entries.firstOrNull { it.iconType == icon }?.drawableResId
