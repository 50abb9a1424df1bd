/*
 * Binds the contract's View to the injected fragment by casting it; another fragment type fails
 * with ClassCastException.
 */
package com.torvera.android.activities.trend.viper.honor

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
interface HonorContentsModule {
    companion object {
        @Provides
        fun provideView(fragment: Fragment): HonorContentsContract.View {
            return fragment as HonorContentsFragment
        }
    }
}
