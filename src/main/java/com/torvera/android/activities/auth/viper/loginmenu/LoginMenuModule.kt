/*
 * Provides the View in the activity component by casting the injected Activity to
 * LoginMenuActivity, so the presenter talks to that same screen.
 */
package com.torvera.android.activities.auth.viper.loginmenu

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface LoginMenuModule {
    companion object {
        @Provides
        fun provideView(activity: Activity): LoginMenuContract.View = activity as LoginMenuActivity
    }
}
