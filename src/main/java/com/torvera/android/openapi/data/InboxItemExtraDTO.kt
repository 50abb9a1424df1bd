package com.torvera.android.openapi.data

/**
 * The target of an inbox item.
 */
interface InboxItemExtraDTO {
    val type: String
}
