/*
 * Builds PantryUsersDataSource over a GET-only API client that answers every request with a fixed
 * 200 response. It checks how getMe maps the /v1/me body into a User, including the kitchen and
 * bookmark status. It also checks that the call fails when bookmarks_status is absent.
 */
package com.torvera.android.activities.datasource.users

import com.torvera.android.activities.network.garage.GetOnlyPantryApiClient
import com.torvera.android.garage.response.GarageResponse
import io.reactivex.Single
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The signed-in user as /v1/me answers it, and a body that lacks a required field. */
@RunWith(RobolectricTestRunner::class)
class PantryUsersDataSourceTest {
    /**
     * Each test builds its own data source around the body it needs.
     */
    private fun dataSource(body: String) = PantryUsersDataSource(
        GetOnlyPantryApiClient(Single.just(GarageResponse(200, body, "http://localhost/v1/me".toHttpUrl(), Headers.headersOf())))
    )

    @Test
    fun meParsesTheUserWithItsKitchenAndBookmarkStatus() {
        val user = dataSource(ME).getMe().blockingGet()
        // Compares the id and three flags in one list: id 42, premium true, has_torvera_id false,
        // sponsored_kitchen true.
        assertEquals(listOf(42L, true, false, true), listOf(user.id, user.premiumStatus, user.hasTorveraId, user.sponsoredKitchen))
        assertEquals(listOf("sms"), user.communicationMeans)
        // The null self_description stays null, and the stats take the recipe, feedback, kondate
        // and diary counts in that order.
        assertEquals(User.Kitchen(9, null, User.Kitchen.Stats(1, 2, 3, 4), User.Kitchen.Media("k.jpg")), user.kitchen)
        assertEquals(User.BookmarksStatus(300, null), user.bookmarksStatus)
    }

    @Test
    fun meFailsWhenBookmarkStatusIsMissing() {
        // Renaming the key removes bookmarks_status from the body, and the error message must name
        // the missing key.
        dataSource(ME.replace("bookmarks_status", "unknown_key")).getMe().test()
            .assertError { it.message.orEmpty().contains("bookmarks_status") }
    }

    private companion object {
        /**
         * name, media and role are present in the body but not asserted.
         */
        const val ME = """{"id":42,"name":"Aki","media":null,"premium_status":true,"has_torvera_id":false,
            "communication_means":["sms"],"sponsored_kitchen":true,"role":null,"kitchen":{"id":9,"self_description":null,
            "stats":{"recipe_count":1,"feedback_count":2,"kondate_count":3,"diary_count":4},"media":{"original":"k.jpg"}},
            "bookmarks_status":{"capacity":300,"expired":null}}"""
    }
}
