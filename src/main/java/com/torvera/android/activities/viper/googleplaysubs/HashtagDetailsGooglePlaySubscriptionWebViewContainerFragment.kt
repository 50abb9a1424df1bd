/*
 * A Hilt-injected fragment whose only own code is a factory; create it through newInstance so that
 * the Uri and logging context are set as the fragment's arguments.
 */
package com.torvera.android.activities.viper.googleplaysubs

import android.net.Uri
import com.torvera.android.activities.puree.logger.KombuLogger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HashtagDetailsGooglePlaySubscriptionWebViewContainerFragment :
    Hilt_HashtagDetailsGooglePlaySubscriptionWebViewContainerFragment() {
    companion object {
        fun newInstance(
            uri: Uri,
            kombuContext: KombuLogger.KombuContext,
        ): HashtagDetailsGooglePlaySubscriptionWebViewContainerFragment {
            return HashtagDetailsGooglePlaySubscriptionWebViewContainerFragment().apply {
                arguments = buildArguments(uri, kombuContext)
            }
        }
    }
}
