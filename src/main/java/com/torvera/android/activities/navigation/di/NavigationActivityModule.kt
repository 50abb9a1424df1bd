/*
 * Dagger module that supplies a NavigationController for activity-scoped injection by reading the
 * navigationController extension property of the injected FragmentActivity.
 */
package com.torvera.android.activities.navigation.di

import androidx.fragment.app.FragmentActivity
import com.torvera.android.activities.navigation.NavigationController
import com.torvera.android.activities.navigation.navigationController
import dagger.Module
import dagger.Provides

@Module
object NavigationActivityModule {
    @Provides
    fun provideNavigationController(activity: FragmentActivity): NavigationController {
        return activity.navigationController
    }
}
