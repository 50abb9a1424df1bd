/*
 * Holds a premium banner's title, body and optional call-to-action title.
 */
package com.torvera.android.entity.mylibrary

data class MyLibraryPremiumBanner(
    val title: String,
    val body: String,
    val ctaTitle: String?
)
