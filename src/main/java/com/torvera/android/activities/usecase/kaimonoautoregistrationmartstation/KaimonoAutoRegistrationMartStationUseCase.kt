/*
 * Finds a mart station id near a position that allows automatic registration.
 */
package com.torvera.android.activities.usecase.kaimonoautoregistrationmartstation

import com.torvera.android.activities.models.LatLng

interface KaimonoAutoRegistrationMartStationUseCase {
    suspend fun fetchRegisterableMartStationId(latLng: LatLng): Result<Long>
}
