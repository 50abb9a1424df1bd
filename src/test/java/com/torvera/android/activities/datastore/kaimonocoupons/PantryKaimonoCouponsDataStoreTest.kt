/*
 * Checks that PantryKaimonoCouponsDataStore.fetchCoupons requests /v3/mart/coupons with a fields
 * list naming each coupon property. It also checks that the JSON array the GET-only client replays
 * is decoded into coupons. fetchCoupons is a suspending call, so it runs under runBlocking.
 */
package com.torvera.android.activities.datastore.kaimonocoupons

import com.torvera.android.activities.network.garage.GetOnlyPantryApiClient
import com.torvera.android.garage.response.GarageResponse
import io.reactivex.Single
import kotlinx.coroutines.runBlocking
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A kaimono store asks for the fields of its model and decodes the list that comes back. */
@RunWith(RobolectricTestRunner::class)
class PantryKaimonoCouponsDataStoreTest {
    @Test
    fun couponsAreRequestedWithTheirFieldsAndDecoded() = runBlocking {
        // name is null and applicable is false, so decoding must accept a null name.
        val body = """[{"name":null,"code":"SPRING","expired_at":"2024-05-01T10:00:00+09:00","discount":300,
            "min_usage_price":1000,"max_usage_count_per_user":1,"available":true,"applicable":false,"invalid_reasons":["min_price"]}]"""
        val client = GetOnlyPantryApiClient(
            Single.just(GarageResponse(200, body, "http://localhost/v3/mart/coupons".toHttpUrl(), Headers.headersOf()))
        )
        val coupon = PantryKaimonoCouponsDataStore(client).fetchCoupons().single()
        // requests holds pairs of path and fields string; single() also proves exactly one request
        // was made.
        assertEquals("/v3/mart/coupons", client.requests.single().first)
        assertEquals(
            "name,code,expired_at,discount,min_usage_price,max_usage_count_per_user,available,applicable,invalid_reasons",
            client.requests.single().second
        )
        assertEquals("SPRING", coupon.code)
        assertEquals(listOf("min_price"), coupon.invalidReasons)
    }
}
