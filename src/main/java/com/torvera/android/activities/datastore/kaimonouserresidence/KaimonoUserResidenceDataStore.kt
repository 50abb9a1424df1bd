/*
 * Suspending contract to read the user's stored residence and to set it from a coordinate.
 */
package com.torvera.android.activities.datastore.kaimonouserresidence

import com.torvera.android.activities.models.LatLng

interface KaimonoUserResidenceDataStore {
    suspend fun fetchUserResidence(): UserResidence
    suspend fun setUserResidence(lng: LatLng)
}
