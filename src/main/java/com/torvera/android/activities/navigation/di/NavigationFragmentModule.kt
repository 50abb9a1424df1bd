/*
 * Dagger module that supplies a NavigationController for fragment-scoped injection by reading the
 * injected Fragment's navigationController extension property.
 */
package com.torvera.android.activities.navigation.di

import androidx.fragment.app.Fragment
import com.torvera.android.activities.navigation.NavigationController
import com.torvera.android.activities.navigation.navigationController
import dagger.Module
import dagger.Provides

@Module
object NavigationFragmentModule {
    @Provides
    fun provideNavigationController(fragment: Fragment): NavigationController {
        return fragment.navigationController
    }
}
