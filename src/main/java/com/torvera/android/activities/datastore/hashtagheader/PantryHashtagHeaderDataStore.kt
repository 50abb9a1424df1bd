/*
 * Fetches a hashtag's header contents by a GET whose path embeds the id, and decodes the response
 * with HashtagHeaderJsonDecoder, so decoding failures reach subscribers as Single errors.
 */
package com.torvera.android.activities.datastore.hashtagheader

import com.torvera.android.activities.network.garage.PantryApiClient
import javax.inject.Inject
import io.reactivex.Single

class PantryHashtagHeaderDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : HashtagHeaderDataStore {
    override fun fetchHeader(
        id: Long
    ): Single<Header> = apiClient.get("/v1/aggregated/hashtag_detail_contents/hashtags/${id}/header_contents")
        .map(HashtagHeaderJsonDecoder)
}
