/*
 * Tells Hilt how to supply the contract's View in the activity component by casting the injecting
 * Activity, so the presenter receives the dialog activity itself.
 */
package com.torvera.android.activities.viper.cookpadmain.birthofmonthregistrationdialog

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface BirthOfMonthRegistrationDialogModule {
    companion object {
        @Provides
        fun provideView(activity: Activity): BirthOfMonthRegistrationDialogContract.View =
            activity as BirthOfMonthRegistrationDialogActivity
    }
}
