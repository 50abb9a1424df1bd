/*
 * Declares the app's sign-in account. It has a login call for each credential kind (password,
 * OpenID, authorization code and device identifier), and each emits the refreshed user in a
 * Single. Logout is a Completable tagged with a reason. The cached user is exposed both directly
 * and as a shared flow. Default members derive the legacy User model, the login state and the plan
 * flags from cachedUser and hasNoCredentials, so an implementation only has to supply those two.
 * The token and credential defaults stay empty until overridden, and getInstance returns the
 * instance held by the application object.
 */
package com.torvera.android.activities.account

import android.content.Context
import com.torvera.android.activities.TorveraApplication
import com.torvera.android.activities.datastore.appinitialization.TorveraUser
import com.torvera.android.activities.datastore.appinitialization.hasKitchen
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.models.User
import com.torvera.android.pantryman.auth.AuthCredentials
import com.torvera.android.activities.datastore.usersstatus.UsersStatus
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.puree.daifuku.logs.type.AuthenticationLogoutReason
import kotlinx.coroutines.flow.SharedFlow
import io.reactivex.Completable
import io.reactivex.Single
interface TorveraAccount {
    /**
     * Callers pass the reason they log out; convertLogReason gives each reason its matching log
     * value.
     */
    fun logoutCompletable(reason: TorveraAccount.LogoutReason): Completable
    fun loginBySignedPasswordAndUpdateUserData(username: String, password: String): Single<TorveraUser>
    fun loginBySignedOpenidAndUpdateUserData(openid: String, provider: String): Single<TorveraUser>
    fun loginWithSignedAuthorizationCodeAndUpdateUserData(code: String): Single<TorveraUser>
    fun loginWithDeviceIdentifierAndUpdateUserData(identifier: String): Single<TorveraUser>
    fun updateUserData(): Single<TorveraUser>
    // runs in a background thread
    fun updateUserDataOnBackground()
    fun hasNoCredentials(): Boolean
    fun loginAvailable(): Boolean

    enum class LogoutReason {
        ACCOUNT_MIGRATION,
        WEBVIEW_URL_HOOK,
        WEBVIEW_JAVASCRIPT_INTERFACE,
        PANTRY_API_AUTHENTICATION_FAILED,
        REQUEST_USER_AFTER_LOGIN_FAILED,
        MAGICAL_COMMAND,
        DROP_ACCOUNT,
        DEBUG;

        /**
         * Maps each reason one-to-one onto the log value of the same name. The when has no else
         * branch, so a reason added here fails to compile until it is mapped too.
         */
        fun convertLogReason(): AuthenticationLogoutReason {
            return when (this) {
                ACCOUNT_MIGRATION -> AuthenticationLogoutReason.ACCOUNT_MIGRATION
                WEBVIEW_URL_HOOK -> AuthenticationLogoutReason.WEBVIEW_URL_HOOK
                WEBVIEW_JAVASCRIPT_INTERFACE -> AuthenticationLogoutReason.WEBVIEW_JAVASCRIPT_INTERFACE
                PANTRY_API_AUTHENTICATION_FAILED -> AuthenticationLogoutReason.PANTRY_API_AUTHENTICATION_FAILED
                REQUEST_USER_AFTER_LOGIN_FAILED -> AuthenticationLogoutReason.REQUEST_USER_AFTER_LOGIN_FAILED
                MAGICAL_COMMAND -> AuthenticationLogoutReason.MAGICAL_COMMAND
                DROP_ACCOUNT -> AuthenticationLogoutReason.DROP_ACCOUNT
                DEBUG -> AuthenticationLogoutReason.DEBUG
            }
        }
    }

    val userIdOrResourceOwnerId: UserId?
    val cachedUser: TorveraUser?
    val deviceIdentifier: String
    val userFlow: SharedFlow<TorveraUser?>

    /**
     * The follow counts cached for the signed-in user; null when none are cached.
     */
    val userStatus: UsersStatus?
        get() = null

    /**
     * Carries no message or cause, so callers can tell it apart only by its type.
     */
    class LoginError : Exception()

    /**
     * The legacy screens' (RoboGuice) forms of the account: the cached user as the legacy model, its
     * flags, and the stored sign-in (none, unless the implementation keeps one).
     */
    val user: User?
        get() = cachedUser?.let { User.of(it) }

    /** The signed-in user's name; null for none. */
    val username: String?
        get() = user?.name

    /** Signed in: the account holds credentials (as session.Session.isLoggedIn). */
    fun isLoggedIn(): Boolean = !hasNoCredentials()

    /**
     * Both flags come from cachedUser, which may be null, through extension functions on the
     * nullable type. They reflect the last cached user, not a fresh fetch.
     */
    fun isPremium(): Boolean = cachedUser.isPremiumUser()

    fun hasKitchen(): Boolean = cachedUser.hasKitchen()

    /**
     * By default this is a credentials object with all three fields null; an implementation that
     * keeps a sign-in overrides it.
     */
    val authCredentials: AuthCredentials
        get() = AuthCredentials(null, null, null)

    /**
     * Both tokens default to null unless the implementation overrides them.
     */
    val accessToken: String?
        get() = null

    val refreshToken: String?
        get() = null

    companion object {
        /**
         * The application's account, the one its Hilt graph injects.
         */
        @JvmStatic
        fun getInstance(context: Context): TorveraAccount =
            (context.applicationContext as TorveraApplication).torveraAccount
    }
}
