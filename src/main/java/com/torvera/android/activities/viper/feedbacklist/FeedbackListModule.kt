/*
 * Supplies the contract View by casting the injected Fragment, which must therefore be a
 * FeedbackListFragment.
 */
package com.torvera.android.activities.viper.feedbacklist

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
interface FeedbackListModule {

    companion object {
        @Provides
        fun provideView(fragment: Fragment): FeedbackListContract.View {
            return fragment as FeedbackListFragment
        }
    }
}
