package com.torvera.android.entity.feed

/**
 * A keyword of a feed carousel: name identifies it, text is what is shown.
 */
data class FeedKeyword(
    val name: String,
    val text: String,
)
