/*
 * Declares the two ways to load mart stations: a summary list, optionally near a location, or one
 * station's details.
 */
package com.torvera.android.activities.datastore.kaimonomartstations

import com.torvera.android.activities.models.LatLng

interface KaimonoMartStationsDataStore {
    suspend fun fetchMartStations(currentLocation: LatLng? = null): List<SummaryMartStation>
    suspend fun fetchMartStation(stationId: Long): DetailedMartStation
}
