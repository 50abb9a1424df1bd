/*
 * Implements TsukurepoDetailsDataStore over PantryApiClient under the v1/aggregated/tsukurepos
 * path. getTsukurepos sends a versioned GET and decodes the body into TsukurepoDetail inside map,
 * so decoding failures reach subscribers as Single errors. reject and delete drop the response and
 * only signal completion or failure.
 */
package com.torvera.android.activities.datastore.tsukurepodetails

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UnifiedTsukurepoId
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.adapter
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

class PantryTsukurepoDetailsDataStore @Inject constructor(
    private val apiClient: PantryApiClient
): TsukurepoDetailsDataStore {
    override fun getTsukurepos(tsukurepoId: TsukurepoId): Single<TsukurepoDetail> {
        val response = apiClient.get(
            path = "v1/aggregated/tsukurepos/${tsukurepoId.value}",
            queryParams = QueryParams().apply {
                // The version number is sent as a query parameter alongside the id in the path.
                put("version", tsukurepoId.tsukurepoVersion.toString())
            }
        )

        return response.map { res ->
            try {
                val decoded = try {
                    moshi.adapter<TsukurepoDetail>().fromJson(res.body)
                } catch (e: Exception) {
                    // The inner catch logs a warning and rethrows, so the outer catch still
                    // reports the same exception.
                    Timber.w(e)
                    throw e
                }
                // fromJson can return null for a literal JSON null body. checkNotNull turns that
                // into an exception, which the outer catch also handles.
                checkNotNull(decoded)
            } catch (e: Exception) {
                // Each decode failure sends a log with the request URL and logs the raw body
                // before rethrowing.
                send(JsonDecodingErrorLog.raiseError(res.requestUrl.toString()))
                Timber.e(e, res.body)
                throw e
            }
        }
    }

    override fun reject(tsukurepoId: UnifiedTsukurepoId): Completable {
        // The body is an empty JSON object. ignoreElement keeps only success or error.
        return apiClient.post(path = "v1/aggregated/tsukurepos/${tsukurepoId.value}/reject", body = "{}").ignoreElement()
    }

    override fun delete(tsukurepoId: UnifiedTsukurepoId): Completable {
        return apiClient.delete(path = "v1/aggregated/tsukurepos/${tsukurepoId.value}").ignoreElement()
    }
}
