/*
 * Supplies the screen's contract View by casting the injected Activity; any Activity other than
 * SendFeedbackActivity fails with ClassCastException.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedback

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
interface SendFeedbackModule {
    companion object {
        @Provides
        fun provideView(activity: Activity): SendFeedbackContract.View = activity as SendFeedbackActivity
    }
}
