/*
 * Reads paging data from an optional GarageResponse, and each property delegates again on every
 * access. A null response gives null links, a total count of zero and hasNext false.
 */
package com.torvera.android.activities.network.garage.legacy

import com.torvera.android.garage.response.GarageResponse
import com.torvera.android.garage.response.LinkHeader

class Pagination(private val response: GarageResponse?) {
    val nextLink: LinkHeader.Link?
        get() = response?.nextLink()

    val lastLink: LinkHeader.Link?
        get() = response?.lastLink()

    val totalCount: Int
        get() = response?.totalCount ?: 0

    fun hasNext(): Boolean {
        return response?.nextLink() != null
    }
}
