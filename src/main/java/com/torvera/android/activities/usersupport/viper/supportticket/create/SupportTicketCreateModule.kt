/*
 * Supplies the View contract by casting the injected Activity; any activity other than
 * SupportTicketCreateActivity makes the cast throw.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.create

import android.app.Activity

import dagger.Provides

interface SupportTicketCreateModule {

    companion object {

        @Provides
        fun provideView(activity: Activity): SupportTicketCreateContract.View {
            return (activity as SupportTicketCreateActivity)
        }
    }
}
