/*
 * Holds the ad unit id, Amazon key and slot, color and size the view loads.
 */
package com.torvera.android.ads.view.creativeview.googledfpwithamazontam

data class GoogleDfpWithAmazonTamCreative(
    val dfpAdUnitId: String,
    val amazonAppKey: String,
    val amazonSlotUuid: String,
    val backgroundColor: String?,
    val width: Int,
    val height: Int
)
