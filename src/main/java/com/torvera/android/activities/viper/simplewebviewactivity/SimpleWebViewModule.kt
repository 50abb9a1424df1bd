/*
 * Provides SimpleWebViewContract.View in fragment scope by casting the component's fragment to
 * SimpleWebViewFragment; the cast fails for any other fragment type.
 */
package com.torvera.android.activities.viper.simplewebviewactivity

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface SimpleWebViewModule {
    companion object {
        @Provides
        fun provideView(fragment: Fragment): SimpleWebViewContract.View =
            fragment as SimpleWebViewFragment
    }
}
