/*
 * Gathers the data the mart station detail screen needs from several data stores, and performs the
 * screen's write actions: enabling a push topic and setting the user's station. Each method is a
 * suspend call that goes to one data store. It either converts the result into the contract's
 * types or reduces it to a simple value. Nothing is cached or shared between calls, so every call
 * fetches afresh.
 */
package com.torvera.android.activities.kaimono.viper.martstationdetail

import com.torvera.android.activities.datastore.kaimonocart.KaimonoCartDataStore
import com.torvera.android.activities.datastore.kaimonomartstations.KaimonoMartStationsDataStore
import com.torvera.android.activities.datastore.kaimonouser.KaimonoUserDataStore
import com.torvera.android.activities.datastore.kaimonousermartstations.KaimonoUserMartStationsDataStore
import com.torvera.android.activities.datastore.pushnotificationsettings.UsersPushNotificationSettingsDataStore
import kotlinx.coroutines.rx2.await
import org.json.JSONException
import javax.inject.Inject

class KaimonoMartStationDetailInteractor @Inject constructor(
    private val martStationsDataStore: KaimonoMartStationsDataStore,
    private val cartDataStore: KaimonoCartDataStore,
    private val userMartStationsDataStore: KaimonoUserMartStationsDataStore,
    private val usersPushNotificationSettingsDataStore: UsersPushNotificationSettingsDataStore,
    private val userDataStore: KaimonoUserDataStore,
) : KaimonoMartStationDetailContract.Interactor {
    /**
     * True only when the cart holds at least one product; a total count of 0 gives false.
     */
    override suspend fun fetchCartProductExistence(): Boolean =
        cartDataStore.fetchCartTotals().totalProductCount > 0

    /**
     * The station fields are passed by position, so their order must match the MartStation
     * constructor exactly. Deliveries and their pickup windows are copied field by field into the
     * contract's nested types.
     */
    override suspend fun fetchMartStation(martStationId: Long): KaimonoMartStationDetailContract.MartStation =
        martStationsDataStore.fetchMartStation(martStationId).let { kaimonoMartStation ->
            KaimonoMartStationDetailContract.MartStation(
                kaimonoMartStation.id,
                kaimonoMartStation.name,
                kaimonoMartStation.address,
                kaimonoMartStation.latitude,
                kaimonoMartStation.longitude,
                kaimonoMartStation.googleMapPlaceId,
                kaimonoMartStation.openHours,
                kaimonoMartStation.openDays,
                kaimonoMartStation.access,
                kaimonoMartStation.requirePassphrase,
                kaimonoMartStation.termsOfUse,
                kaimonoMartStation.fridgeInstallationPosition,
                kaimonoMartStation.permanentAnnouncement,
                kaimonoMartStation.temporaryAnnouncement,
                kaimonoMartStation.currentDeliveries.map { currentDelivery ->
                    KaimonoMartStationDetailContract.MartStation.Delivery(
                        id = currentDelivery.id,
                        availablePickupSchedules = currentDelivery.availablePickupSchedules
                            .map { availablePickupSchedule ->
                                KaimonoMartStationDetailContract.MartStation.Delivery.AvailablePickupSchedule(
                                    begin = availablePickupSchedule.begin,
                                    end = availablePickupSchedule.end,
                                )
                            }
                    )
                },
                kaimonoMartStation.medias.map {
                    // A media entry without media gives a null original but keeps its caption;
                    // likewise a station with no map icon gives a null thumbnail.
                    KaimonoMartStationDetailContract.MartStation.Medias(
                        it.media?.original,
                        it.caption
                    )
                },
                kaimonoMartStation.mapIcon?.media?.thumbnail
            )
        }

    /**
     * Returns null when the user has no mart station set, or when that entry carries no station.
     */
    override suspend fun fetchCurrentMartStationId(): Long? =
        userDataStore.fetchUserMartStation().userMartStation?.martStation?.id

    override suspend fun enableKaimonoPushNotificationTopic() {
        // await suspends until the Rx request finishes and rethrows its error, so a failed update
        // reaches the caller as an exception.
        usersPushNotificationSettingsDataStore.updateSetting("android_torvera_kaimono", true).await()
    }

    @Throws(JSONException::class)
    override suspend fun setUserMartStation(martStationId: Long, passphrase: String?) {
        userMartStationsDataStore.postUserMartStation(
            locationId = martStationId,
            passphrase = passphrase
        )
    }
}
