/*
 * Fills a lazy list with the sections of a finished delivery screen in a fixed order: an optional
 * leading item, then the mart station, pickup schedules, pickup details, orders and FAQ, and a
 * fixed closing item. The constructor's callbacks go straight to the sections, so clicks in the
 * list reach whoever built this object. Invoke it with the LazyListScope of a lazy list builder;
 * the order of the item calls is the order shown.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import androidx.compose.foundation.lazy.LazyListScope
import bn.s_2

private class FinishedScreenLazyListContent(
    private val userOrderedDelivery: KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery,
    private val onClickMartStation: (Long) -> Unit,
    private val onClickOrder: (Long) -> Unit,
    private val onClickCopyOrderCode: (String) -> Unit,
    private val onClickFaq: (String) -> Unit,
    private val onClickInquiry: (String) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            // The leading item is added only when the delivery includes alcohols, so the list has
            // seven items with it and six without.
            if (userOrderedDelivery.includeAlcohols) {
                item(
                    content = `ComposableSingletons$KaimonUserOrderedDeliveryDetailScreenKt`.`lambda-5`
                )
            }

            item {
                MartStationSection(
                    userOrderedDelivery.martStation,
                    onClickMartStation
                )
            }

            item {
                AvailableSchedulesSection(
                    userOrderedDelivery.delivery.availablePickupSchedules
                )
            }

            item {
                PickupSection(userOrderedDelivery)
            }

            item {
                OrderSection(
                    userOrderedDelivery.delivery.startedAt,
                    userOrderedDelivery.orders,
                    onClickOrder,
                    onClickCopyOrderCode
                )
            }

            item {
                FaqSection(
                    onClickFaq,
                    {
                        // The inquiry click sends the code taken from the orders; if that value or
                        // its code is null, the click does nothing.
                        s_2.B0(userOrderedDelivery.orders)?.code?.let { onClickInquiry(it) }
                    }
                )
            }

            item(
                content = `ComposableSingletons$KaimonUserOrderedDeliveryDetailScreenKt`.`lambda-6`
            )
        }
    }
}
