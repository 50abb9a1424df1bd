/*
 * Declares an RxJava client for HTTP requests by path, with one method per verb that returns a
 * Single emitting a GarageResponse. Post, put, patch and delete each have overloads whose body is
 * either a GarageRequestBody or a raw String. Query parameters default to an empty QueryParams. A
 * Callback set through setCallback receives permission and logout events.
 */
package com.torvera.android.activities.network.garage

import com.torvera.android.garage.request.GarageRequestBody
import com.torvera.android.garage.request.QueryParams
import com.torvera.android.garage.response.GarageResponse
import io.reactivex.Single
interface PantryApiClient {
    /**
     * The parameter is nullable, so the signature accepts null as well as a Callback.
     */
    fun setCallback(callback: Callback?)

    fun get(
        path: String,
        fields: String = "__default__",
        queryParams: QueryParams = QueryParams()
    ): Single<GarageResponse>

    /**
     * Because body follows the defaulted queryParams, a call that omits queryParams must pass body
     * by name, as in post(path, body = b).
     */
    fun post(
        path: String,
        queryParams: QueryParams = QueryParams(),
        body: GarageRequestBody
    ): Single<GarageResponse>

    fun post(path: String, queryParams: QueryParams = QueryParams(), body: String): Single<GarageResponse>

    fun put(path: String, queryParams: QueryParams = QueryParams(), body: GarageRequestBody): Single<GarageResponse>

    fun put(path: String, queryParams: QueryParams = QueryParams(), body: String): Single<GarageResponse>

    fun patch(path: String, queryParams: QueryParams = QueryParams(), body: GarageRequestBody): Single<GarageResponse>

    fun patch(path: String, queryParams: QueryParams = QueryParams(), body: String): Single<GarageResponse>

    fun delete(path: String, queryParams: QueryParams = QueryParams()): Single<GarageResponse>

    fun delete(path: String, queryParams: QueryParams = QueryParams(), body: String): Single<GarageResponse>

    /**
     * The hidden-permission event carries the PantryException, so the receiver can inspect its
     * parsed status and code.
     */
    interface Callback {
        fun onHiddenPermissionError(exception: PantryException)

        fun onLogout()
    }
}
