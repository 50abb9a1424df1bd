/*
 * Checks whether a URL path lies under the app landing page path. Repeated slashes are collapsed
 * on both sides before comparing, and the birthday coupon article page is excluded only when it
 * matches exactly.
 */
package com.torvera.android.activities.infra

import com.torvera.android.activities.network.web.TorveraUrlConstants

val psAndroidAppLpPath = normalizedPath(TorveraUrlConstants.PS_ANDROID_APP_LP.path)
val psAndroidBirthdayCouponArticleLpPath = normalizedPath(TorveraUrlConstants.PS_ANDROID_BIRTHDAY_COUPON_ARTICLE_LP.path)

fun isPsLandingPage(path: String): Boolean {
    val normalizedPath = normalizedPath(path)
    return normalizedPath.startsWith(psAndroidAppLpPath) && normalizedPath != psAndroidBirthdayCouponArticleLpPath
}

fun normalizedPath(path: String) = path.replace(Regex("//+"), "/")
