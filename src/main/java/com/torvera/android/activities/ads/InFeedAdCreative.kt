/*
 * Holds the mapped fields of one in-feed ad; only the third-party impression URL may be null.
 */
package com.torvera.android.activities.ads

data class InFeedAdCreative(
    val title: String,
    val body: String,
    val clientName: String,
    val clickUrl: String,
    val mediaUrl: String,
    val isExternal: Boolean,
    val thirdPartyImpressionURL: String?
)
