/*
 * Hilt activity-scoped module that binds the screen's View to the hosting activity.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.detail

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@InstallIn(ActivityComponent::class)
@Module
interface SupportTicketDetailModule {
    companion object {
        /**
         * The cast throws ClassCastException unless the activity is SupportTicketDetailActivity.
         */
        @Provides
        fun provideView(activity: Activity): SupportTicketDetailContract.View = activity as SupportTicketDetailActivity
    }
}
