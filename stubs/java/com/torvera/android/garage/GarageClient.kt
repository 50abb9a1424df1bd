// Stand-in for the maker's HTTP client library "garage" (not served by any registry): a small client on
// OkHttp with only the members the app calls. Requests go to endpoint + pathPrefix + path; a 2xx answer
// reaches onSuccess as a GarageResponse, any other status reaches onError as a GarageResponseError.
// A client built with an accessToken sends it as "Authorization: Bearer <token>" on every request.
package com.torvera.android.garage

import com.torvera.android.garage.request.GarageRequestBody
import com.torvera.android.garage.request.QueryParams
import com.torvera.android.garage.response.GarageResponse
import com.torvera.android.garage.response.GarageResponseError
import com.torvera.android.garage.response.GarageResponseListener
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class GarageClient private constructor(
    private val httpClient: OkHttpClient,
    private val endpoint: String,
    private val pathPrefix: String,
    private val accessToken: String?,
) {
    class Builder {
        private var httpClient: OkHttpClient? = null
        private var endpoint: String? = null
        private var pathPrefix: String = "/"
        var accessToken: String? = null

        fun httpClient(httpClient: OkHttpClient) = apply { this.httpClient = httpClient }
        fun endpoint(endpoint: String) = apply { this.endpoint = endpoint }
        fun pathPrefix(pathPrefix: String) = apply { this.pathPrefix = pathPrefix }
        fun build() = GarageClient(httpClient ?: OkHttpClient(), checkNotNull(endpoint) { "endpoint" }, pathPrefix, accessToken)
    }

    fun get(path: String, fields: String, params: QueryParams, listener: GarageResponseListener) {
        val query = if (fields == "__default__") params else params.copy().put("fields", fields)
        send("GET", path, query, null, listener)
    }

    fun post(path: String, params: QueryParams, json: String, listener: GarageResponseListener) =
        send("POST", path, params, json.toRequestBody(JSON), listener)

    fun post(path: String, params: QueryParams, listener: GarageResponseListener) =
        send("POST", path, params, ByteArray(0).toRequestBody(), listener)

    fun post(path: String, params: QueryParams, body: GarageRequestBody, listener: GarageResponseListener) =
        send("POST", path, params, body.toRequestBody(), listener)

    fun put(path: String, params: QueryParams, json: String, listener: GarageResponseListener) =
        send("PUT", path, params, json.toRequestBody(JSON), listener)

    fun put(path: String, params: QueryParams, body: GarageRequestBody, listener: GarageResponseListener) =
        send("PUT", path, params, body.toRequestBody(), listener)

    fun patch(path: String, params: QueryParams, json: String, listener: GarageResponseListener) =
        send("PATCH", path, params, json.toRequestBody(JSON), listener)

    fun patch(path: String, params: QueryParams, body: GarageRequestBody, listener: GarageResponseListener) =
        send("PATCH", path, params, body.toRequestBody(), listener)

    fun delete(path: String, params: QueryParams, json: String, listener: GarageResponseListener) =
        send("DELETE", path, params, json.toRequestBody(JSON), listener)

    fun delete(path: String, params: QueryParams, listener: GarageResponseListener) =
        send("DELETE", path, params, null, listener)

    private fun send(method: String, path: String, params: QueryParams, body: RequestBody?, listener: GarageResponseListener) {
        val url = (endpoint.trimEnd('/') + "/" + (pathPrefix.trim('/') + "/" + path.trimStart('/')).trimStart('/'))
            .toHttpUrl().newBuilder().apply { params.params.forEach { (k, v) -> addQueryParameter(k, v) } }.build()
        val request = Request.Builder().url(url).method(method, body)
            .apply { accessToken?.let { header("Authorization", "Bearer $it") } }.build()
        httpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = listener.onError(e)

            override fun onResponse(call: Call, response: Response) {
                val text = response.use { it.body?.string().orEmpty() }
                if (response.isSuccessful) {
                    listener.onSuccess(GarageResponse(response.code, text, url, response.headers))
                } else {
                    listener.onError(
                        GarageResponseError(response.code, response.message, text, url.toString(), method, response.headers)
                    )
                }
            }
        })
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
