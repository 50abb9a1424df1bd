/*
 * Tests PantryApiClientImpl's error handling with requests that fail in fixed ways. RecordingAuth
 * logs, in order, which tokens the client invalidates. failingTimes builds a Single that fails a
 * set number of times and counts its subscriptions, so the tests can tell how often the client
 * retried. The error helper builds PantryException values with a given HTTP code and body.
 * Together they check how errorStatus is read, which errors are retried once and which tokens are
 * dropped, and which ones are not retried. They also check which errors reach the callback as a
 * logout or a hidden permission error.
 */
package com.torvera.android.activities.network.garage

import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.authcenter.Resource
import com.torvera.android.activities.network.authcenter.TorveraAuth
import com.torvera.android.garage.response.GarageResponse
import com.torvera.android.garage.response.GarageResponseError
import io.reactivex.Single
import okhttp3.Headers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The retry, logout and error-status rules that every Pantry request goes through. */
class PantryApiClientImplTest {
    /**
     * Only the three invalidate calls record anything; the token and login Singles never emit.
     */
    private class RecordingAuth : TorveraAuth {
        val calls = mutableListOf<String>()
        override val accessToken: Single<Resource> get() = Single.never()
        override val deviceIdentifier: String? = null
        override val resourceOwnerId: UserId? = null
        override fun loginBySignedPassword(username: String, password: String) = Single.never<Resource>()
        override fun loginBySignedOpenid(openIdIdentifier: String, openIdProvider: String) = Single.never<Resource>()
        override fun loginBySignedAuthorizationCode(authorizationCode: String) = Single.never<Resource>()
        override fun loginBySignedDeviceIdentifier(deviceIdentifier: String) = Single.never<Resource>()
        override fun invalidateRefreshToken() { calls += "refresh" }
        override fun invalidateAccessToken() { calls += "access" }
        override fun invalidateCredentials() { calls += "credentials" }
    }

    private fun error(code: Int, body: String) =
        PantryException(GarageResponseError(code, "", body, "http://localhost/v1/x", "GET", Headers.headersOf()))

    /**
     * After the first `times` subscriptions fail, later ones never emit, so a request that ends
     * without error shows that a retry got past the failures. For example, with times 1 the second
     * subscription waits forever.
     */
    private fun failingTimes(times: Int, error: Throwable): Pair<Single<GarageResponse>, () -> Int> {
        var subscriptions = 0
        val single = Single.defer<GarageResponse> {
            subscriptions++
            if (subscriptions <= times) Single.error(error) else Single.never()
        }
        return single to { subscriptions }
    }

    @Test
    fun errorStatusPrefersTheBodyAndFallsBackToTheResponseCode() {
        // The body's status_code 403 is used over the response's 500, and error_code 96 marks the
        // resource owner as required.
        val fromBody = error(500, """{"status_code":403,"error_code":96}""").errorStatus
        assertEquals(403, fromBody.statusCode)
        assertTrue(fromBody.isResourceOwnerRequired)
        // The body is not JSON, so the status falls back to the response code 404.
        val unreadable = error(404, "<html>").errorStatus
        assertEquals(404, unreadable.statusCode)
        assertTrue(unreadable.isNotFound && !unreadable.isDeviceGuestNotFoundError)
    }

    @Test
    fun unauthorizedRetriesOnceAfterDroppingTheAccessToken() {
        val auth = RecordingAuth()
        val client = PantryApiClientImpl(auth, okhttp3.OkHttpClient(), "http://localhost")
        val (single, subscriptions) = failingTimes(5, error(401, "{}"))
        client.request { single }.test().assertError(PantryException::class.java)
        // Five failures are available but only 2 subscriptions happen, so a 401 is retried exactly
        // once and then the error is passed on.
        assertEquals(2, subscriptions())
        assertEquals(listOf("access"), auth.calls)
    }

    @Test
    fun missingScopeDropsBothTokensAndOtherErrorsAreNotRetried() {
        val auth = RecordingAuth()
        val client = PantryApiClientImpl(auth, okhttp3.OkHttpClient(), "http://localhost")
        val (scope, scopeSubscriptions) = failingTimes(1, error(403, """{"error_code":68}"""))
        client.request { scope }.test().assertNoErrors()
        // Error code 68 with a 403 is retried once; the second subscription never emits, so no
        // error reaches the test.
        assertEquals(2, scopeSubscriptions())
        // The access token is dropped before the refresh token.
        assertEquals(listOf("access", "refresh"), auth.calls)

        val (notFound, notFoundSubscriptions) = failingTimes(1, error(404, "{}"))
        client.request { notFound }.test().assertError(PantryException::class.java)
        // A 404 is subscribed once, so it is not retried.
        assertEquals(1, notFoundSubscriptions())
    }

    @Test
    fun resourceOwnerRequiredLogsOutAndHiddenPermissionAsksForUserData() {
        val events = mutableListOf<String>()
        val client = PantryApiClientImpl(RecordingAuth(), okhttp3.OkHttpClient(), "http://localhost")
        client.setCallback(object : PantryApiClient.Callback {
            override fun onHiddenPermissionError(exception: PantryException) { events += "hidden" }
            override fun onLogout() { events += "logout" }
        })
        // test() subscribes, so each request runs at once and the events follow request order: 96
        // gives logout, 50 gives the hidden permission error.
        client.request { Single.error(error(403, """{"error_code":96}""")) }.test()
        client.request { Single.error(error(403, """{"error_code":50}""")) }.test()
        assertEquals(listOf("logout", "hidden"), events)
    }
}
