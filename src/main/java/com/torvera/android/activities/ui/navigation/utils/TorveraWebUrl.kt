/*
 * Holds the path helpers shared by the matchers and the entry point that resolves a web URL by
 * trying each TorveraWebUrlPathPattern entry in declaration order, returning the first non-null
 * match or null. The JvmName sets the Java class name for these top-level members.
 */
@file:JvmName("TorveraWebUrlPathPatternKt")

package com.torvera.android.activities.ui.navigation.utils

import android.net.Uri

import com.torvera.android.activities.network.web.TorveraWebContents
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.entity.TorveraWebDeepLinkSupportedDestinationParams

internal val psAndroidAppLpPath = TorveraWebContents.PS_ANDROID_APP_LP.path.normalizedPath()

internal val psAndroidBirthdayCouponArticleLpPath =
    TorveraWebContents.PS_ANDROID_BIRTHDAY_COUPON_ARTICLE_LP.path.normalizedPath()

internal fun getPathOrEmpty(uri: Uri) = uri.path ?: ""

/**
 * Collapses runs of slashes, so a//b///c becomes a/b/c.
 */
internal fun String.normalizedPath(): String = replace(Regex("//+"), "/")

fun Uri.toDestinationParamsForTorveraWebUrl(
    serverSettings: ServerSettings,
    webViewAuthorityOnly: Boolean
): TorveraWebDeepLinkSupportedDestinationParams? {
    // When requested, URLs outside the WebView authority are not handled
    if (webViewAuthorityOnly && !serverSettings.isWebViewAuthorityUri(this)) {
        return null
    }
    return TorveraWebUrlPathPattern.entries
        .firstNotNullOfOrNull { pathPattern ->
            pathPattern.match(this, serverSettings)
        }
}
