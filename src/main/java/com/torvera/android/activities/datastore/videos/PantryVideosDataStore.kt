/*
 * Loads one video from the API, requesting the field selection from buildFields, and decodes the
 * response body into Video with Moshi. A decoding failure is first logged as a warning. It is then
 * reported as a JSON decoding error event carrying the request URL, logged along with the raw
 * body, and rethrown so the returned Single fails.
 */
package com.torvera.android.activities.datastore.videos

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog

import com.squareup.moshi.adapter

import javax.inject.Inject

import timber.log.Timber

import io.reactivex.Single

class PantryVideosDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : VideosDataStore {

    /**
     * Selects id, original media, the recent recipe videos with their id, recipe_id, title and
     * thumbnail media, and tonyu.
     */
    private fun buildFields(): String {
        return PantryField().apply {
            field("id")
            addField("media".trim(), PantryField().apply {
                field("original")
            })
            addField("recent_recipe_videos".trim(), PantryField().apply {
                field("id", "recipe_id", "title")
                addField(
                    "media".trim(), PantryField().apply {
                    field("thumbnail")
                })
            })
            field("tonyu")
        }.stringValue
    }

    override fun getVideo(id: Long): Single<Video> {
        return apiClient.get("/v1/videos/$id", buildFields())
                .map {
                    try {
                        val body = it.body
                        val video = try {
                            moshi.adapter<Video>().fromJson(body)
                        } catch (e: Exception) {
                            Timber.w(e)
                            throw e
                        }
                        // A body of JSON null decodes to null. checkNotNull turns that into an
                        // IllegalStateException, which the outer catch reports the same way as a
                        // parse failure.
                        checkNotNull(video)
                    } catch (e: Exception) {
                        send(JsonDecodingErrorLog.raiseError(it.requestUrl.toString()))
                        Timber.e(e, it.body)
                        throw e
                    }
                }
    }
}
