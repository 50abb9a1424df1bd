package com.torvera.android.activities.network.authcenter

import com.torvera.android.activities.models.UserId
import yi.t_2

interface TorveraAuth {
    val accessToken: t_2<Resource>
    val deviceIdentifier: String?
    val resourceOwnerId: UserId?
    fun loginBySignedOpenid(openIdIdentifier: String, openIdProvider: String): t_2<Resource>
    fun loginBySignedAuthorizationCode(authorizationCode: String): t_2<Resource>
    fun loginBySignedDeviceIdentifier(deviceIdentifier: String): t_2<Resource>
    fun invalidateRefreshToken()
    fun invalidateAccessToken()
    fun invalidateCredentials()
}
