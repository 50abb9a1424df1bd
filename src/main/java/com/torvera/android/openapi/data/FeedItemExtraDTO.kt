package com.torvera.android.openapi.data

/**
 * One item of a feed page.
 */
interface FeedItemExtraDTO {
    val id: Int
    val type: String
}
