/*
 * Wraps PantryGooglePlayPaymentStatusDataStore around a GET-only client that replays one canned
 * result, and checks what get emits. A 200 body is decoded into a status. A 204 response or a 404
 * failure gives completion without a value. Any other failure, such as 500, reaches the subscriber
 * as the PantryException itself.
 */
package com.torvera.android.activities.datastore.googleplayplaymentstatus

import com.torvera.android.activities.network.garage.GetOnlyPantryApiClient
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.garage.response.GarageResponse
import com.torvera.android.garage.response.GarageResponseError
import io.reactivex.Single
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The payment status that the main screen reads: a status, none (204 or 404), or the request's error. */
@RunWith(RobolectricTestRunner::class)
class PantryGooglePlayPaymentStatusDataStoreTest {
    private val url = "http://localhost/v1/google_play/payment_status"

    private fun store(answer: Single<GarageResponse>) = PantryGooglePlayPaymentStatusDataStore(GetOnlyPantryApiClient(answer))

    private fun response(code: Int, body: String) = Single.just(GarageResponse(code, body, url.toHttpUrl(), Headers.headersOf()))

    /**
     * The failure wraps a GarageResponseError with the given status code; only that code differs
     * between the 404 and 500 cases, and the empty strings fill the other fields.
     */
    private fun failure(code: Int) = Single.error<GarageResponse>(
        PantryException(GarageResponseError(code, "", "", url, "GET", Headers.headersOf()))
    )

    @Test
    fun aStatusIsDecodedAndNoContentOrNotFoundMeansNone() {
        // values().single() fails unless exactly one status is emitted.
        val status = store(response(200, """{"sku_id":"ps_monthly","event_time":"2024-05-01T10:00:00+09:00","notification_type":3}"""))
            .get().test().values().single()
        assertEquals("ps_monthly", status.skuId)
        assertEquals(3, status.notificationType)
        // 204 arrives as a successful response with an empty body, while 404 arrives as an error,
        // and both must end as completion without a value.
        store(response(204, "")).get().test().assertComplete().assertNoValues()
        store(failure(404)).get().test().assertComplete().assertNoValues()
    }

    @Test
    fun otherFailuresReachTheCaller() {
        store(failure(500)).get().test().assertError(PantryException::class.java)
    }
}
