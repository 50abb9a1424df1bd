/*
 * Fetches user feature flags from the /v1/user_feature endpoint, sending the caller's params as
 * query params. convertToMap runs in the Single's map step and turns the JSON body into a map of
 * Feature values whose patterns keep only their names. A decoding failure is logged and reported;
 * JsonEncodingException and IllegalStateException then yield an empty map, while any other
 * exception propagates and fails the Single.
 */
package com.torvera.android.activities.datastore.userfeatures

import timber.log.Timber
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.request.QueryParams
import com.torvera.android.garage.response.GarageResponse
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.adapter
import javax.inject.Inject
import io.reactivex.Single

class PantryUserFeaturesDataStore @Inject constructor(private val apiClient: PantryApiClient) : UserFeaturesDataStore {

    /**
     * toMutableMap copies params, so QueryParams gets its own mutable map.
     */
    override fun fetchFeatureMap(params: Map<String, String>): Single<Map<String, Feature>> =
        apiClient.get("/v1/user_feature", queryParams = QueryParams(params.toMutableMap()))
            .map { response -> convertToMap(response) }

    companion object {
        internal fun convertToMap(response: GarageResponse): Map<String, Feature> {
            // A null or "" body returns an empty map without logging or reporting.
            if (response.body.isNullOrEmpty()) {
                return mapOf()
            }
            return HashMap<String, Feature>().apply {
                try {
                    val body = response.body
                    // Decoding failures are reported before being rethrown
                    val features = try {
                        // A null decode result, for example a body of "null", becomes an
                        // IllegalStateException here, so it takes the reporting path and is later
                        // swallowed.
                        checkNotNull(
                            try {
                                moshi.adapter<Features>().fromJson(body)
                            } catch (e: Exception) {
                                Timber.w(e)
                                throw e
                            }
                        )
                    } catch (e: Exception) {
                        send(JsonDecodingErrorLog.raiseError(response.requestUrl.toString()))
                        Timber.e(e, response.body)
                        throw e
                    }
                    // Keys stay the same; each pattern object is replaced by its name string.
                    val featureMap = features
                        .featureMap
                        .mapValues { (_, feature) ->
                            Feature(
                                feature.name,
                                feature.patterns.mapValues { (_, pattern) ->
                                    pattern.name
                                },
                                feature.selectedKey,
                                feature.isEnabled
                            )
                        }

                    putAll(featureMap)
                } catch (e: JsonEncodingException) {
                    // Leaves apply before putAll, so the caller gets an empty map instead of an
                    // error.
                    return@apply
                } catch (i: IllegalStateException) {
                    return@apply
                }
            }
        }
    }
}
