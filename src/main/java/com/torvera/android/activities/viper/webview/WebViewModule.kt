/*
 * Lets Hilt supply WebViewContract.View in the fragment component by casting the current Fragment,
 * which fails at runtime unless that fragment implements the contract.
 */
package com.torvera.android.activities.viper.webview

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface WebViewModule {
    companion object {
        @Provides
        fun provideView(
            fragment: Fragment
        ): WebViewContract.View = fragment as WebViewContract.View
    }
}
