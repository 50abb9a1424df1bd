/*
 * Fetches the notification through the API client, decodes the JSON body with Moshi into a
 * response object, and maps that to Oshibori. A decoding failure or a null result is logged and
 * reported with the request URL, then rethrown so the Single fails. Missing flags default to
 * false.
 */
package com.torvera.android.activities.datastore.oshibori

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.squareup.moshi.adapter

import io.reactivex.Single

import timber.log.Timber

import javax.inject.Inject

class PantryOshiboriDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : OshiboriDatasource {

    @OptIn(ExperimentalStdlibApi::class)
    override fun request(): Single<Oshibori> = apiClient.get("/v1/incident_notification")
        .map { response ->
            try {
                // This inner catch only adds a warning log. Rethrowing lets the outer catch send
                // the error report as well.
                val dto = try {
                    moshi.adapter<PantryOshiboriResponse>().fromJson(response.body)
                } catch (e: Exception) {
                    Timber.w(e)
                    throw e
                }
                // fromJson returns null for a JSON null body. checkNotNull turns that into an
                // IllegalStateException, which the outer catch reports like a parse error.
                checkNotNull(dto)
            } catch (e: Exception) {
                send(JsonDecodingErrorLog.raiseError(response.requestUrl.toString()))
                Timber.e(e, response.body)
                throw e
            }
        }
        .map(::mapToModel)

    /**
     * Position strings are matched case-sensitively, so "Positive" or an absent value maps to
     * OTHER. Null buttons stay null rather than becoming an empty list.
     */
    private fun mapToModel(dto: PantryOshiboriResponse) = Oshibori(
        id = dto.id,
        isDialogEnabled = dto.dialogEnabled ?: false,
        isOnlyOnce = dto.onlyOnce ?: false,
        title = dto.title,
        message = dto.message,
        buttons = dto.buttons?.map { button ->
            DialogButton(
                caption = button.caption,
                url = button.url,
                positionStatus = when (button.position) {
                    "positive" -> PositionStatus.POSITIVE
                    "negative" -> PositionStatus.NEGATIVE
                    "neutral" -> PositionStatus.NEUTRAL
                    else -> PositionStatus.OTHER
                }
            )
        },
        maximumVersion = dto.maximumVersion,
        minimumVersion = dto.minimumVersion,
        isExternalCheckRequired = dto.externalCheckRequired ?: false
    )
}
