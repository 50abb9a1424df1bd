package com.torvera.android.openapi.data

/**
 * One item of a search result list; the "type" tag tells which.
 */
interface SearchResultsItemDTO {
    val type: SearchResultsItemType
}
