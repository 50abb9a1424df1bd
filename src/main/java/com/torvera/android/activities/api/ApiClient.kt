/*
 * Wraps a PantryApiClient so callback-style screens can send GET, PUT, DELETE and POST requests.
 * Each verb method asks the wrapped client for a Single and passes it to request. request runs it
 * on the io scheduler and delivers the result on the main thread. The GarageResponse or the
 * Throwable is wrapped in a PantryResponse for the ResponseListener. mergeShopsWithParams builds
 * on the query-string put to reach one fixed endpoint and adapts the outcome to a RequestListener.
 */
package com.torvera.android.activities.api

import io.reactivex.disposables.Disposable
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.network.garage.legacy.PantryResponse
import com.torvera.android.activities.network.garage.legacy.QueryParams
import com.torvera.android.activities.network.garage.legacy.ResponseListener
import com.torvera.android.garage.response.GarageResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import com.torvera.android.pantryman.ApiError
import com.torvera.android.pantryman.listeners.RequestListener
import org.json.JSONObject
import io.reactivex.Single
class ApiClient(private val pantryApiClient: PantryApiClient) {

    /**
     * Subscribes at once, so the request starts as soon as a verb method is called; the verb
     * methods here discard the returned Disposable.
     */
    private fun request(single: Single<GarageResponse>, listener: ResponseListener): Disposable {
        return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Success and failure both reach the listener as a PantryResponse, built from
                    // the GarageResponse in one case and from the Throwable in the other.
                    listener.onResponse(PantryResponse(it))
                }, {
                    listener.onErrorResponse(PantryResponse(it))
                }
            )
    }

    /**
     * Being an operator, this can also be called with index syntax, as client[path, params,
     * listener].
     */
    operator fun get(path: String, params: QueryParams, listener: ResponseListener) {
        Timber.d("get:%s", path)
        // The legacy QueryParams is handed over as its garageQueryParams; the string "__default__"
        // is passed through unchanged as the second argument.
        request(pantryApiClient.get(path, "__default__", params.garageQueryParams), listener)
    }

    /**
     * An empty QueryParams means the request carries no query parameters.
     */
    fun get(path: String, listener: ResponseListener) {
        get(path, QueryParams(), listener)
    }

    fun put(path: String, body: JSONObject, listener: ResponseListener) {
        // The JSON body is sent as its string form, with an empty garage QueryParams so nothing is
        // added to the query string.
        request(pantryApiClient.put(path, com.torvera.android.garage.request.QueryParams(), body.toString()), listener)
    }

    /** The parameters go in the query string; the body is empty. */
    fun put(path: String, params: QueryParams, listener: ResponseListener) {
        request(pantryApiClient.put(path, params.garageQueryParams, ""), listener)
    }

    fun delete(path: String, listener: ResponseListener) {
        request(pantryApiClient.delete(path), listener)
    }

    fun post(path: String, body: JSONObject, listener: ResponseListener) {
        request(pantryApiClient.post(path, com.torvera.android.garage.request.QueryParams(), body.toString()), listener)
    }

    /** Takes the followed shops of the device's user over into the signed-in user's (PUT /v1/me/subscribed_shops). */
    fun mergeShops(listener: RequestListener) = mergeShopsWithParams(listOf(android.util.Pair("merge", "1")), listener)

    /**
     * Each pair becomes one query parameter; mergeShops passes the single pair merge=1. The
     * response body is ignored: any success gives onSuccess(null), and an error gives an ApiError
     * built from the status code alone.
     */
    fun mergeShopsWithParams(queries: List<android.util.Pair<String, String>>, listener: RequestListener) {
        val params = QueryParams()
        queries.forEach { params.put(it.first, it.second) }
        put("/v1/me/subscribed_shops", params, object : ResponseListener {
            override fun onResponse(response: PantryResponse) = listener.onSuccess(null)
            override fun onErrorResponse(response: PantryResponse) = listener.onFailure(ApiError(response.statusCode))
        })
    }

    /**
     * getInstance resolves ApiClient from the RoboGuice injector for the given context, so the
     * instance and its PantryApiClient come from that binding.
     */
    companion object {
        /** The legacy screens' client, as RoboGuice binds it for the app. */
        @JvmStatic
        fun getInstance(context: android.content.Context): ApiClient =
            roboguice.RoboGuice.getInjector(context).getInstance(ApiClient::class.java)
    }
}
