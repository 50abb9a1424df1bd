/*
 * Dagger module that chooses which NavigationController to inject: the optional fragment-scoped
 * controller when one is bound, otherwise the activity controller.
 */
package com.torvera.android.activities.navigation.di

import com.torvera.android.activities.navigation.NavigationController
import dagger.Module
import dagger.Provides
import java.util.Optional

@Module
interface ActivityModule {
    companion object {
        @Provides
        fun provideNavigationController(
            activityNavigationController: NavigationController,
            fragmentNavigationController: Optional<NavigationController>
        ): NavigationController {
            return fragmentNavigationController.orElse(activityNavigationController)
        }
    }
}
