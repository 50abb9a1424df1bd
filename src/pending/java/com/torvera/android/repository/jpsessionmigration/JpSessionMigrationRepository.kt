/*
 * Sends an encrypted refresh token, a timestamp, a nonce and a device client id to the token
 * migration endpoint, and turns the reply into an `AuthorizationResult`. If the result has an auth
 * token, the token is stored in the session before the device token is registered. Non-2xx replies
 * and `TorveraHttpException` failures both reach the caller as `TokenMigrationException` with the
 * HTTP status. Any other error is rethrown unchanged.
 */
package com.torvera.android.repository.jpsessionmigration

import api.AuthorizationsApi
import com.torvera.android.entity.AuthorizationResult
import com.torvera.android.networkcontract.TorveraHttpException
import com.torvera.android.openapi.data.MigrateJpTokenAndroidRequestBodyDTO
import com.torvera.android.openapi.data.MigrateJpTokenAndroidRequestBodyWrapperDTO
import firebase.FirebaseDeviceTokenService
import java.net.HttpURLConnection
import mapper.AuthMapper
import network.runSuspendCatching
import session.Session

class JpSessionMigrationRepository(
    private val authorizationsApi: AuthorizationsApi,
    private val authMapper: AuthMapper,
    private val session: Session,
    private val firebaseDeviceTokenService: FirebaseDeviceTokenService,
) {

    /**
     * `statusCode` holds the HTTP status of either a non-2xx response or a caught
     * `TorveraHttpException`.
     */
    class TokenMigrationException(val statusCode: Int) : RuntimeException()

    suspend fun migrateJpSession(
        encryptedRefreshToken: String,
        timestamp: String,
        nonce: String,
        deviceClientId: String
    ): AuthorizationResult {
        /**
         * A success returns the block's value. The failure branch always throws, so the caller
         * gets a result or an exception.
         */
        return runSuspendCatching {
            val response = authorizationsApi.migrateJpToken(
                MigrateJpTokenAndroidRequestBodyWrapperDTO(
                    MigrateJpTokenAndroidRequestBodyDTO(
                        encryptedRefreshToken,
                        timestamp,
                        deviceClientId,
                        nonce
                    )
                )
            )
            // Non-2xx responses throw TokenMigrationException with the status code. It is not a
            // TorveraHttpException, so getOrElse rethrows it unchanged.
            if (!response.isSuccessful) {
                throw TokenMigrationException(response.code())
            }
            // A 201 reply maps to `CREATED`, and any other 2xx status, such as 200, maps to `OK`.
            val code = when (response.code()) {
                HttpURLConnection.HTTP_CREATED -> AuthorizationResult.Code.CREATED
                else -> AuthorizationResult.Code.OK
            }
            val authorizationResult =
                authMapper.map(response.body()?.result, code) ?: AuthorizationResult(code, null, null)
            authorizationResult.authToken?.let {
                session.updateAuthToken(it)
                // Registration runs only when a token came back, and only after the session holds
                // it.
                firebaseDeviceTokenService.registerDeviceToken()
            }
            authorizationResult
        }.getOrElse { error ->
            // HTTP failures are reported with their status code
            if (error is TorveraHttpException) {
                throw TokenMigrationException(error.httpCode)
            }
            throw error
        }
    }
}
