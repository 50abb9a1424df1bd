/*
 * Maps the width and height of four creative types to a Google Mobile Ads AdSize. Each extension
 * forwards the creative's own width and height to one private lookup. Only five exact pairs map to
 * a named standard size, and every other pair gets the same fallback.
 */
@file:JvmName("ViewUtilsKt")

package com.torvera.android.ads.view

import com.torvera.android.ads.view.creativeview.googledfp.GoogleDfpCreative
import com.torvera.android.ads.view.creativeview.googledfpwithamazontam.GoogleDfpWithAmazonTamCreative
import com.torvera.android.ads.view.creativeview.googledfpwithamazontamwithcriteo.GoogleDfpWithAmazonTamWithCriteoCreative
import com.torvera.android.ads.view.creativeview.googlemobileadssdk.GoogleMobileAdsSdkCreative
import com.google.android.gms.ads.AdSize

fun GoogleDfpCreative.calculateGoogleAdSize(): AdSize {
    return calculateGoogleAdSize(width, height)
}

fun GoogleDfpWithAmazonTamCreative.calculateGoogleAdSize(): AdSize {
    return calculateGoogleAdSize(width, height)
}

fun GoogleDfpWithAmazonTamWithCriteoCreative.calculateGoogleAdSize(): AdSize {
    return calculateGoogleAdSize(width, height)
}

fun GoogleMobileAdsSdkCreative.calculateGoogleAdSize(): AdSize {
    return calculateGoogleAdSize(width, height)
}

/**
 * Matching is exact: 320x50 gives BANNER, while 320x51 or 300x50 falls through to the fallback.
 */
private fun calculateGoogleAdSize(width: Int, height: Int): AdSize =
    when {
        width == 320 && height == 50 -> {
            AdSize.BANNER
        }
        width == 320 && height == 100 -> {
            AdSize.LARGE_BANNER
        }
        width == 300 && height == 250 -> {
            AdSize.MEDIUM_RECTANGLE
        }
        width == 468 && height == 60 -> {
            AdSize.FULL_BANNER
        }
        width == 728 && height == 90 -> {
            AdSize.LEADERBOARD
        }
        else -> {
            // Any unlisted pair, including zero or negative values, yields SMART_BANNER, which
            // sizes itself to the screen width and ignores the given dimensions.
            AdSize.SMART_BANNER
        }
    }
