/*
 * Accepts URLs whose slash-collapsed path starts with the app landing-page path, except the
 * birthday-coupon landing-page path, and passes the whole URL through unchanged as both url and
 * base URL; anything else yields null.
 */
package com.torvera.android.activities.ui.navigation.utils

import android.net.Uri

import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.entity.DestinationParams

/**
 * Slashes are collapsed for both the prefix check and the birthday coupon exclusion.
 */
internal val PsLandingPageMatcher = { uri: Uri, _: ServerSettings ->
    val path = getPathOrEmpty(uri)
    if (
        path.normalizedPath().startsWith(psAndroidAppLpPath) &&
        path.normalizedPath() != psAndroidBirthdayCouponArticleLpPath
    ) {
        DestinationParams.PsLandingPage(
            url = uri.toString(),
            baseUrlType = DestinationParams.PsLandingPage.BaseUrlType.WebUrl(uri.toString())
        )
    } else {
        null
    }
}
