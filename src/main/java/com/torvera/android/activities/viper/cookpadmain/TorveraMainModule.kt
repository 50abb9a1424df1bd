/*
 * Supplies the main screen's View to Dagger by casting the graph's Activity, which throws
 * ClassCastException for any other Activity.
 */
package com.torvera.android.activities.viper.cookpadmain

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
interface TorveraMainModule {

    @Module
    companion object {
        @Provides
        fun provideView(activity: Activity): TorveraMainContract.View = activity as TorveraMainActivity
    }
}
