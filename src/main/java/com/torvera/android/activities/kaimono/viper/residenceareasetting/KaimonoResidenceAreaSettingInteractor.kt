/*
 * Connects the geolocation, user-residence and account stores to the screen's interactor contract.
 * Map coordinates are translated before each lookup or save, and store results are cut down to
 * contract types that hold only the fields the screen reads. The fetches and the save are suspend
 * calls that callers must run in a coroutine, while the communication-means check reads the cached
 * account synchronously.
 */
package com.torvera.android.activities.kaimono.viper.residenceareasetting

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.hasCommunicationMeans
import com.torvera.android.activities.datastore.kaimonogeolocation.KaimonoGeolocationDataStore
import com.torvera.android.activities.datastore.kaimonouserresidence.KaimonoUserResidenceDataStore
import com.torvera.android.activities.kaimono.utils.translate
import com.google.android.gms.maps.model.LatLng
import org.json.JSONException
import javax.inject.Inject

class KaimonoResidenceAreaSettingInteractor @Inject constructor(
    private val userResidenceDataStore: KaimonoUserResidenceDataStore,
    private val geolocationDataStore: KaimonoGeolocationDataStore,
    private val torveraAccount: TorveraAccount
) : KaimonoResidenceAreaSettingContract.Interactor {

    override suspend fun fetchGeolocation(
        latLng: LatLng
    ): KaimonoResidenceAreaSettingContract.Geolocation {
        // Only the city district of the looked-up location is passed on; every other field the
        // store returns is dropped.
        val geolocation = geolocationDataStore.fetchGeolocation(latLng.translate())
        return KaimonoResidenceAreaSettingContract.Geolocation(
            cityDistrict = geolocation.cityDistrict
        )
    }

    override suspend fun fetchUserResidence():
            KaimonoResidenceAreaSettingContract.UserResidence {
        val userResidence = userResidenceDataStore.fetchUserResidence()
        return KaimonoResidenceAreaSettingContract.UserResidence(
            cityDistrict = userResidence.cityDistrict,
            latLng = LatLng(userResidence.latitude, userResidence.longitude)
        )
    }

    /**
     * Declared so callers know that a JSONException raised while saving reaches them uncaught.
     */
    @Throws(JSONException::class)
    override suspend fun setUserResidence(latLng: LatLng) {
        userResidenceDataStore.setUserResidence(latLng.translate())
    }

    override fun hasCommunicationMeans(): Boolean {
        // Reads the cached user instead of fetching one, so the answer reflects whatever the
        // account last loaded.
        return torveraAccount.cachedUser.hasCommunicationMeans()
    }
}
