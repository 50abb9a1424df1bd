package com.torvera.android.entity.home

import androidx.annotation.IdRes
import com.torvera.android.activities.R

/** A place of the app's main navigation that a nav-graph screen sends the user to. */
sealed class NavigationItem(@IdRes val navigationId: Int) {
    /** The graph's destination of this place. */
    fun route(): Int = navigationId

    /** Finding recipes and cooks: the app's main screen. */
    data object Explore : NavigationItem(R.id.torveraMainActivity)

    /** Searching recipes: the app's main screen. */
    data object Search : NavigationItem(R.id.torveraMainActivity)
}
