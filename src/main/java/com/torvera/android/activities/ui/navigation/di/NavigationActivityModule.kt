/*
 * Provides a navigation controller for a FragmentActivity by delegating to the
 * getNavigationController extension on that activity.
 */
package com.torvera.android.activities.ui.navigation.di

import androidx.fragment.app.FragmentActivity

import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.getNavigationController

object NavigationActivityModule {

    fun provideNavigationController(activity: FragmentActivity): NavigationController =
        activity.getNavigationController()
}
