package com.torvera.android.activities.datasource.usersbookmarks

import com.torvera.android.garage.response.GarageResponse
import io.reactivex.functions.Function

// Reads the total count from the response header, 0 when the header is absent.
object BookmarkTotalCountMapper : Function<GarageResponse, Int> {
    /**
     * The header value becomes the count; no header gives 0, not an error.
     */
    override fun apply(response: GarageResponse): Int =
        response.headers.get("X-List-TotalCount")?.toInt() ?: 0
}
