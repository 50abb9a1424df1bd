// Stand-in for the garage library's Link header reader (see GarageResponse): rel name to link.
package com.torvera.android.garage.response

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object LinkHeader {
    class Link(val url: String, val page: Int)

    fun parse(header: String?): Map<String, Link> = header.orEmpty().split(",").mapNotNull { part ->
        val url = Regex("<([^>]*)>").find(part)?.groupValues?.get(1) ?: return@mapNotNull null
        val rel = Regex("rel=\"?([^\";]+)\"?").find(part)?.groupValues?.get(1) ?: return@mapNotNull null
        rel to Link(url, url.toHttpUrlOrNull()?.queryParameter("page")?.toIntOrNull() ?: 1)
    }.toMap()
}
