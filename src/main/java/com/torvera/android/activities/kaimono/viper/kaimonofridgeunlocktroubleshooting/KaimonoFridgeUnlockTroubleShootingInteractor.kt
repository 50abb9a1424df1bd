/*
 * Supplies the data and actions behind a fridge-unlock troubleshooting screen by delegating to
 * three injected data stores. Each suspend method makes its own data store call and holds no
 * state, so the methods can be called in any order. The methods either build a QR code bitmap from
 * the location's fridge key, reduce a fetched delivery to the contract's order and station shape,
 * read the current user's uuid, or ask for the fridge to be unlocked.
 */
package com.torvera.android.activities.kaimono.viper.kaimonofridgeunlocktroubleshooting

import android.graphics.Bitmap
import com.torvera.android.activities.datastore.kaimonolocationfridgekey.KaimonoLocationFridgeKeyDataStore
import com.torvera.android.activities.datastore.kaimonouser.KaimonoUserDataStore
import com.torvera.android.activities.datastore.kaimonouserordereddeliveries.KaimonoUserOrderedDeliveriesDataStore
import com.torvera.android.activities.kaimono.viper.userordereddeliverydetail.createQrCodeBitmap
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject

class KaimonoFridgeUnlockTroubleShootingInteractor @Inject constructor(
    private val userDataStore: KaimonoUserDataStore,
    private val locationFridgeKeyDataStore: KaimonoLocationFridgeKeyDataStore,
    private val userOrderedDeliveryDataStore: KaimonoUserOrderedDeliveriesDataStore
) : KaimonoFridgeUnlockTroubleShootingContract.Interactor {

    override suspend fun fetchQrCodeImage(deliveryId: Long): Bitmap {
        // The delivery id is passed as the store's order id, so the fridge key is looked up by the
        // same number the screen knows the delivery by.
        val locationFridgeKey = locationFridgeKeyDataStore.fetchLocationFridgeKey(orderId = deliveryId)

        // Encodes the key's QR payload into a bitmap 500 pixels wide.
        return createQrCodeBitmap(
            content = locationFridgeKey.qrData,
            width = 500
        )
    }

    override suspend fun fetchUserOrderedDelivery(deliveryId: Long): KaimonoFridgeUnlockTroubleShootingContract.UserOrderedDelivery {
        val delivery = userOrderedDeliveryDataStore.fetchUserOrderedDelivery(id = deliveryId)
        // Only the first order is shown; a delivery with no orders makes first() throw
        // NoSuchElementException.
        val order = delivery.orders.first()
        val location = delivery.location
        // Latitude and longitude are combined into a LatLng for map use.
        return KaimonoFridgeUnlockTroubleShootingContract.UserOrderedDelivery(
            order = KaimonoFridgeUnlockTroubleShootingContract.UserOrderedDelivery.Order(
                id = order.id,
                code = order.code
            ),
            martStation = KaimonoFridgeUnlockTroubleShootingContract.UserOrderedDelivery.MartStation(
                name = location.name,
                latLng = LatLng(location.latitude, location.longitude)
            )
        )
    }

    override suspend fun fetchUuid(): String {
        return userDataStore.fetchUser().uuid
    }

    override suspend fun unlockFridge(deliveryId: Long) {
        userOrderedDeliveryDataStore.unlockFridge(id = deliveryId)
    }
}
