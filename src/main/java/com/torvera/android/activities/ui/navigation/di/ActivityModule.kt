/*
 * Chooses which navigation controller to provide. It uses the fragment-scoped controller when the
 * Optional holds a value and otherwise falls back to the activity's controller passed in.
 */
package com.torvera.android.activities.ui.navigation.di

import com.torvera.android.activities.ui.navigation.NavigationController

import java.util.Optional

interface ActivityModule {

    companion object {

        fun provideNavigationController(
            activityNavigationController: NavigationController,
            fragmentNavigationController: Optional<NavigationController>
        ): NavigationController {
            return fragmentNavigationController.orElse(activityNavigationController)
        }
    }
}
