package com.torvera.android.activities.datastore.hashtagdetails

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.squareup.moshi.adapter
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

/**
 * The hashtag's details (its name, cover, users and tsukurepo party) from the REST API, beside its
 * popular_recipes and tsukurepo2s pages.
 */
class PantryHashtagDetailsDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : HashtagDetailsDataStore {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun fetchContents(id: Long): HashtagDetails {
        val response = apiClient.get("/v1/aggregated/hashtag_detail_contents/hashtags/$id").await()
        return checkNotNull(moshi.adapter<HashtagDetails>().fromJson(response.body))
    }
}
