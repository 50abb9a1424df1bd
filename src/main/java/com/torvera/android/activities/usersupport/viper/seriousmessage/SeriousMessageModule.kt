/*
 * Binds the graph's Activity as the serious-message View by casting, so it must be a
 * SeriousMessageActivity.
 */
package com.torvera.android.activities.usersupport.viper.seriousmessage

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module()
interface SeriousMessageModule {
    companion object {
        @Provides
        fun provideView(activity: Activity): SeriousMessageContract.View = activity as SeriousMessageActivity
    }
}
