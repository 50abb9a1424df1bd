/*
 * Fetches daily page-view counts for a kitchen or a recipe over a fixed window and delivers them
 * as a list of DailyPageView models. The public entry points compute the window, from 28 days ago
 * to yesterday. The private overloads build a from/to date query and issue the GET request. Parsed
 * entities pass through convertToDailyPageViews, which inserts zero-valued days between gaps,
 * before they reach OnDailyPageViewListener.onLoad. Both request paths handle errors the same way,
 * and both send a missing body to onError.
 */
package com.torvera.android.activities.api

import paths.PathFormat
import com.torvera.android.activities.models.DailyPageView
import com.torvera.android.activities.network.garage.legacy.PantryResponse
import com.torvera.android.activities.network.garage.legacy.QueryParams
import com.torvera.android.activities.network.garage.legacy.ResponseListener
import com.torvera.android.activities.tools.DateFormatCentral
import com.torvera.android.activities.tools.GsonHolder
import com.torvera.android.commons.pantry.entities.DailyPageViewEntity
import com.google.gson.reflect.TypeToken
import timber.log.Timber
import unnamed.RecipePathFormat
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

object DailyPageViewApiClient {

    /**
     * A TypeToken keeps the generic List element type at runtime, so Gson builds
     * DailyPageViewEntity objects rather than untyped maps.
     */
    private val DAILY_PAGE_VIEW_LIST_TYPE: Type = object : TypeToken<List<DailyPageViewEntity>>() {}.type

    // Days missing between two entries are filled with zero page views.
    private fun convertToDailyPageViews(entities: List<DailyPageViewEntity>): ArrayList<DailyPageView> {
        val pageViews = ArrayList<DailyPageView>()

        // The Long.MAX_VALUE sentinel makes the fill loop skip the first entity, because no value
        // is greater. Filling therefore starts only between entries, and an empty input returns an
        // empty list.
        var date = java.lang.Long.MAX_VALUE
        for (entity in entities) {
            // The fill loop stops one day before this entity's value, so the entity itself is
            // never duplicated. For example, if the previous entry's value is T and this one is T
            // + 3 days, targetDate is T + 2 days, and the loop adds zero entries at T + 1 day and
            // T + 2 days.
            val targetDate = entity.dateTime.u().z() - TimeUnit.DAYS.toMillis(1)
            // If entries arrive out of order or fall less than two days apart, date is not below
            // targetDate and nothing is inserted. Gap filling therefore relies on ascending input.
            while (date < targetDate) {
                date += TimeUnit.DAYS.toMillis(1)
                val pageView = DailyPageView()
                pageView.date = Date(date)
                pageView.value = 0L
                pageViews.add(pageView)
            }

            pageViews.add(DailyPageView.entityToModel(entity))
            // The previous entity's value becomes the base for the next gap, so each gap is
            // measured from the last real entry.
            date = entity.dateTime.u().z()
        }

        return pageViews
    }

    private fun createQuery(fromDate: Date, toDate: Date): QueryParams {
        // The same pattern formats both the from_date and to_date parameters, so the two ends of
        // the window are sent in one format.
        val format = DateFormatCentral.freeze("y-M-d")
        return QueryParams()
            .put("from_date", format.format(fromDate))
            .put("to_date", format.format(toDate))
    }

    private fun getKitchenDailyPageViews(apiClient: ApiClient,
                                         kitchenId: Int,
                                         fromDate: Date,
                                         toDate: Date,
                                         listener: OnDailyPageViewListener) {
        // The path is built from the kitchen id. The fixed "date_time,value" argument goes with
        // the date query.
        apiClient.get(PathFormat.format("/v1/kitchens/", kitchenId, "/daily_page_views"),
                createQuery(fromDate, toDate), "date_time,value", object : ResponseListener {

            override fun onErrorResponse(response: PantryResponse) {
                Timber.w("network error: %s", response.body)
                listener.onError(response)
            }

            override fun onResponse(response: PantryResponse) {
                val json = response.body
                Timber.d(json)
                // A null body goes to onError, so the listener never receives an empty list for a
                // missing response.
                if (json == null) {
                    listener.onError(response)
                } else {
                    val entities = GsonHolder.GSON.fromJson<List<DailyPageViewEntity>>(json, DAILY_PAGE_VIEW_LIST_TYPE)
                    listener.onLoad(convertToDailyPageViews(entities))
                }
            }
        })
    }

    /**
     * This matches the kitchen request except for the path, which RecipePathFormat builds from a
     * Long recipe id.
     */
    private fun getRecipeDailyPageViews(apiClient: ApiClient,
                                        recipeId: Long,
                                        fromDate: Date,
                                        toDate: Date,
                                        listener: OnDailyPageViewListener) {
        apiClient.get(RecipePathFormat.format("/v1/recipes/", recipeId, "/daily_page_views"),
                createQuery(fromDate, toDate), "date_time,value", object : ResponseListener {

            override fun onErrorResponse(response: PantryResponse) {
                Timber.w("network error: %s", response.body)
                listener.onError(response)
            }

            override fun onResponse(response: PantryResponse) {
                val json = response.body
                Timber.d(json)
                if (json == null) {
                    listener.onError(response)
                } else {
                    val entities = GsonHolder.GSON.fromJson<List<DailyPageViewEntity>>(json, DAILY_PAGE_VIEW_LIST_TYPE)
                    listener.onLoad(convertToDailyPageViews(entities))
                }
            }
        })
    }

    @JvmStatic
    fun getKitchenDailyPageViews(apiClient: ApiClient,
                                 kitchenId: Int,
                                 listener: OnDailyPageViewListener) {
        // The window runs from 28 days before now to 1 day before now, both taken from the same
        // timestamp. Today is excluded, and the requested span covers 27 days between its
        // endpoints.
        val now = System.currentTimeMillis()
        val oldestDate = Date(now - TimeUnit.DAYS.toMillis(28))
        val latestDate = Date(now - TimeUnit.DAYS.toMillis(1))
        getKitchenDailyPageViews(apiClient, kitchenId, oldestDate, latestDate, listener)
    }

    @JvmStatic
    fun getRecipeDailyPageViews(apiClient: ApiClient,
                                recipeId: Long,
                                listener: OnDailyPageViewListener) {
        val now = System.currentTimeMillis()
        val oldestDate = Date(now - TimeUnit.DAYS.toMillis(28))
        val latestDate = Date(now - TimeUnit.DAYS.toMillis(1))
        getRecipeDailyPageViews(apiClient, recipeId, oldestDate, latestDate, listener)
    }

    /**
     * onLoad receives the gap-filled list. onError receives the response for both network failures
     * and empty bodies.
     */
    interface OnDailyPageViewListener {
        abstract fun onLoad(pageViews: ArrayList<DailyPageView>)
        abstract fun onError(response: PantryResponse)
    }
}
