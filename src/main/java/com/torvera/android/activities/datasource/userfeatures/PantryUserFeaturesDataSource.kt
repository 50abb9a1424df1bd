/*
 * Fetches the user feature map from "/v1/user_feature" and converts the response body into Feature
 * objects. A single Moshi instance, shared by all instances of this class, parses the body. A
 * blank, malformed or null JSON body yields an empty map instead of an error.
 */
package com.torvera.android.activities.datasource.userfeatures

import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import io.reactivex.Single
import javax.inject.Inject

class PantryUserFeaturesDataSource @Inject constructor(private val apiClient: PantryApiClient) :
    UserFeaturesDataSource {

    companion object {
        private val moshi: Moshi = Moshi.Builder().build()
    }

    override fun fetchFeatureMap(params: Map<String, String>): Single<Map<String, Feature>> {
        // The caller's params are copied into a new mutable map before they go to QueryParams.
        return apiClient.get("/v1/user_feature", queryParams = QueryParams(params.toMutableMap())).map {
            val body: String = it.body
            var featMap: MutableMap<String, Feature> = HashMap()
            if (body.isNotBlank()) {
                try {
                    val parsedMap: MutableMap<String, Feature> = HashMap()
                    val features: Features = moshi.adapter(Features::class.java).fromJson(body)
                        ?: throw IllegalStateException("Required value was null.")
                    // Each entry is rebuilt as a Feature whose patterns keep their keys but map
                    // each key to that pattern value's name.
                    features.featureMap.let { map ->
                        map.forEach { (name, models) ->
                            parsedMap[name] = Feature(
                                models.name,
                                models.patterns.mapValues { it.value.name },
                                models.selectedKey,
                                models.isEnabled
                            )
                        }
                    }
                    // featMap is assigned only after every entry converts, so a failure partway
                    // through leaves it empty rather than partly filled.
                    featMap = parsedMap
                } catch (exception: JsonEncodingException) {
                    // malformed payload: fall back to an empty map
                } catch (exception: IllegalStateException) {
                    // empty payload: fall back to an empty map
                }
            }
            featMap as Map<String, Feature>
        }
    }
}
