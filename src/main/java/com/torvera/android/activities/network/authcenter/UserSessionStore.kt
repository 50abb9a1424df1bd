/*
 * Adds session handling on top of a CredentialsStore and delegates all of the store's members to
 * it. accessToken and resourceOwnerId have no override, so they live only in this instance's
 * fields; refreshToken, loginType and the credential fields go through the delegate. The resource
 * and credential properties read or write several fields in one step. The invalidate methods clear
 * progressively wider sets, from the access token alone up to a whole login method.
 */
package com.torvera.android.activities.network.authcenter

import com.torvera.android.activities.models.UserId

class UserSessionStore(private val credentialsStore: CredentialsStore) : CredentialsStore by credentialsStore {
    /**
     * Clears device, password and open id logins; the shared token and loginType resets simply
     * repeat.
     */
    fun invalidateCredentials() {
        invalidateDeviceIdentifier()
        invalidateSignedPassword()
        invalidateSignedOpenId()
    }

    /**
     * Keeps the refresh token and login credentials, so only the access token and owner id are
     * lost.
     */
    fun invalidateAccessToken() {
        accessToken = null
        resourceOwnerId = null
    }

    fun invalidateSignedOpenId() {
        accessToken = null
        resourceOwnerId = null
        refreshToken = null
        loginType = null
        // Assigning a pair of nulls goes through the setter below and nulls both stored open id
        // fields.
        signedOpenIdCredentials = SignedOpenIdCredential(null, null)
    }

    fun invalidateRefreshToken() {
        accessToken = null
        resourceOwnerId = null
        refreshToken = null
    }

    fun invalidateDeviceIdentifier() {
        accessToken = null
        resourceOwnerId = null
        refreshToken = null
        loginType = null
        deviceIdentifier = null
    }

    fun invalidateSignedPassword() {
        accessToken = null
        resourceOwnerId = null
        refreshToken = null
        loginType = null
        signedPasswordCredential = SignedPasswordCredential(null, null)
    }

    /**
     * The private setter leaves the invalidate methods and the resource setter as the only
     * writers.
     */
    var accessToken: String? = null
        private set
    var resourceOwnerId: UserId? = null
        private set

    /**
     * The getter builds a new Resource on each read; the setter copies all three fields, so a null
     * in the value also clears the stored one.
     */
    var resource: Resource
        get() = Resource(
            accessToken = accessToken,
            resourceOwnerId = resourceOwnerId,
            refreshToken = refreshToken
        )
        set(value) {
            accessToken = value.accessToken
            resourceOwnerId = value.resourceOwnerId
            refreshToken = value.refreshToken
        }

    var signedOpenIdCredentials: SignedOpenIdCredential
        get() = SignedOpenIdCredential(
            openIdIdentifier = openIdIdentifier,
            openIdProvider = openIdProvider
        )
        set(value) {
            openIdIdentifier = value.openIdIdentifier
            openIdProvider = value.openIdProvider
        }

    var signedPasswordCredential: SignedPasswordCredential
        get() = SignedPasswordCredential(
            email = email,
            password = password
        )
        set(value) {
            email = value.email
            password = value.password
        }

    data class SignedOpenIdCredential(val openIdIdentifier: String?, val openIdProvider: String?) {
        /**
         * Both fields must be non-blank; for example ("abc", " ") is invalid.
         */
        val isValid
            get() = !openIdIdentifier.isNullOrBlank() && !openIdProvider.isNullOrBlank()
    }

    data class SignedPasswordCredential(val email: String?, val password: String?) {
        val isValid
            get() = !email.isNullOrBlank() && !password.isNullOrBlank()
    }
}
