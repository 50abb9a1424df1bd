/*
 * Reads all coupons from KaimonoCouponsDataStore and keeps those whose available flag is false.
 * Each kept coupon is mapped, field by field, to the contract's Coupon.
 */
package com.torvera.android.activities.kaimono.viper.unavailablecouponlist

import com.torvera.android.activities.datastore.kaimonocoupons.Coupon
import com.torvera.android.activities.datastore.kaimonocoupons.KaimonoCouponsDataStore
import javax.inject.Inject

class KaimonoUnavailableCouponListInteractor @Inject constructor(
    private val kaimonoCouponsDataStore: KaimonoCouponsDataStore
) : KaimonoUnavailableCouponListContract.Interactor {

    override suspend fun fetchUnavailableCoupons(): List<KaimonoUnavailableCouponListContract.Coupon> {
        // Filtering happens before mapping, so only unavailable coupons are copied. An empty
        // store, or a store where every coupon is available, yields an empty list.
        return kaimonoCouponsDataStore.fetchCoupons().filter { coupon: Coupon -> !coupon.available }.map {
            KaimonoUnavailableCouponListContract.Coupon(
                name = it.name,
                expiredAt = it.expiredAt,
                discount = it.discount,
                minUsagePrice = it.minUsagePrice,
                maxUsageCountPerUser = it.maxUsageCountPerUser,
                invalidReasons = it.invalidReasons
            )
        }
    }
}
