/*
 * Contract for a suspending lookup of location details for one coordinate pair.
 */
package com.torvera.android.activities.datastore.kaimonogeolocation

import com.torvera.android.activities.models.LatLng

interface KaimonoGeolocationDataStore {
    suspend fun fetchGeolocation(lng: LatLng): Geolocation
}
