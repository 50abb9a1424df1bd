/*
 * Picks a mart station for automatic registration. Stations fetched for the position lose any that
 * need a passphrase, and only the first remaining station is considered. That station counts only
 * when Location.distanceBetween puts it within 500 m. A miss or a failure becomes a failed Result,
 * while coroutine cancellation is rethrown.
 */
package com.torvera.android.activities.usecase.kaimonoautoregistrationmartstation

import android.location.Location
import com.torvera.android.activities.datastore.kaimonomartstations.KaimonoMartStationsDataStore
import com.torvera.android.activities.datastore.kaimonomartstations.SummaryMartStation
import com.torvera.android.activities.models.LatLng
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class KaimonoAutoRegistrationMartStationUseCaseImpl @Inject constructor(
    private val martStationsDataStore: KaimonoMartStationsDataStore
) : KaimonoAutoRegistrationMartStationUseCase {

    override suspend fun fetchRegisterableMartStationId(latLng: LatLng): Result<Long> =
        runCatching {
            // Only the first station without a passphrase, in the order the data store returns
            // them, is distance-checked. If it is beyond 500 m, the result fails even when a later
            // station is closer.
            martStationsDataStore
                .fetchMartStations(latLng)
                .filter { station: SummaryMartStation ->
                    !station.requirePassphrase
                }.map { station ->
                    MartStation(
                        id = station.id,
                        name = station.name,
                        latLng = LatLng(latitude = station.latitude, longitude = station.longitude)
                    )
                }.firstOrNull()
                ?.takeIf { withIn500mFrom(it, latLng) }
                ?.id
                ?: throw Throwable("Not found auto registerable mart station")
        }.onFailure { if (it is CancellationException) throw it }

    /**
     * 500m以内か判定
     * @param station マート店舗
     * @param latLng 自動登録要求した際の現在地
     */
    private fun withIn500mFrom(station: MartStation, latLng: LatLng): Boolean {
        // Seeded with -1, so a result that is never written falls outside the accepted range.
        val results = floatArrayOf(-1f)
        // 2つの緯度経度の距離を計算し、500m以内か判定
        Location.distanceBetween(
            latLng.latitude,
            latLng.longitude,
            station.latLng.latitude,
            station.latLng.longitude,
            results
        )
        val distance = results[0]
        // Both ends are inclusive, so exactly 500.0 m passes and 500.1 m fails.
        return 0f <= distance && distance <= 500f
    }

    data class MartStation(
        val id: Long,
        val name: String,
        val latLng: LatLng
    )

    companion object
}
