/*
 * Connects the coupon screen to the coupons data store. Adding posts the code directly. Listing
 * fetches all coupons, keeps the available ones and maps them into the screen's `Coupon` model.
 */
package com.torvera.android.activities.kaimono.viper.availablecouponlist

import com.torvera.android.activities.datastore.kaimonocoupons.KaimonoCouponsDataStore
import javax.inject.Inject
import org.json.JSONException

class KaimonoAvailableCouponListInteractor @Inject constructor(
    private val kaimonoCouponsDataStore: KaimonoCouponsDataStore
) : KaimonoAvailableCouponListContract.Interactor {

    /**
     * A `JSONException` raised by the data store's post reaches the caller unchanged.
     */
    @Throws(JSONException::class)
    override suspend fun addCoupon(couponCode: String) {
        kaimonoCouponsDataStore.postCoupon(couponCode)
    }

    override suspend fun fetchAvailableCoupons(): List<KaimonoAvailableCouponListContract.Coupon> {
        // Filtering runs before mapping, so a fetch of three coupons with one unavailable yields
        // two entries.
        return kaimonoCouponsDataStore.fetchCoupons().filter { it.available }.map { question ->
            KaimonoAvailableCouponListContract.Coupon(
                name = question.name,
                expiredAt = question.expiredAt,
                discount = question.discount,
                minUsagePrice = question.minUsagePrice,
                maxUsageCountPerUser = question.maxUsageCountPerUser
            )
        }
    }
}
