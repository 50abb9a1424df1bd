/*
 * Provides the landing page view by casting a Fragment to PsLandingPageWebViewFragment, so any
 * other fragment throws ClassCastException.
 */
package com.torvera.android.activities.viper.googleplaysubs

import androidx.fragment.app.Fragment

interface PsLandingPageWebViewModule {
    companion object {
        fun provideView(fragment: Fragment): PsLandingPageWebViewContract.View {
            return fragment as PsLandingPageWebViewFragment
        }
    }
}
