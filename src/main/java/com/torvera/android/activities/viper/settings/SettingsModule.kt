/*
 * Binds the settings View contract to the fragment in Hilt's fragment component; the cast throws
 * ClassCastException if any other fragment type requests it.
 */
package com.torvera.android.activities.viper.settings

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface SettingsModule {
    companion object {
        @Provides
        fun provideView(fragment: Fragment): SettingsContract.View = fragment as SettingsFragment
    }
}
