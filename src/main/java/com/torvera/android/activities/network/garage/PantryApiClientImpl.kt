/*
 * Wraps a callback-based GarageClient in RxJava Singles for calls to the endpoint given at
 * construction, and runs every returned Single through one shared pipeline. Each verb method
 * builds a Single whose subscription issues the call with a RxSingleGarageResponseListener, then
 * passes that builder to request. request applies, in order, a retry step that may invalidate
 * tokens and resubscribe once, a step that reports logout conditions, and a step that reports
 * hidden-permission errors. The only mutable state is the optional callback that the last two
 * steps notify.
 */
package com.torvera.android.activities.network.garage

import com.torvera.android.activities.network.authcenter.AuthenticationFailedException
import com.torvera.android.activities.network.authcenter.TorveraAuth
import com.torvera.android.garage.GarageClient
import com.torvera.android.garage.request.GarageRequestBody
import com.torvera.android.garage.request.QueryParams
import com.torvera.android.garage.response.GarageResponse
import timber.log.Timber
import okhttp3.OkHttpClient
import io.reactivex.Single
import io.reactivex.SingleSource
class PantryApiClientImpl(
    private val torveraAuth: TorveraAuth,
    okHttpClient: OkHttpClient,
    private val pantryEndpoint: String,
) : PantryApiClient {

    /**
     * Built once with "/" as the path prefix, so every request shares this client and the given
     * OkHttpClient.
     */
    private val garageClient = GarageClient.Builder().httpClient(okHttpClient)
        .endpoint(pantryEndpoint).pathPrefix("/").build()

    /**
     * Nullable; while it is unset, the logout and hidden-permission steps still observe errors but
     * notify no one.
     */
    private var callback: PantryApiClient.Callback? = null

    override fun get(path: String, fields: String, params: QueryParams): Single<GarageResponse> {
        // Only get logs its request, at debug level, with params rendered through its string form.
        Timber.d("get:$path?$params&fields=$fields")
        // Single.create runs its block on every subscription, so a retry resubscribes and sends
        // the whole call again rather than replaying a cached result.
        return request { client ->
            Single.create {
                client.get(path, fields, params, RxSingleGarageResponseListener(it))
            }
        }
    }

    override fun post(path: String, params: QueryParams, json: String): Single<GarageResponse> {
        return request { client ->
            Single.create {
                client.post(path, params, json, RxSingleGarageResponseListener(it))
            }
        }
    }

    override fun put(path: String, params: QueryParams, json: String): Single<GarageResponse> {
        return request { client ->
            Single.create {
                client.put(path, params, json, RxSingleGarageResponseListener(it))
            }
        }
    }

    override fun delete(path: String, params: QueryParams, json: String): Single<GarageResponse> {
        return request { client ->
            Single.create {
                client.delete(path, params, json, RxSingleGarageResponseListener(it))
            }
        }
    }

    override fun delete(path: String, params: QueryParams): Single<GarageResponse> {
        return request { client ->
            Single.create {
                client.delete(path, params, RxSingleGarageResponseListener(it))
            }
        }
    }

    override fun patch(path: String, queryParams: QueryParams, body: GarageRequestBody): Single<GarageResponse> {
        return request { client ->
            Single.create {
                client.patch(path, queryParams, body, RxSingleGarageResponseListener(it))
            }
        }
    }

    override fun patch(path: String, queryParams: QueryParams, body: String): Single<GarageResponse> {
        return request { client ->
            Single.create {
                client.patch(path, queryParams, body, RxSingleGarageResponseListener(it))
            }
        }
    }

    override fun post(path: String, params: QueryParams, body: GarageRequestBody): Single<GarageResponse> {
        return request { client ->
            Single.create {
                client.post(path, params, body, RxSingleGarageResponseListener(it))
            }
        }
    }

    override fun put(path: String, params: QueryParams, body: GarageRequestBody): Single<GarageResponse> {
        return request { client ->
            Single.create {
                client.put(path, params, body, RxSingleGarageResponseListener(it))
            }
        }
    }

    fun getCallback(): PantryApiClient.Callback? = callback

    override fun setCallback(callback: PantryApiClient.Callback?) {
        this.callback = callback
    }

    /**
     * Decides whether the retry step resubscribes. RxJava passes 1 for the first failure, so with
     * an unauthorized status a count of 1 returns true and a count of 2 returns false: at most one
     * retry per request.
     */
    internal fun needToRetryRequest(retryCount: Int, throwable: Throwable): Boolean {
        if (retryCount > 1) return false
        // Only PantryException carries an errorStatus; any other error, including
        // AuthenticationFailedException, fails without a retry.
        if (throwable !is PantryException) return false

        val errorStatus = throwable.errorStatus
        return errorStatus.isUnauthorized || errorStatus.isMissingScopeError || errorStatus.isInvalidDeviceToken || errorStatus.isDeviceGuestNotFoundError
    }

    /**
     * Order matters: retry is innermost, so the logout and hidden-permission steps see only an
     * error that survived or skipped the retry, never a first failure that the retry then
     * recovered.
     */
    internal fun request(requestFunction: (GarageClient) -> Single<GarageResponse>): Single<GarageResponse> {
        return requestFunction(garageClient)
            .compose(retryIfNeeded())
            .compose(logoutIfNeeded())
            .compose(requestUserDataIfNeeded())
    }

    internal fun requestUserDataIfNeeded(): (Single<GarageResponse>) -> SingleSource<GarageResponse> {
        return { upstream ->
            upstream.doOnError {
                if (it is PantryException) {
                    if (it.errorStatus.isHiddenPermissionError) {
                        callback?.onHiddenPermissionError(it)
                    }
                }
            }
        }
    }

    internal fun logoutIfNeeded(): (Single<GarageResponse>) -> SingleSource<GarageResponse> {
        return { upstream ->
            upstream.doOnError {
                // An authentication failure and a PantryException whose status requires a resource
                // owner both end in the same onLogout notification.
                if (it is AuthenticationFailedException) {
                    callback?.onLogout()
                }
                else if (it is PantryException) {
                    if (it.errorStatus.isResourceOwnerRequired) {
                        callback?.onLogout()
                    }
                }
            }
        }
    }

    internal fun retryIfNeeded(): (Single<GarageResponse>) -> Single<GarageResponse> {
        return { upstream ->
            // リトライする場合は再リクエスト前にトークンを無効化する
            val retryPredicate = { retryCount: Int, throwable: Throwable ->
                val shouldRetry =
                    needToRetryRequest(retryCount, throwable)
                if (shouldRetry && throwable is PantryException) {
                    val errorStatus = throwable.errorStatus
                    // An unauthorized status drops only the access token, while a missing scope
                    // drops the refresh token as well. Invalid-device-token and
                    // device-guest-not-found statuses retry here without touching either token.
                    if (errorStatus.isUnauthorized) {
                        torveraAuth.invalidateAccessToken()
                    }
                    if (errorStatus.isMissingScopeError) {
                        torveraAuth.invalidateAccessToken()
                        torveraAuth.invalidateRefreshToken()
                    }
                }
                shouldRetry
            }
            // Single.wrap adapts the SingleSource; retry with a two-argument predicate passes the
            // failure count and the error to retryPredicate, and resubscribes only when it returns
            // true.
            Single.wrap(upstream).retry(retryPredicate)
        }
    }
}
