/*
 * Immutable settings for one ad slot that bids through two networks before loading the ad-server
 * banner.
 */
package com.torvera.android.ads.view.creativeview.googledfpwithamazontamwithcriteo

data class GoogleDfpWithAmazonTamWithCriteoCreative(
    val dfpAdUnitId: String,
    val amazonAppKey: String,
    val amazonSlotUuid: String,
    val criteoPublisherId: String,
    val backgroundColor: String?,
    val width: Int,
    val height: Int
)
