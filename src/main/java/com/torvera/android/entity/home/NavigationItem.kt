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

    // The You tab's places: My Library and You are the You tab; the others are the app's main screen.
    data object MyLibrary : NavigationItem(R.id.youTab)

    data object You : NavigationItem(R.id.youTab)

    data object Reel : NavigationItem(R.id.torveraMainActivity)

    data object Activity : NavigationItem(R.id.torveraMainActivity)

    data object Create : NavigationItem(R.id.torveraMainActivity)

    data object CreateRecipe : NavigationItem(R.id.torveraMainActivity)

    data object Premium : NavigationItem(R.id.torveraMainActivity)

    data object Settings : NavigationItem(R.id.torveraMainActivity)
}
