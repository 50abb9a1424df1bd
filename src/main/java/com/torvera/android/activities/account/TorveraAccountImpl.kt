/*
 * Implements the account operations: four login paths through TorveraAuth, a user refresh through
 * AppInitializationRepository, and a logout that clears cookies, credentials, caches and feature
 * patterns. Each login turns a rejected-credentials error into false. requestUserAfterLogin then
 * turns false into LoginError and true into a user refresh, logging out again if that refresh
 * fails. userFlow emits the cached user whenever notifyModified runs: at construction, after a
 * successful logout refresh, and after a refresh that returns a user different from the one cached
 * before. The remaining properties read stored credentials, tokens and status without any network
 * call.
 */
package com.torvera.android.activities.account

import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepository
import com.torvera.android.activities.datastore.appinitialization.TorveraUser
import com.torvera.android.activities.datastore.appinitialization.hasCommunicationMeans
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.appinitialization.isStaff
import com.torvera.android.activities.datastore.splashscreen.SplashScreenConditionDataStore
import com.torvera.android.activities.datastore.userfeatures.UserFeaturesDataStore
import com.torvera.android.activities.datastore.usersstatus.LocalUsersStatusDataStore
import com.torvera.android.activities.datastore.usersstatus.UsersStatus
import com.torvera.android.activities.logs.crashlytics.CrashlyticsSettings
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.authcenter.AuthenticationFailedException
import com.torvera.android.activities.network.authcenter.TorveraAuth
import com.torvera.android.activities.network.authcenter.CredentialsStore
import com.torvera.android.activities.network.authcenter.UserSessionStore
import com.torvera.android.pantryman.auth.AuthCredentials
import com.torvera.android.pantryman.auth.GrantType
import com.torvera.android.activities.puree.daifuku.logs.category.AuthenticationLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.utils.CookieUtils

import timber.log.Timber
import io.reactivex.schedulers.Schedulers
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import java.util.HashSet

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class TorveraAccountImpl @Inject constructor(
    private val torveraAuth: TorveraAuth,
    private val credentialsStore: CredentialsStore,
    private val appInitializationRepository: AppInitializationRepository,
    private val splashScreenConditionDataStore: SplashScreenConditionDataStore,
    private val cookieUtils: CookieUtils,
    private val userFeaturesDataStore: UserFeaturesDataStore,
    private val localUsersStatusDataStore: LocalUsersStatusDataStore
) : TorveraAccount {

    /**
     * With replay 0, a collector that subscribes later gets no earlier values. The one extra
     * buffer slot lets tryEmit hold a single pending value for a slow collector without
     * suspending.
     */
    private val _userFlow = MutableSharedFlow<TorveraUser?>(
        replay = 0,
        extraBufferCapacity = 1,
    )
    override val userFlow: SharedFlow<TorveraUser?> = _userFlow.asSharedFlow()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so both flow fields
     * already exist when this emits.
     */
    init {
        // init時に1度だけ書き込むようにする
        _userFlow.resetReplayCache()
        notifyModified()
    }

    override val cachedUser: TorveraUser?
        get() = appInitializationRepository.cachedUser

    override val userStatus: UsersStatus?
        get() = localUsersStatusDataStore.get()

    override val deviceIdentifier: String
        get() = torveraAuth.deviceIdentifier.orEmpty()

    /**
     * Falls back to the auth layer's resource owner id whenever no user is cached yet.
     */
    override val userIdOrResourceOwnerId: UserId?
        get() = cachedUser?.id ?: torveraAuth.resourceOwnerId

    override val authCredentials: AuthCredentials
        get() {
            // The grant type decides which stored identifier is sent. Any grant type other than
            // the two listed uses the stored email, and the stored password is passed in every
            // case.
            val grantType = GrantType.of(credentialsStore.loginType)
            val authId = when (grantType) {
                GrantType.SIGNED_OPENID -> credentialsStore.openIdIdentifier
                GrantType.SIGNED_DEVICE_IDENTIFIER -> credentialsStore.deviceIdentifier
                else -> credentialsStore.email
            }
            return AuthCredentials(authId, credentialsStore.password, grantType)
        }

    /**
     * The token is only read when the credentials store is also a UserSessionStore; otherwise this
     * is null.
     */
    override val accessToken: String?
        get() = (credentialsStore as? UserSessionStore)?.accessToken

    override val refreshToken: String?
        get() = credentialsStore.refreshToken

    override fun hasNoCredentials(): Boolean {
        return credentialsStore.loginType == null
    }

    /**
     * The && binds tighter than ||, so login is offered when nothing is stored, or when the stored
     * login type is signed_device_identifier and the cached user has no communication means.
     */
    override fun loginAvailable(): Boolean {
        return hasNoCredentials() ||
            credentialsStore.loginType == "signed_device_identifier" &&
            !cachedUser.hasCommunicationMeans()
    }

    /**
     * The lock is held only while the Single is assembled. The network login and the user refresh
     * run later, at subscription, outside it.
     */
    @Synchronized
    override fun loginBySignedPasswordAndUpdateUserData(
        username: String,
        password: String
    ): Single<TorveraUser> {
        // Success maps to true and AuthenticationFailedException maps to false, so
        // requestUserAfterLogin can tell them apart. Every other error passes through unchanged.
        return torveraAuth.loginBySignedPassword(username, password)
            .map { true }
            .onErrorResumeNext { throwable ->
                if (throwable is AuthenticationFailedException) {
                    // 認証失敗はエラーにせず false として後続処理に渡す
                    Single.just(false)
                } else {
                    Single.error(throwable)
                }
            }
            .compose(requestUserAfterLogin())
    }

    /**
     * Same flow as the password login, with the OpenID identifier and provider sent instead.
     */
    @Synchronized
    override fun loginBySignedOpenidAndUpdateUserData(
        identifier: String,
        provider: String
    ): Single<TorveraUser> {
        return torveraAuth.loginBySignedOpenid(identifier, provider)
            .map { true }
            .onErrorResumeNext { throwable ->
                if (throwable is AuthenticationFailedException) {
                    // 認証失敗はエラーにせず false として後続処理に渡す
                    Single.just(false)
                } else {
                    Single.error(throwable)
                }
            }
            .compose(requestUserAfterLogin())
    }

    /**
     * Same flow, authenticating with the given device identifier.
     */
    @Synchronized
    override fun loginWithDeviceIdentifierAndUpdateUserData(
        deviceIdentifier: String
    ): Single<TorveraUser> {
        return torveraAuth.loginBySignedDeviceIdentifier(deviceIdentifier)
            .map { true }
            .onErrorResumeNext { throwable ->
                if (throwable is AuthenticationFailedException) {
                    // 認証失敗はエラーにせず false として後続処理に渡す
                    Single.just(false)
                } else {
                    Single.error(throwable)
                }
            }
            .compose(requestUserAfterLogin())
    }

    /**
     * Same flow, authenticating with the authorization code.
     */
    @Synchronized
    override fun loginWithSignedAuthorizationCodeAndUpdateUserData(
        authorizationCode: String
    ): Single<TorveraUser> {
        return torveraAuth.loginBySignedAuthorizationCode(authorizationCode)
            .map { true }
            .onErrorResumeNext { throwable ->
                if (throwable is AuthenticationFailedException) {
                    // 認証失敗はエラーにせず false として後続処理に渡す
                    Single.just(false)
                } else {
                    Single.error(throwable)
                }
            }
            .compose(requestUserAfterLogin())
    }

    override fun logoutCompletable(reason: TorveraAccount.LogoutReason): Completable {
        // The log entry is sent when this method is called, not on subscription, so calling it
        // without subscribing logs a logout but clears nothing.
        AuthenticationLog.logout(reason.convertLogReason()).send()

        // At subscription these clearing steps run in order, and only then is the user fetched
        // again with the cleared credentials. The fetched user itself is discarded.
        return Completable.create {
            cookieUtils.removeAllCookie()
            torveraAuth.invalidateCredentials()
            appInitializationRepository.invalidateCache()
            userFeaturesDataStore.clearUserFeaturePatterns()
            it.onComplete()
        }
            .andThen(updateUserData())
            .ignoreElement()
            .doOnComplete {
                // Runs only when the refresh after clearing succeeds. On failure the error is
                // logged and swallowed and no user is emitted, so the returned Completable always
                // completes.
                notifyModified()
            }
            .doOnError {
                Timber.w(it)
            }
            .onErrorComplete()
    }

    private fun requestUserAfterLogin(): SingleTransformer<Boolean, TorveraUser> {
        return SingleTransformer { upstream ->
            upstream.flatMap { isValidCredential ->
                if (isValidCredential) {
                    // The login has succeeded, but fetching the user failed. The account is logged
                    // out again with this reason and the original refresh error is re-emitted;
                    // logoutCompletable never errors, so the caller sees that original throwable.
                    updateUserData()
                        .onErrorResumeNext { throwable ->
                            logoutCompletable(TorveraAccount.LogoutReason.REQUEST_USER_AFTER_LOGIN_FAILED)
                                .andThen(Single.error(throwable))
                        }
                } else {
                    // Rejected credentials reach the caller as LoginError rather than
                    // AuthenticationFailedException.
                    Single.error(TorveraAccount.LoginError())
                }
            }
        }
    }

    fun notifyModified() {
        // The result of tryEmit is ignored, so a value is dropped when a collector still has one
        // pending in the buffer.
        _userFlow.tryEmit(cachedUser)
    }

    fun setUserDataForAnalyticsServices(userData: TorveraUser) {
        // The last argument reflects whether credentials are stored at the moment of this call.
        CrashlyticsSettings.setUserStatus(
            userData.id,
            userData.isStaff(),
            userData.isPremiumUser(),
            true,
            hasNoCredentials()
        )
    }

    override fun updateUserData(): Single<TorveraUser> {
        // Read when updateUserData is called, not on subscription. If the refresh returns a user
        // equal to this snapshot, no emission follows.
        val assumedCachedUser = cachedUser
        return appInitializationRepository.updateUserData()
            .doOnSuccess {
                setUserDataForAnalyticsServices(it.torveraUser)
                // The blocked splash identifiers are replaced by a copy only when both the config
                // and its set are present; otherwise the previous value stays.
                it.usersInitializeConfig?.blockedSplashIdentifiers?.let { set ->
                    splashScreenConditionDataStore.blockedSplashIdentifiers = HashSet(set)
                }
            }
            .map { appInitialization ->
                appInitialization.torveraUser
            }
            .doOnSuccess {
                if (it != assumedCachedUser) {
                    notifyModified()
                }
            }
            .doOnError {
                // Errors are logged here but still propagate to the subscriber.
                Timber.w(it)
            }
    }

    override fun updateUserDataOnBackground() {
        // This is fire-and-forget on the IO scheduler. The disposable is discarded and errors are
        // swallowed after updateUserData has logged them.
        updateUserData()
            .ignoreElement()
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
            .subscribe()
    }
}
