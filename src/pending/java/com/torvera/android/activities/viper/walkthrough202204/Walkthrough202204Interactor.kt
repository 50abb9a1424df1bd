/*
 * Holds the walkthrough's data operations: finding a nearby registerable mart station, registering
 * it, saving the residence location, and tracking automatic registration. Each method delegates to
 * one injected data store, repository or use case. registerUserMartStation wraps failures in a
 * Result. registerUserResidence lets its exceptions propagate to the caller.
 */
package com.torvera.android.activities.viper.walkthrough202204

import com.torvera.android.activities.datastore.autoregistmartstation.AutoRegistrationMartStationRepository
import com.torvera.android.activities.datastore.kaimonousermartstations.KaimonoUserMartStationsDataStore
import com.torvera.android.activities.datastore.kaimonouserresidence.KaimonoUserResidenceDataStore
import com.torvera.android.activities.models.LatLng
import com.torvera.android.activities.usecase.kaimonoautoregistrationmartstation.KaimonoAutoRegistrationMartStationUseCase
import javax.inject.Inject
import org.json.JSONException

class Walkthrough202204Interactor @Inject constructor(
    private val userResidenceDataStore: KaimonoUserResidenceDataStore,
    private val userMartStationsDataStore: KaimonoUserMartStationsDataStore,
    private val autoRegistrationMartStationRepository: AutoRegistrationMartStationRepository,
    private val autoRegistrationMartStationUseCase: KaimonoAutoRegistrationMartStationUseCase
) : Walkthrough202204Contract.Interactor {
    override suspend fun fetchRegisterableNearestMartStationId(
        lng: LatLng
    ): Result<Long> {
        // The use case's Result is returned unchanged, so failures reach the caller as a failed
        // Result rather than as a thrown exception.
        return autoRegistrationMartStationUseCase.fetchRegisterableMartStationId(lng)
    }

    override suspend fun registerUserMartStation(martStationId: Long): Result<Unit> {
        // runCatching turns any exception from the post into a failed Result. The trailing Unit
        // fixes the success value whatever postUserMartStation returns.
        return runCatching {
            userMartStationsDataStore.postUserMartStation(martStationId, null)
            Unit
        }
    }

    /**
     * Unlike registration of a station, errors here are not wrapped. A JSONException from the data
     * store reaches the caller.
     */
    @Throws(JSONException::class)
    override suspend fun registerUserResidence(lng: LatLng) {
        userResidenceDataStore.setUserResidence(lng)
    }

    override fun markMartStationAutoRegistered() {
        autoRegistrationMartStationRepository.markMartStationAutoRegistered()
    }

    override suspend fun shouldRegisterMartStationAutomatically(): Boolean {
        return autoRegistrationMartStationRepository.shouldRegisterAutomatically()
    }
}
