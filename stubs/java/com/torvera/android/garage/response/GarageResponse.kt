// Stand-in for the garage library's answer (see GarageClient): status, body text, URL and headers, with
// the list total (X-List-TotalCount) and the RFC 5988 Link header that paging reads.
package com.torvera.android.garage.response

import okhttp3.Headers
import okhttp3.HttpUrl

class GarageResponse(
    val statusCode: Int,
    val body: String,
    val requestUrl: HttpUrl,
    val headers: Headers,
) {
    val totalCount: Int
        get() = headers["X-List-TotalCount"]?.toIntOrNull() ?: 0

    fun header(key: String): String? = headers[key]

    fun nextLink(): LinkHeader.Link? = LinkHeader.parse(headers["Link"])["next"]

    fun lastLink(): LinkHeader.Link? = LinkHeader.parse(headers["Link"])["last"]
}
