/*
 * Supplies the View by casting the Activity to SupportTicketListActivity, which throws for any
 * other Activity.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.list

import android.app.Activity

interface SupportTicketListModule {

    companion object {
        fun provideView(activity: Activity): SupportTicketListContract.View {
            return activity as SupportTicketListActivity
        }
    }
}
