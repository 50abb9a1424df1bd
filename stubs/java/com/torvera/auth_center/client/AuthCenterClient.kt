// Stand-in for the maker's auth-center client library (not served by any registry): posts a token request
// as a form to the configured endpoint and reads access_token, refresh_token and user_id from the JSON answer.
package com.torvera.auth_center.client

import com.torvera.auth_center.response.AuthResponse
import com.torvera.auth_center.response.AuthResponseError
import com.torvera.auth_center.response.AuthResponseListener
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

class AuthCenterClient private constructor(
    private val endpoint: String,
    private val httpClient: OkHttpClient,
    val clientId: String,
    val clientSecret: String,
    private val scope: String,
) {
    class Builder {
        private var endpoint = ""
        private var httpClient = OkHttpClient()
        private var clientId = ""
        private var clientSecret = ""
        private var scope = ""

        fun endpoint(endpoint: String) = apply { this.endpoint = endpoint }
        fun httpClient(httpClient: OkHttpClient) = apply { this.httpClient = httpClient }
        fun clientId(clientId: String) = apply { this.clientId = clientId }
        fun clientSecret(clientSecret: String) = apply { this.clientSecret = clientSecret }
        fun scope(scope: String) = apply { this.scope = scope }
        fun build() = AuthCenterClient(endpoint, httpClient, clientId, clientSecret, scope)
    }

    fun send(parameters: Map<String, String>, listener: AuthResponseListener) {
        val form = FormBody.Builder().apply {
            (parameters + ("scope" to scope)).forEach { (k, v) -> add(k, v) }
        }.build()
        httpClient.newCall(Request.Builder().url(endpoint).post(form).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = listener.onError(e)

            override fun onResponse(call: Call, response: Response) {
                val text = response.use { it.body?.string().orEmpty() }
                if (!response.isSuccessful) return listener.onError(AuthResponseError(response))
                val value = try {
                    JSONObject(text).run {
                        AuthResponse(getString("access_token"), optString("refresh_token").ifEmpty { null }, optString("user_id").ifEmpty { null })
                    }
                } catch (e: Exception) {
                    return listener.onError(e)
                }
                listener.onSuccess(response, value)
            }
        })
    }
}
