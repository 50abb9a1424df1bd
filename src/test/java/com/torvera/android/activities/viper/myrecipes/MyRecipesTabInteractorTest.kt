/*
 * Unit-tests MyRecipesTabInteractor.fetchUser with an account that has no cached user, no id and
 * no credentials, and whose updateUserData always fails with an IOException. The expected result
 * is a success holding null, so the failed refresh must not come back as a failure. Every other
 * account and notification member throws when called, so any use of them fails the test.
 */
package com.torvera.android.activities.viper.myrecipes

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.TorveraUser
import com.torvera.android.activities.datastore.inappnotification.InAppNotificationDataStore
import com.torvera.android.activities.models.UserId
import io.reactivex.Single
import java.io.IOException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A logged-out session gets the tab with no user, even when the user can't be fetched. */
class MyRecipesTabInteractorTest {
    private val loggedOut = object : TorveraAccount {
        override val cachedUser: TorveraUser? = null
        override val userIdOrResourceOwnerId: UserId? = null
        override val deviceIdentifier = ""
        override val userFlow = MutableSharedFlow<TorveraUser?>()
        override fun logoutCompletable(reason: TorveraAccount.LogoutReason) = unused()
        override fun loginBySignedPasswordAndUpdateUserData(username: String, password: String) = unused()
        override fun loginBySignedOpenidAndUpdateUserData(openid: String, provider: String) = unused()
        override fun loginWithSignedAuthorizationCodeAndUpdateUserData(code: String) = unused()
        override fun loginWithDeviceIdentifierAndUpdateUserData(identifier: String) = unused()
        // This is the only account call that answers, and it answers with an error, which is the
        // case that the expected success(null) has to absorb.
        override fun updateUserData(): Single<TorveraUser> = Single.error(IOException("offline"))
        override fun updateUserDataOnBackground() = unused()
        override fun hasNoCredentials() = true
        override fun loginAvailable() = true
    }

    private val notifications = object : InAppNotificationDataStore {
        override fun fetch(page: Int, perPage: Int) = unused()
        override fun fetchCount() = unused()
    }

    /**
     * Because it returns Nothing, each override above type-checks whatever its declared return
     * type is, and it throws UnsupportedOperationException if the interactor ever calls it.
     */
    private fun unused(): Nothing = throw UnsupportedOperationException()

    @Test
    fun aLoggedOutSessionWithNoCachedUserGetsNoUser() = runBlocking {
        assertEquals(Result.success(null), MyRecipesTabInteractor(loggedOut, notifications).fetchUser())
    }
}
