/*
 * Carries a DFP creative's ad unit id, background color and size.
 */
package com.torvera.android.ads.view.creativeview.googledfp

public data class GoogleDfpCreative(
    val adUnitId: String,
    val backgroundColor: String?,
    val width: Int,
    val height: Int
)
