/*
 * Fetches one article by id from the app-home endpoint through PantryApiClient, sending a fixed
 * field list and the android platform, then decodes the body into DeauArticle with the shared
 * moshi instance inside the Single's map. A decode failure is logged, then reported as a
 * decoding-error event with the request URL, and is rethrown so the Single ends in error.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.adapter
import timber.log.Timber
import io.reactivex.Single
import javax.inject.Inject

class PantryDeauArticlesDataStore @Inject constructor(
    private val apiClient: PantryApiClient,
) : DeauArticlesDataStore {
    override fun getArticle(id: Long): Single<DeauArticle> {
        val url = "/v1/app_home/deau_articles/$id"
        val field = PantryField().apply {
            // These field names are turned into a single value by stringValue and passed to get as
            // its field argument.
            field("id", "type", "title", "category", "image", "video", "published_at", "contents")
        }.stringValue
        val query = QueryParams().apply {
            put("platform", "android")
        }

        // map runs once for each response, and any exception thrown inside it becomes the Single's
        // error.
        return apiClient.get(url, field, query).map { response ->
            try {
                val body = response.body
                // The parse error is passed to Timber.w and rethrown, so the outer handler still
                // reports it.
                val article = try {
                    moshi.adapter<DeauArticle>().fromJson(body)
                } catch (t: Exception) {
                    Timber.w(t)
                    throw t
                }
                // fromJson can return null, for example when the body is a JSON null, and
                // checkNotNull turns that into an IllegalStateException that the outer catch also
                // reports.
                checkNotNull(article)
            } catch (t: Exception) {
                // The outer catch covers both parse failures and the null check, so every failure
                // is reported with the raw body before it is rethrown.
                send(JsonDecodingErrorLog.raiseError(response.requestUrl.toString()))
                Timber.e(t, response.body)
                throw t
            }
        }
    }

    private companion object
}
