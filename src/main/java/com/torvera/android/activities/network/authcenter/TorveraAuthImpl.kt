/*
 * Obtains and keeps the access token for API calls, with UserSessionStore as the only state.
 * accessToken serves the stored resource while its access token is non-blank. Otherwise
 * getAccessTokenInternal tries the refresh token, then re-logs in with the credentials saved for
 * the stored login type, and, when nothing is stored, asks the bootstrap endpoint for a new device
 * identifier. Each login saves its result only on success and maps a 401 to
 * CredentialsAuthenticationFailedException. getAccessTokenInternal rewraps that error per branch,
 * and accessToken reacts by clearing the matching credential and notifying the listener.
 */
package com.torvera.android.activities.network.authcenter

import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.garage.bootstrap.BootstrapDeviceIdentifiers
import com.torvera.android.activities.network.garage.bootstrap.BootstrapDeviceIdentifiersApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.AuthenticationLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.auth_center.response.AuthResponseError
import io.reactivex.Single
import io.reactivex.SingleTransformer

/**
 * The listener may be null; in that case a failed re-login only clears the store.
 */
internal class TorveraAuthImpl(
    private val authApiClient: RxAuthApiClient,
    private val bootstrapDeviceIdentifiersApiClient: BootstrapDeviceIdentifiersApiClient,
    private val userSessionStore: UserSessionStore,
    private val onCredentialsExpiredListener: OnCredentialsExpiredListener?
) : TorveraAuth {

    /**
     * The invalidate methods only forward to the store, and the next token request follows
     * whichever branch the store's remaining fields select.
     */
    override fun invalidateRefreshToken() {
        userSessionStore.invalidateRefreshToken()
    }

    override fun invalidateAccessToken() {
        userSessionStore.invalidateAccessToken()
    }

    override fun invalidateCredentials() {
        userSessionStore.invalidateCredentials()
    }

    /**
     * A new Single is built on each read of this property. Nothing runs until it is subscribed,
     * and each subscription repeats the lookup.
     */
    override val accessToken: Single<Resource> get() {
        return getAccessTokenInternal()
            .doOnError {
                when (it) {
                    is DeviceIdentifierAuthenticationFailedException -> {
                        userSessionStore.invalidateDeviceIdentifier()
                        // The listener fires only if a login type is still stored after the
                        // invalidation call above, so what the store's invalidate methods clear
                        // decides whether it fires.
                        if (!userSessionStore.loginType.isNullOrEmpty()) {
                            onCredentialsExpiredListener?.onCredentialsExpired()
                        }
                    }
                    is SignedPasswordAuthenticationFailedException -> {
                        userSessionStore.invalidateSignedPassword()
                        if (!userSessionStore.loginType.isNullOrEmpty()) {
                            onCredentialsExpiredListener?.onCredentialsExpired()
                        }
                    }
                    is SignedOpenIdAuthenticationFailedException -> {
                        userSessionStore.invalidateSignedOpenId()
                        if (!userSessionStore.loginType.isNullOrEmpty()) {
                            onCredentialsExpiredListener?.onCredentialsExpired()
                        }
                    }
                    is UnsupportedReAuthenticationException -> {
                        // Clears every stored credential instead of a single field.
                        userSessionStore.invalidateCredentials()
                        if (!userSessionStore.loginType.isNullOrEmpty()) {
                            onCredentialsExpiredListener?.onCredentialsExpired()
                        }
                    }
                }
            }
    }

    /**
     * Being internal, it lets code in this module get a token without accessToken's invalidation
     * and listener side effects.
     */
    internal fun getAccessTokenInternal(): Single<Resource> {
        // defer makes the branch choice at each subscription, so the store is read when
        // subscribed, not when this method is called.
        return Single.defer<Resource> {
            // The lock covers only the reads that choose a branch. The chosen Single is
            // subscribed, and any network call made, after the block returns, and the save steps
            // write to the store outside this lock.
            synchronized(userSessionStore) {
                if (!userSessionStore.accessToken.isNullOrBlank()) {
                    // Assumes resource is set whenever accessToken is non-blank. If it is not,
                    // checkNotNull throws inside defer and the Single fails with
                    // IllegalStateException.
                    return@defer Single.just(checkNotNull(userSessionStore.resource))
                }

                // The refresh token is tried before any stored credentials, whatever the login
                // type. An AuthenticationFailedException becomes
                // RefreshTokenAuthenticationFailedException, which the last handler turns into a
                // retry; other errors, such as a timeout, fail the Single unchanged.
                if (!userSessionStore.refreshToken.isNullOrBlank()) {
                    return@defer loginBySignedRefreshToken(checkNotNull(userSessionStore.refreshToken))
                        .onErrorResumeNext {
                            Single.error(
                                when (it) {
                                    is AuthenticationFailedException -> RefreshTokenAuthenticationFailedException(
                                        it
                                    )
                                    else -> it
                                }
                            )
                        }
                }

                // Each login-type branch returns, so at most one runs, and a null login type
                // matches none of the equals checks.
                if (userSessionStore.loginType.equals("signed_device_identifier")) {
                    if (!userSessionStore.deviceIdentifier.isNullOrBlank()) {
                        return@defer loginBySignedDeviceIdentifier(checkNotNull(userSessionStore.deviceIdentifier))
                            .onErrorResumeNext {
                                Single.error(
                                    when (it) {
                                        is AuthenticationFailedException -> DeviceIdentifierAuthenticationFailedException(
                                            it
                                        )
                                        else -> it
                                    }
                                )
                            }
                    } else {
                        // With no stored identifier, this fails at once without a network call.
                        return@defer Single.error(
                            DeviceIdentifierAuthenticationFailedException(
                                AuthResourceInvalidException("deviceIdentifier is not found")
                            )
                        )
                    }
                }

                if (userSessionStore.loginType.equals("signed_password")) {
                    // Without a valid credential, this fails with no network call. The
                    // checkNotNull calls rely on a valid credential having both email and
                    // password.
                    return@defer if (userSessionStore.signedPasswordCredential.isValid) {
                        loginBySignedPassword(
                            checkNotNull(userSessionStore.signedPasswordCredential.email),
                            checkNotNull(userSessionStore.signedPasswordCredential.password)
                        ).onErrorResumeNext {
                            Single.error(
                                when (it) {
                                    is AuthenticationFailedException -> SignedPasswordAuthenticationFailedException(
                                        it
                                    )
                                    else -> it
                                }
                            )
                        }
                    } else {
                        Single.error(
                            SignedPasswordAuthenticationFailedException(
                                AuthResourceInvalidException("username/password is not found")
                            )
                        )
                    }
                }

                if (userSessionStore.loginType.equals("signed_openid")) {
                    // Same pattern as the password branch, using the stored openid identifier and
                    // provider.
                    return@defer if (userSessionStore.signedOpenIdCredentials.isValid) {
                        loginBySignedOpenid(
                            checkNotNull(userSessionStore.signedOpenIdCredentials.openIdIdentifier),
                            checkNotNull(userSessionStore.signedOpenIdCredentials.openIdProvider)
                        ).onErrorResumeNext {
                            Single.error(
                                when (it) {
                                    is AuthenticationFailedException -> SignedOpenIdAuthenticationFailedException(
                                        it
                                    )
                                    else -> it
                                }
                            )
                        }
                    } else {
                        Single.error(
                            SignedOpenIdAuthenticationFailedException(
                                AuthResourceInvalidException("signedOpenIdCredentials/signedOpenIdCredentials is not found")
                            )
                        )
                    }
                }

                // Covers login types that have no branch above, for example
                // signed_authorization_code, which the authorization code login stores.
                if (!userSessionStore.loginType.isNullOrBlank()) {
                    return@defer Single.error(
                        UnsupportedReAuthenticationException(
                            AuthResourceInvalidException("re-authorization by ${userSessionStore.loginType} is unsupported")
                        )
                    )
                }

                // Reached when the login type is null or blank; the first handler below turns this
                // into a bootstrap login.
                return@defer Single.error(AuthResourceNotFoundException("auth resource not found"))
            }
        }
            .onErrorResumeNext {
                // Only AuthResourceNotFoundException leads to a bootstrap login. Bootstrap errors,
                // like all other errors here, continue to the handler below.
                when (it) {
                    is AuthResourceNotFoundException -> loginByBootstrapDeviceIdentifiers()
                    else -> Single.error(it)
                }
            }
            .onErrorResumeNext {
                when (it) {
                    is RefreshTokenAuthenticationFailedException -> {
                        // Example: a 401 on the refresh token becomes
                        // CredentialsAuthenticationFailedException, then
                        // RefreshTokenAuthenticationFailedException. The refresh token is cleared
                        // and the whole lookup runs again, reaching the login-type branches if the
                        // store now reports the refresh token blank.
                        userSessionStore.invalidateRefreshToken()
                        getAccessTokenInternal()
                    }
                    else -> Single.error(it)
                }
            }
    }

    /**
     * Saves the resource, the login type and the identifier only on success. A 401 surfaces as
     * CredentialsAuthenticationFailedException, which getAccessTokenInternal wraps for the
     * device-identifier branch.
     */
    override fun loginBySignedDeviceIdentifier(deviceIdentifier: String): Single<Resource> =
        authApiClient.authenticateBySignedDeviceIdentifier(deviceIdentifier)
            .compose(saveResourceWithDeviceIdentifier(deviceIdentifier))
            .compose(throwAuthenticationFailedExceptionIfUnauthorized)
            .doOnSubscribe { AuthenticationLog.signedDeviceIdentifier().send() }
            .doOnSuccess { AuthenticationLog.signedDeviceIdentifierSucceeded().send() }
            .doOnError {
                // The 401 case is checked first because the transformer above has already turned
                // it into an AuthenticationFailedException. Other error responses log their status
                // code, and anything else, such as an IO error, logs a generic failure.
                when (it) {
                    is AuthenticationFailedException -> AuthenticationLog.signedDeviceIdentifierFailedWithUnauthorized().send()
                    is AuthResponseError -> AuthenticationLog.signedDeviceIdentifierFailedWithErrorResponse(
                            it.statusCode
                        ).send()
                    else -> AuthenticationLog.signedDeviceIdentifierFailed().send()
                }
            }

    /**
     * Stores the resource and login type but no credential, so once the tokens are gone
     * getAccessTokenInternal cannot repeat this login.
     */
    override fun loginBySignedAuthorizationCode(authorizationCode: String): Single<Resource> =
        authApiClient.authenticateBySignedAuthorizationCode(authorizationCode)
            .compose(saveResourceWithSignedAuthorizationCode())
            .compose(throwAuthenticationFailedExceptionIfUnauthorized)
            .doOnSubscribe { AuthenticationLog.signedAuthorizationCode().send() }
            .doOnSuccess { AuthenticationLog.signedAuthorizationCodeSucceeded().send() }
            .doOnError {
                when (it) {
                    is AuthenticationFailedException -> AuthenticationLog.signedAuthorizationCodeFailedWithUnauthorized().send()
                    is AuthResponseError -> AuthenticationLog.signedAuthorizationCodeFailedWithErrorResponse(
                            it.statusCode
                        ).send()
                    else -> AuthenticationLog.signedAuthorizationCodeFailed().send()
                }
            }

    /**
     * Saves the username and password as the credential only after a successful response, so a
     * failed attempt keeps the credential stored before it.
     */
    override fun loginBySignedPassword(username: String, password: String): Single<Resource> =
        authApiClient.authenticateBySignedPassword(username, password)
            .compose(saveResourceWithSignedPassword(username, password))
            .compose(throwAuthenticationFailedExceptionIfUnauthorized)
            .doOnSubscribe { AuthenticationLog.signedPassword().send() }
            .doOnSuccess { AuthenticationLog.signedPasswordSucceeded().send() }
            .doOnError {
                when (it) {
                    is AuthenticationFailedException -> AuthenticationLog.signedPasswordFailedWithUnauthorized().send()
                    is AuthResponseError -> AuthenticationLog.signedPasswordFailedWithErrorResponse(it.statusCode).send()
                    else -> AuthenticationLog.signedPasswordFailed().send()
                }
            }

    override fun loginBySignedOpenid(identifier: String, provider: String): Single<Resource> =
        authApiClient.authenticateByOpenid(identifier, provider)
            .compose(saveResourceWithSignedOpenId(identifier, provider))
            .compose(throwAuthenticationFailedExceptionIfUnauthorized)
            .doOnSubscribe { AuthenticationLog.signedOpenid().send() }
            .doOnSuccess { AuthenticationLog.signedOpenidTokenSucceeded().send() }
            .doOnError {
                when (it) {
                    is AuthenticationFailedException -> AuthenticationLog.signedOpenidFailedWithUnauthorized().send()
                    is AuthResponseError -> AuthenticationLog.signedOpenidFailedWithErrorResponse(it.statusCode).send()
                    else -> AuthenticationLog.signedOpenidFailed().send()
                }
            }

    /**
     * Private, so a refresh happens only through getAccessTokenInternal, which turns its
     * AuthenticationFailedException into the type that triggers a retry.
     */
    private fun loginBySignedRefreshToken(refreshToken: String): Single<Resource> =
        authApiClient.authenticateByRefreshToken(refreshToken)
            .compose(saveResourceWithoutLoginType())
            .compose(throwAuthenticationFailedExceptionIfUnauthorized)
            .doOnSubscribe { AuthenticationLog.signedRefreshToken().send() }
            .doOnSuccess { AuthenticationLog.signedRefreshTokenSucceeded().send() }
            .doOnError {
                when (it) {
                    is AuthenticationFailedException -> AuthenticationLog.signedRefreshTokenFailedWithUnauthorized().send()
                    is AuthResponseError -> AuthenticationLog.signedRefreshTokenFailedWithErrorResponse(it.statusCode).send()
                    else -> AuthenticationLog.signedRefreshTokenFailed().send()
                }
            }

    /**
     * Unlike the other logins, this sends no authentication log. translate turns the response into
     * an (identifier, resource) pair, and saving it makes signed_device_identifier the login type
     * for later re-logins.
     */
    private fun loginByBootstrapDeviceIdentifiers(): Single<Resource> =
        bootstrapDeviceIdentifiersApiClient.post()
            .map { it.translate() }
            .compose(saveResourceWithBootstrapDeviceIdentifiers())
            .compose(throwAuthenticationFailedExceptionIfUnauthorized)

    // Stores only the resource and keeps the current login type; used for refresh token logins.
    private fun saveResourceWithoutLoginType() =
        SingleTransformer<Resource, Resource> {
            it.doOnSuccess { resource ->
                userSessionStore.resource = resource
            }
        }

    /**
     * The save transformers run in doOnSuccess, so on an error the store is left unchanged.
     */
    private fun saveResourceWithDeviceIdentifier(deviceIdentifier: String) =
        SingleTransformer<Resource, Resource> {
            it.doOnSuccess { resource ->
                userSessionStore.resource = resource
                userSessionStore.loginType = "signed_device_identifier"
                userSessionStore.deviceIdentifier = deviceIdentifier
            }
        }

    /**
     * Saves both halves of the pair, then map drops the identifier so callers get only the
     * Resource.
     */
    private fun saveResourceWithBootstrapDeviceIdentifiers() =
        SingleTransformer<Pair<String, Resource>, Resource> {
            it.doOnSuccess { (deviceIdentifier, resource) ->
                userSessionStore.resource = resource
                userSessionStore.loginType = "signed_device_identifier"
                userSessionStore.deviceIdentifier = deviceIdentifier
            }.map {
                it.second
            }
        }

    private fun saveResourceWithSignedPassword(username: String, password: String) =
        SingleTransformer<Resource, Resource> {
            it.doOnSuccess { resource ->
                userSessionStore.resource = resource
                userSessionStore.loginType = "signed_password"
                userSessionStore.signedPasswordCredential = UserSessionStore.SignedPasswordCredential(username, password)
            }
        }

    private fun saveResourceWithSignedAuthorizationCode() =
        SingleTransformer<Resource, Resource> {
            it.doOnSuccess { resource ->
                userSessionStore.resource = resource
                userSessionStore.loginType = "signed_authorization_code"
            }
        }

    private fun saveResourceWithSignedOpenId(openIdIdentifier: String, openIdProvider: String) =
        SingleTransformer<Resource, Resource> {
            it.doOnSuccess { resource ->
                userSessionStore.resource = resource
                userSessionStore.loginType = "signed_openid"
                userSessionStore.signedOpenIdCredentials = UserSessionStore.SignedOpenIdCredential(openIdIdentifier, openIdProvider)
            }
        }

    // Turns a 401 error response into CredentialsAuthenticationFailedException.
    private val throwAuthenticationFailedExceptionIfUnauthorized: SingleTransformer<Resource, Resource>
        get() = SingleTransformer { upstream ->
            upstream.onErrorResumeNext { throwable ->
                val error = throwable as? AuthResponseError
                // Any other error, such as a 403 or 500 response or a non-HTTP failure, is
                // re-emitted unchanged. The original throwable is kept as the cause.
                if (error != null && error.statusCode == 401) {
                    Single.error(CredentialsAuthenticationFailedException(throwable))
                } else {
                    Single.error(throwable)
                }
            }
        }

    /**
     * Both values are read straight from the store and are null when it holds none.
     */
    override val resourceOwnerId: UserId? get() = userSessionStore.resourceOwnerId

    override val deviceIdentifier: String? get() = userSessionStore.deviceIdentifier
}


/**
 * The identifier comes first because saveResourceWithBootstrapDeviceIdentifiers destructures the
 * pair as (deviceIdentifier, resource). The raw resourceOwnerId is wrapped in a UserId.
 */
internal fun BootstrapDeviceIdentifiers.translate(): Pair<String, Resource> =
    deviceIdentifier to Resource(
        accessToken = accessToken,
        refreshToken = refreshToken,
        resourceOwnerId = UserId(resourceOwnerId)
    )
