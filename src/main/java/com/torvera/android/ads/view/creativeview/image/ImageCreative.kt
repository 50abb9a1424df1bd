/*
 * Holds every value an image ad view needs, filled in by the factory from a fetched ads creative.
 */
package com.torvera.android.ads.view.creativeview.image

internal data class ImageCreative(
    val mediaUrl: String,
    val width: Int,
    val height: Int,
    val thirdPartyImpressionURL: String?,
    val isExternal: Boolean,
    val clickUrl: String,
    val backgroundColor: String?
)
