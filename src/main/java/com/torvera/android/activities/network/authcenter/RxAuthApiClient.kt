/*
 * Turns the callback-based AuthCenterClient into RxJava Singles, one method per authentication
 * grant. Each method builds a request with the client's id and secret, sets a request type and its
 * parameters, and sends it with an RxAuthResponseListener that passes the callback result to the
 * Single's emitter. The AuthResponse is then mapped into a Resource. Nothing is sent until
 * subscription, and each new subscription sends a new request.
 */
package com.torvera.android.activities.network.authcenter

import com.torvera.auth_center.client.AuthCenterClient
import com.torvera.auth_center.request.AuthRequestBuilder
import com.torvera.auth_center.response.AuthResponse
import com.torvera.auth_center.type.AuthRequestType
import com.torvera.android.activities.models.UserId
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
class RxAuthApiClient(
    private val authCenterClient: AuthCenterClient
) {

    /**
     * A null userId gives a null resourceOwnerId rather than an error; otherwise the value goes
     * through toLong() and is wrapped in UserId.
     */
    private fun translate(response: AuthResponse): Resource =
        Resource(accessToken = response.accessToken,
                 refreshToken = response.refreshToken,
                 resourceOwnerId = response.userId?.toLong()?.let { UserId(it) })

    fun authenticateByOpenid(identifier: String, provider: String): Single<Resource> {
        // The request is built and sent only inside this subscribe callback, so an unsubscribed
        // Single never contacts the server.
        val source = SingleOnSubscribe<AuthResponse> { emitter ->
            val listener = RxAuthResponseListener(emitter)
            val builder = AuthRequestBuilder(authCenterClient.clientId, authCenterClient.clientSecret)
            builder.requestType = AuthRequestType.SIGNED_OPENID
            builder.parameters["identifier"] = identifier
            builder.parameters["provider"] = provider
            // The call returns before the response arrives; the result reaches the Single only
            // through the listener.
            authCenterClient.send(builder.build(), listener)
        }
        // map applies translate to the emitted response, and an exception thrown inside translate
        // becomes the Single's error.
        return Single.create(source).map { translate(it) }
    }

    /**
     * Exchanges a stored refresh token for new tokens, sent under the "refresh_token" key.
     */
    fun authenticateByRefreshToken(refreshToken: String): Single<Resource> {
        val source = SingleOnSubscribe<AuthResponse> { emitter ->
            val listener = RxAuthResponseListener(emitter)
            val builder = AuthRequestBuilder(authCenterClient.clientId, authCenterClient.clientSecret)
            builder.requestType = AuthRequestType.SIGNED_REFRESH_TOKEN
            builder.parameters["refresh_token"] = refreshToken
            authCenterClient.send(builder.build(), listener)
        }
        return Single.create(source).map { translate(it) }
    }

    /**
     * Sends the authorization code under the "code" key.
     */
    fun authenticateBySignedAuthorizationCode(authorizationCode: String): Single<Resource> {
        val source = SingleOnSubscribe<AuthResponse> { emitter ->
            val listener = RxAuthResponseListener(emitter)
            val builder = AuthRequestBuilder(authCenterClient.clientId, authCenterClient.clientSecret)
            builder.requestType = AuthRequestType.SIGNED_AUTHORIZATION_CODE
            builder.parameters["code"] = authorizationCode
            authCenterClient.send(builder.build(), listener)
        }
        return Single.create(source).map { translate(it) }
    }

    /**
     * Sends the device identifier under the "device_id" key.
     */
    fun authenticateBySignedDeviceIdentifier(deviceIdentifier: String): Single<Resource> {
        val source = SingleOnSubscribe<AuthResponse> { emitter ->
            val listener = RxAuthResponseListener(emitter)
            val builder = AuthRequestBuilder(authCenterClient.clientId, authCenterClient.clientSecret)
            builder.requestType = AuthRequestType.SIGNED_DEVICE_IDENTIFIER
            builder.parameters["device_id"] = deviceIdentifier
            authCenterClient.send(builder.build(), listener)
        }
        return Single.create(source).map { translate(it) }
    }

    /**
     * Sends username and password as two request parameters in one signed-password request.
     */
    fun authenticateBySignedPassword(username: String, password: String): Single<Resource> {
        val source = SingleOnSubscribe<AuthResponse> { emitter ->
            val listener = RxAuthResponseListener(emitter)
            val builder = AuthRequestBuilder(authCenterClient.clientId, authCenterClient.clientSecret)
            builder.requestType = AuthRequestType.SIGNED_PASSWORD
            builder.parameters["username"] = username
            builder.parameters["password"] = password
            authCenterClient.send(builder.build(), listener)
        }
        return Single.create(source).map { translate(it) }
    }
}
