/*
 * Supplies the trend contents view by casting the bound Fragment, which must be a
 * TrendContentsFragment or the cast throws.
 */
package com.torvera.android.activities.trend.viper.top

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

@Module
interface TrendContentsModule {
    companion object {
        @Provides
        fun provideView(fragment: Fragment): TrendContentsContract.View {
            return fragment as TrendContentsFragment
        }
    }
}
