/*
 * Supplies the contract View by casting the injected Activity, which therefore must be a
 * SelectMediaActivity.
 */
package com.torvera.android.activities.viper.selectmedia

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
interface SelectMediaModule {

    companion object {

        @Provides
        fun provideView(activity: Activity): SelectMediaContract.View {
            return activity as SelectMediaActivity
        }
    }
}
