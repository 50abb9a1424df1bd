/*
 * Display data for one in-feed ad, including its click and media URLs.
 */
package com.torvera.android.ads.data

data class InFeedAdCreative(
    val title: String,
    val body: String,
    val clientName: String,
    val clickUrl: String,
    val mediaUrl: String,
    val isExternal: Boolean,
    private val thirdPartyImpressionURL: String?
)
