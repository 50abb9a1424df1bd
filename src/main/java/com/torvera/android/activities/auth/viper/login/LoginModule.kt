/*
 * Binds LoginContract.View to the hosting Activity by casting it, so the Activity must be a
 * LoginActivity.
 */
package com.torvera.android.activities.auth.viper.login

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
interface LoginModule {
    companion object {
        @Provides
        fun provideView(activity: Activity): LoginContract.View {
            return activity as LoginActivity
        }
    }
}
