/*
 * Fetches the card list with a GET request and decodes the body as a JSON array of CreditCard
 * through the shared Moshi instance. Decoding failures are logged, reported to Sentry with the
 * request URL, and rethrown to the caller.
 */
package com.torvera.android.activities.datastore.kaimonocreditcards

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.moshicorn.generated.Fields
import com.squareup.moshi.adapter
import io.sentry.SentryLevel
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import javax.inject.Inject

class PantryKaimonoCreditCardsDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : KaimonoCreditCardsDataStore {
    override suspend fun fetchCreditCards(): List<CreditCard> {
        // Errors from the request itself are thrown here, outside both try blocks, so they are
        // neither logged nor reported to Sentry.
        val response =
            apiClient.get("/v3/mart/financier/credit_cards", Fields.getValue(CreditCard::class.java)).await()
        try {
            val body = response.body
            val creditCards = try {
                moshi.adapter<List<CreditCard>>().fromJson(body)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
            // A body that is the JSON literal null decodes to null, so checkNotNull throws
            // IllegalStateException; that reaches the outer catch and Sentry but skips the Timber
            // log above.
            return checkNotNull(creditCards)
        } catch (e: Exception) {
            // Record the failed decoding with the request URL before rethrowing
            val breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog.Companion, response.requestUrl.toString())
            SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
            throw e
        }
    }
}
