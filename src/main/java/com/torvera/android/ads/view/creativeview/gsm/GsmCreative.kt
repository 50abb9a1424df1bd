/*
 * Publisher ID, search key, ad type text, optional background and dp size.
 */
package com.torvera.android.ads.view.creativeview.gsm

data class GsmCreative(
    val id: String,
    val key: String,
    val adTypeString: String,
    val backgroundColor: String?,
    val width: Int,
    val height: Int
)
