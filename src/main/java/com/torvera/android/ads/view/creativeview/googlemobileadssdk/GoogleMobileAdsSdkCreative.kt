/*
 * Ad unit, optional background color and dp size for one Google ad.
 */
package com.torvera.android.ads.view.creativeview.googlemobileadssdk

class GoogleMobileAdsSdkCreative(
    val adUnitId: String,
    val backgroundColor: String?,
    val width: Int,
    val height: Int
)
