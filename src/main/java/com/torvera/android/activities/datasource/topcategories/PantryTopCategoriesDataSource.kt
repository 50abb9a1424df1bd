/*
 * Fetches the top categories from the Pantry API as an RxJava Single and parses the response body
 * into a list of TopCategory. Each read of categories builds a new mapper and returns a new Single
 * from apiClient.get, mapped through that parser. The request passes a PantryField listing id,
 * title, media and stats as its field string, which matches the keys TopCategory reads. Parse
 * errors are logged and rethrown, so they reach the Single's subscriber.
 */
package com.torvera.android.activities.datasource.topcategories

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.response.GarageResponse
import com.squareup.moshi.Types
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject
import timber.log.Timber

class PantryTopCategoriesDataSource @Inject constructor(
    private val apiClient: PantryApiClient
) : TopCategoriesDataSource{

    val categories: Single<List<TopCategory>>
        get() {
            val responseMapper: Function<GarageResponse, List<TopCategory>> = Function<GarageResponse, List<TopCategory>> { response ->
                val topCategories = try {
                    moshi.adapter<List<TopCategory>>(Types.newParameterizedType(List::class.java, TopCategory::class.java))
                            .fromJson(response.body)
                } catch (e: Exception) {
                    Timber.e(e)
                    throw e
                }
                // A body that parses to JSON null throws IllegalStateException here instead of
                // emitting a null list.
                checkNotNull(topCategories)
            }

            return apiClient
                    .get(
                        "/v1/top_categories",
                        PantryField().apply {
                            field("id", "title")
                            field("media")
                            field("stats")
                        }.stringValue).map(responseMapper)
        }
}
