/*
 * Implements PantryApiClient so that only get does work: it records each path and fields pair and
 * returns the Single given to the constructor. Every other request method throws when called. A
 * data store under test can therefore be checked for the requests it made and fed a fixed answer.
 */
package com.torvera.android.activities.network.garage

import com.torvera.android.garage.request.GarageRequestBody
import com.torvera.android.garage.request.QueryParams
import com.torvera.android.garage.response.GarageResponse
import io.reactivex.Single

/** Answers every GET with the given Single and keeps the path and fields asked for; data stores under test call nothing else. */
class GetOnlyPantryApiClient(private val answer: Single<GarageResponse>) : PantryApiClient {
    /**
     * Kept in call order as path to fields pairs; query params are not recorded.
     */
    val requests = mutableListOf<Pair<String, String>>()

    /**
     * The callback is dropped, so no logout or permission callback can reach the caller.
     */
    override fun setCallback(callback: PantryApiClient.Callback?) = Unit
    override fun get(path: String, fields: String, queryParams: QueryParams): Single<GarageResponse> {
        requests += path to fields
        // The same Single is returned for every call, so each subscription gets whatever that
        // Single emits.
        return answer
    }
    /**
     * Kotlin's error throws IllegalStateException at call time with the path as its message, not
     * as a failed Single.
     */
    override fun post(path: String, queryParams: QueryParams, body: GarageRequestBody): Single<GarageResponse> = error(path)
    override fun post(path: String, queryParams: QueryParams, body: String): Single<GarageResponse> = error(path)
    override fun put(path: String, queryParams: QueryParams, body: GarageRequestBody): Single<GarageResponse> = error(path)
    override fun put(path: String, queryParams: QueryParams, body: String): Single<GarageResponse> = error(path)
    override fun patch(path: String, queryParams: QueryParams, body: GarageRequestBody): Single<GarageResponse> = error(path)
    override fun patch(path: String, queryParams: QueryParams, body: String): Single<GarageResponse> = error(path)
    override fun delete(path: String, queryParams: QueryParams): Single<GarageResponse> = error(path)
    override fun delete(path: String, queryParams: QueryParams, body: String): Single<GarageResponse> = error(path)
}
