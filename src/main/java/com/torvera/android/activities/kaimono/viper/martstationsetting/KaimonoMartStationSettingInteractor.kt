/*
 * Maps the data stores' domain models into the screen contract's own types (MartStation,
 * UserResidence, Geolocation) and exposes each store call as a suspending method. Coordinates are
 * carried as Google Maps LatLng on the contract side and converted with translate() before
 * reaching the residence and geolocation stores. The class holds no mutable state, so the methods
 * can be called in any order. Store errors propagate to the caller unchanged.
 */
package com.torvera.android.activities.kaimono.viper.martstationsetting

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.hasCommunicationMeans
import com.torvera.android.activities.datastore.kaimonocart.KaimonoCartDataStore
import com.torvera.android.activities.datastore.kaimonogeolocation.KaimonoGeolocationDataStore
import com.torvera.android.activities.datastore.kaimonomartstations.KaimonoMartStationsDataStore
import com.torvera.android.activities.datastore.kaimonouser.KaimonoUserDataStore
import com.torvera.android.activities.datastore.kaimonousermartstations.KaimonoUserMartStationsDataStore
import com.torvera.android.activities.datastore.kaimonouserresidence.KaimonoUserResidenceDataStore
import com.torvera.android.activities.datastore.pushnotificationsettings.UsersPushNotificationSettingsDataStore
import com.torvera.android.activities.kaimono.utils.translate
import com.torvera.android.activities.kaimono.viper.martstationsetting.KaimonoMartStationSettingContract.Geolocation
import com.torvera.android.activities.kaimono.viper.martstationsetting.KaimonoMartStationSettingContract.MartStation
import com.torvera.android.activities.kaimono.viper.martstationsetting.KaimonoMartStationSettingContract.UserResidence
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.rx2.await
import org.json.JSONException
import javax.inject.Inject

class KaimonoMartStationSettingInteractor @Inject constructor(
    private val martStationsDataStore: KaimonoMartStationsDataStore,
    private val userMartStationsDataStore: KaimonoUserMartStationsDataStore,
    private val userDataStore: KaimonoUserDataStore,
    private val cartDataStore: KaimonoCartDataStore,
    private val usersPushNotificationSettingsDataStore: UsersPushNotificationSettingsDataStore,
    private val userResidenceDataStore: KaimonoUserResidenceDataStore,
    private val geolocationDataStore: KaimonoGeolocationDataStore,
    private val torveraAccount: TorveraAccount
) : KaimonoMartStationSettingContract.Interactor {
    override suspend fun fetchMartStations(): List<MartStation> {
        // The thumbnail comes only from the first media entry. It is null when the list is empty
        // or that entry has no media, and a missing map icon likewise yields a null URL.
        return martStationsDataStore.fetchMartStations().map { martStation ->
            MartStation(
                id = martStation.id,
                name = martStation.name,
                requirePassphrase = martStation.requirePassphrase,
                latLng = LatLng(martStation.latitude, martStation.longitude),
                thumbnailUrl = martStation.medias.firstOrNull()?.media?.thumbnail,
                openHours = martStation.openHours,
                mapIconThumbnailUrl = martStation.mapIcon?.media?.thumbnail
            )
        }
    }

    /**
     * The passphrase is forwarded as given, including null. A JSONException from the store reaches
     * the caller.
     */
    @Throws(JSONException::class)
    override suspend fun setUserMartStation(martStationId: Long, passphrase: String?) =
        userMartStationsDataStore.postUserMartStation(martStationId, passphrase)

    /**
     * Only the coordinates survive the mapping. The stored latitude and longitude are combined
     * into one LatLng.
     */
    override suspend fun fetchUserResidence() = userResidenceDataStore.fetchUserResidence().let { domain ->
        UserResidence(
            latLng = LatLng(domain.latitude, domain.longitude)
        )
    }

    /**
     * translate() converts the map-side LatLng into the coordinate form the residence store
     * accepts.
     */
    @Throws(JSONException::class)
    override suspend fun setUserResidence(latLng: LatLng) =
        userResidenceDataStore.setUserResidence(latLng.translate())

    /**
     * Reverse lookup of the point. Only cityDistrict is kept from the store's result.
     */
    override suspend fun fetchGeolocation(latLng: LatLng) =
        geolocationDataStore.fetchGeolocation(latLng.translate()).let { domain ->
            Geolocation(
                cityDistrict = domain.cityDistrict
            )
        }

    /**
     * Not suspending. It reads the account's cached user, so it reflects whatever was last cached
     * rather than fresh server state.
     */
    override fun hasCommunicationMeans() = torveraAccount.cachedUser.hasCommunicationMeans()

    /**
     * Yields null when the user has no mart station set or the entry carries no station.
     */
    override suspend fun fetchCurrentMartStationId() =
        userDataStore.fetchUserMartStation().userMartStation?.martStation?.id

    /**
     * await() bridges the Rx result into the coroutine. A failed update is rethrown here instead
     * of being dropped.
     */
    override suspend fun enableKaimonoPushNotificationTopic() {
        // waits for the setting update to complete
        usersPushNotificationSettingsDataStore.updateSetting(
            "android_torvera_kaimono",
            true
        ).await()
    }

    /**
     * A total of 0 gives false and 3 gives true. Negative counts also give false.
     */
    override suspend fun fetchCartProductExistence() =
        cartDataStore.fetchCartTotals().totalProductCount > 0

}
