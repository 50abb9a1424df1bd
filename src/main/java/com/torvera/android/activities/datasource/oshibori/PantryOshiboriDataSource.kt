/*
 * Fetches the notice from the Pantry API endpoint and parses the body with Moshi into
 * PantryOshiboriResponse. It then converts that into the app's Oshibori model inside the Single's
 * map, so any exception there becomes the Single's error.
 */
package com.torvera.android.activities.datasource.oshibori

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class PantryOshiboriDataSource @Inject constructor(
    val apiClient: PantryApiClient
) : OshiboriDatasource {

    override fun request(): Single<Oshibori> {
        return apiClient.get("/v1/incident_notification")
            .map { response ->
                val responseBody = response.body
                // If the adapter returns null, as for a body of literal JSON null, checkNotNull
                // throws IllegalStateException instead of emitting null.
                checkNotNull(
                    try {
                        moshi.adapter(PantryOshiboriResponse::class.java).fromJson(responseBody)
                    } catch (e: Exception) {
                        Timber.e(e)
                        throw e
                    }?.let {
                        // Absent booleans default to false. Position matching is case-sensitive,
                        // so "Positive", a null or any other value maps to OTHER.
                        Oshibori(
                            it.id,
                            it.dialogEnabled ?: false,
                            it.onlyOnce ?: false,
                            it.title,
                            it.message,
                            it.buttons?.map { buttonResponse ->
                                DialogButton(
                                    caption = buttonResponse.caption,
                                    url = buttonResponse.url,
                                    positionStatus = when (buttonResponse.position) {
                                        "positive" -> PositionStatus.POSITIVE
                                        "negative" -> PositionStatus.NEGATIVE
                                        "neutral" -> PositionStatus.NEUTRAL
                                        else -> PositionStatus.OTHER
                                    }
                                )
                            },
                            it.maximumVersion,
                            it.minimumVersion,
                            it.externalCheckRequired ?: false
                        )
                    }
                )
            }
    }
}
