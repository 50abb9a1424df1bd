/*
 * Defines authentication: an access token Single, one login call per credential kind that emits
 * the resulting Resource, read access to the stored device identifier and owner id, and three
 * calls that clear parts of the session.
 */
package com.torvera.android.activities.network.authcenter

import com.torvera.android.activities.models.UserId
import io.reactivex.Single
interface TorveraAuth {
    val accessToken: Single<Resource>
    val deviceIdentifier: String?
    val resourceOwnerId: UserId?
    fun loginBySignedPassword(username: String, password: String): Single<Resource>
    fun loginBySignedOpenid(openIdIdentifier: String, openIdProvider: String): Single<Resource>
    fun loginBySignedAuthorizationCode(authorizationCode: String): Single<Resource>
    fun loginBySignedDeviceIdentifier(deviceIdentifier: String): Single<Resource>
    fun invalidateRefreshToken()
    fun invalidateAccessToken()
    fun invalidateCredentials()
}
