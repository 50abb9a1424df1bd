/*
 * Dagger module that supplies the screen's View contract by casting the injected Activity to
 * SelectAlbumImageActivity, which throws for any other activity.
 */
package com.torvera.android.activities.tsukurepo.viper.selectalbumimage

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
interface SelectAlbumImageModule {

    companion object {

        @Provides
        fun provideView(activity: Activity): SelectAlbumImageContract.View {
            return activity as SelectAlbumImageActivity
        }
    }
}
