/*
 * Fetches a user's Alexa setting from the Pantry API and decodes the body with Moshi inside the
 * Single's map. Any decoding failure is logged, reported to Sentry with the request URL and the
 * response, and then rethrown, so the Single errors.
 */
package com.torvera.android.activities.datastore.alexausersetting

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import io.sentry.SentryLevel
import javax.inject.Inject
import com.squareup.moshi.adapter
import timber.log.Timber
import io.reactivex.Single

class PantryAlexaUserSettingDataStoreImpl @Inject constructor(
    private val apiClient: PantryApiClient
) : PantryAlexaUserSettingDataStore {

    /**
     * The user ID goes straight into the path, for example 42 gives /v1/users/42/alexa/setting.
     */
    override fun getAlexaUserSetting(userId: Long): Single<AlexaUserSetting> = apiClient
        .get("/v1/users/$userId/alexa/setting")
        .map { response ->
            try {
                val body = response.body
                // Decoding errors are passed to Timber.e and rethrown, so the outer block still
                // reports them.
                val value = try {
                    moshi.adapter<AlexaUserSetting>()
                        .fromJson(body)
                } catch (e: Exception) {
                    Timber.e(e)
                    throw e
                }
                // A body that decodes to null, such as the JSON literal null, throws
                // IllegalStateException here, which the outer catch reports like any other
                // failure.
                checkNotNull(value)
            } catch (e: Exception) {
                // Record the failed decoding together with the response
                val breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog, response.requestUrl.toString())
                SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", response, breadcrumb, e)
                // Rethrowing makes the Single fail, so subscribers see the original exception.
                throw e
            }
        }
}
