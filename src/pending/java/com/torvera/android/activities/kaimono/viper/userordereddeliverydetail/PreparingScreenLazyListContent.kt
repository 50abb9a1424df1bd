/*
 * Builds the preparing screen's list by adding one LazyListScope item per section, all read from a
 * single UserOrderedDelivery. Because the class is a Function1 of LazyListScope, an instance can
 * be passed wherever a list-building lambda is expected. Items are added in call order, and that
 * order is the order they appear on screen.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import androidx.compose.foundation.lazy.LazyListScope

private class PreparingScreenLazyListContent(
    private val userOrderedDelivery: KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery,
    private val onClickMartStation: (Long) -> Unit,
    private val onClickOrder: (Long) -> Unit,
    private val onClickCopyOrderCode: (String) -> Unit,
    private val onClickFaq: (String) -> Unit,
    private val onClickInquiry: (String) -> Unit,
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {
        // The alcohol notice is added only when includeAlcohols is true. The list therefore has
        // six items without alcohol and seven with it.
        if (userOrderedDelivery.includeAlcohols) {
            lazyListScope.item {
                AlcoholNotice()
            }
        }
        lazyListScope.item {
            MartStationSection(userOrderedDelivery.martStation, onClickMartStation)
        }
        lazyListScope.item {
            DeliveryInfoSection(userOrderedDelivery.delivery)
        }
        lazyListScope.item {
            DeliveryHelpSection(userOrderedDelivery.delivery)
        }
        lazyListScope.item {
            OrderSection(userOrderedDelivery.delivery.startedAt, userOrderedDelivery.orders, onClickOrder, onClickCopyOrderCode)
        }
        lazyListScope.item {
            FaqSection(onClickFaq) {
                // The inquiry callback gets the first order's code. When orders is empty, the tap
                // does nothing.
                userOrderedDelivery.orders.firstOrNull()?.code?.let(onClickInquiry)
            }
        }
        lazyListScope.item {
            // The trailing spacer leaves Spacing.x8 of room below the last section.
            Spacer(size = Spacing.x8)
        }
    }
}
