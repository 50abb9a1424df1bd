/*
 * Extension functions that style search result cards from numeric codes. Each looks its code up in
 * Icon, OldRankingIcon, BackgroundResourceEnum or a fixed colour switch and applies the matching
 * drawable. When no entry matches, it hides or clears the element instead.
 */
package com.torvera.android.activities.search.viper.searchresult.util

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import timber.log.Timber

fun TextView.setIcon(iconType: Int) {
    // An unknown code, such as 3, clears any drawable left from an earlier bind instead of keeping
    // it.
    val icon = Icon.entries.firstOrNull { it.iconType == iconType } ?: run {
        removeIcon()
        return
    }
    setCompoundDrawablesWithIntrinsicBounds(icon.drawableResId, 0, 0, 0)
}

fun TextView.removeIcon() {
    setCompoundDrawables(null, null, null, null)
}

fun TextView.setBadge(badge: SearchResultContract.Badge) {
    text = badge.text

    // Colours 1 to 3 pick a rounded background; any other colour hides the badge, though its text
    // is already set.
    when (badge.color) {
        1 -> setBackgroundResource(R.drawable.badge_rounded_pink)
        2 -> setBackgroundResource(R.drawable.badge_rounded_green)
        3 -> setBackgroundResource(R.drawable.badge_rounded_orange)
        else -> {
            removeBadge()
            return
        }
    }

    visibility = View.VISIBLE
}

fun TextView.removeBadge() {
    visibility = View.GONE
}

fun View.setBackground(order: Int?) {
    val bre = BackgroundResourceEnum.entries.firstOrNull { it.order == order }
        ?: BackgroundResourceEnum.NORMAL_BACKGROUND_COLOR
    setBackgroundResource(bre.resourceId)
}

/**
 * The Compose form of View.setBackground: the same colour for the same order.
 */
@Composable
fun Modifier.setBackground(order: Int?): Modifier {
    val bre = BackgroundResourceEnum.entries.firstOrNull { it.order == order }
        ?: BackgroundResourceEnum.NORMAL_BACKGROUND_COLOR
    return background(colorResource(bre.resourceId))
}

fun ImageView.setRankingIcon(ranking: Int) {
    // Only ranks 1 to 3 have icons; rank 4 logs a warning and hides the view.
    val oldRankingIcon = OldRankingIcon.entries.firstOrNull { it.ranking == ranking } ?: run {
        Timber.w("Out of ranking. will not show ranking icon.")
        removeRankingIcon()
        return
    }
    setImageResource(oldRankingIcon.drawableResId)
    visibility = View.VISIBLE
}

fun ImageView.removeRankingIcon() {
    visibility = View.GONE
}
