/*
 * Turns a Pantry response into an optional payment status. A 204 No Content response yields an
 * empty Maybe. Any other status code is parsed as a GooglePlayPaymentStatus JSON body, and a parse
 * failure is logged and then rethrown from apply.
 */
package com.torvera.android.activities.datasource.googleplayplaymentstatus

import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse
import io.reactivex.Maybe
import io.reactivex.functions.Function
import java.net.HttpURLConnection
import timber.log.Timber

object PaymentStatusResponseMapper : Function<GarageResponse, Maybe<GooglePlayPaymentStatus>> {

    override fun apply(response: GarageResponse): Maybe<GooglePlayPaymentStatus> = when (response.statusCode) {
        HttpURLConnection.HTTP_NO_CONTENT -> Maybe.empty()
        else -> {
            val paymentSuccess: GooglePlayPaymentStatus? = try {
                moshi.adapter(GooglePlayPaymentStatus::class.java).fromJson(response.body)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }

            // checkNotNull throws IllegalStateException when the body parses to JSON null.
            Maybe.just(checkNotNull(paymentSuccess))
        }
    }
}
