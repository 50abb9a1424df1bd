/*
 * Declares factory methods that return Fragments: one takes no arguments, and two take a URI and a
 * KombuLogger context for web-view container screens.
 */
package com.torvera.android.activities.navigation.factory

import android.net.Uri
import androidx.fragment.app.Fragment
import com.torvera.android.activities.puree.logger.KombuLogger

interface AppSubFragmentFactory {
    fun createUserAcceptedTsukureposFragment(): Fragment
    fun createTrendContentsGooglePlaySubscriptionWebViewContainerFragment(
        uri: Uri,
        kombuContext: KombuLogger.KombuContext,
    ): Fragment
    fun createHashtagDetailsGooglePlaySubscriptionWebViewContainerFragment(
        uri: Uri,
        kombuContext: KombuLogger.KombuContext,
    ): Fragment
    /**
     * Neither nested interface declares members, so a type can implement either one without adding
     * code.
     */
    interface TrendContentsContainerFragmentSubPage
    interface HashtagDetailsFragmentSubPage
}
