/*
 * Builds the web address of a landing page from server settings, as one of two sealed cases;
 * callers read uri, which is recomputed on every access and so follows the current serverSettings.
 */
package com.torvera.android.activities.infra.pslandingpage

import android.net.Uri
import com.torvera.android.activities.network.web.TorveraUrlConstants
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.network.web.getBuilder
import com.torvera.android.activities.network.web.getUri

sealed class LandingPageType {
    sealed class WebView : LandingPageType() {
        abstract val uri: Uri

        /**
         * Appends path as one encoded segment to the builder obtained for the PS_ANDROID_APP_LP
         * constant.
         */
        class UrlScheme(val path: String, val serverSettings: ServerSettings) : WebView() {

            override val uri: Uri
                get() {
                    return serverSettings
                        .getBuilder(TorveraUrlConstants.PS_ANDROID_APP_LP)
                        .appendPath(path)
                        .build()
                }
        }

        class General(val serverSettings: ServerSettings) : WebView() {

            override val uri: Uri
                get() {
                    return serverSettings.getUri(TorveraUrlConstants.getDefaultPsLandingPage())
                }
        }
    }
}
