/*
 * Binds the dialog's View contract by casting the activity supplied by Hilt to
 * BirthOfMonthRegistrationDialogActivity, so requesting that binding from any other activity
 * throws ClassCastException.
 */
package com.torvera.android.activities.viper.birthofmonthregistrationdialog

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
        fun provideView(activity: Activity): BirthOfMonthRegistrationDialogContract.View {
            return activity as BirthOfMonthRegistrationDialogActivity
        }
    }
}
