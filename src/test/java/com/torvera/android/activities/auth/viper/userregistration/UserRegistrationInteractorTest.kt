/*
 * Checks that UserRegistrationInteractor.fetch builds a registration URL from the navigator and
 * the signed-in user's id, and hands that URL to the login-token source. It then checks that the
 * page URL returned is formed from the token the source gives back. The token source records every
 * URL it is asked for, and the user store answers only get. Every other collaborator is a proxy
 * that throws on any call, so the test fails if fetch reaches them.
 */
package com.torvera.android.activities.auth.viper.userregistration

import com.torvera.android.activities.datasource.logintokens.LoginToken
import com.torvera.android.activities.datasource.logintokens.LoginTokensDataSource
import com.torvera.android.activities.datasource.users.User
import com.torvera.android.activities.datasource.users.UsersDataStore
import com.torvera.android.activities.infra.ProductionServerSettings
import com.torvera.android.activities.navigation.entity.ShishamoNavigator
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The registration page is asked for the navigator and the user, and opened through a login token. */
@RunWith(RobolectricTestRunner::class)
class UserRegistrationInteractorTest {
    /**
     * Builds an instance of interface T whose every method throws UnsupportedOperationException;
     * java.lang.reflect.Proxy can only implement interfaces, so T must be one.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> throw UnsupportedOperationException() } as T

    @Test
    fun theRegistrationUrlCarriesTheNavigatorAndUserAndOpensThroughTheLoginToken() {
        val fetched = mutableListOf<String>()
        val tokens = object : LoginTokensDataSource {
            // Records each requested URL and answers token "abc" whatever the input, so the tail
            // of the final URL comes from this value.
            override fun fetch(url: String) = Single.just(LoginToken("abc")).also { fetched += url }
        }
        val user = User(7, null, null, false, false, emptyList(), false, null, null, User.BookmarksStatus(0, null))
        // Because the store delegates to unused(), a call to any UsersDataStore method other than
        // get throws.
        val users = object : UsersDataStore by unused() {
            override fun get() = Single.just(user)
        }
        val settings = ProductionServerSettings(RuntimeEnvironment.getApplication())
        val interactor = UserRegistrationInteractor(tokens, users, settings, unused(), unused(), unused(), unused())

        val registration = interactor.fetch(ShishamoNavigator.MyFolder).blockingGet()

        assertEquals(
            "https://service.example/identity/email_credential_candidates/new" +
                "?fmt=android&navigator_name=android-my_folder&navigator_parameters%5Buser_id%5D=7",
            fetched.single()
        )
        // "abc" is the token from the fake source, appended to the login_tokens path.
        assertEquals("https://service.example/login_tokens/abc", registration.url)
    }
}
