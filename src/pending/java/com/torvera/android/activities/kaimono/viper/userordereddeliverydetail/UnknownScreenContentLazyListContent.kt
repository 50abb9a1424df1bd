/*
 * Fills the list for the unknown-state variant of the delivery detail screen: an optional lambda_7
 * entry, then the mart station, pickup schedules, order and FAQ items, and finally a closing
 * entry. Unlike the ready variant, it has no QR code or accept items, so it takes no bitmap,
 * loading id or accept callbacks. Each item class holds only the fields it needs, and several
 * derive their own flag bits from the shared dirty value.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import androidx.compose.ui.platform.f2_2
import com.torvera.android.activities.kaimono.viper.userordereddeliverydetail.KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery
import x.g0_2

internal class UnknownScreenContentLazyListContent(
    private val userOrderedDelivery: UserOrderedDelivery,
    private val onClickMartStation: (Long) -> Unit,
    private val dirty: Int,
    private val onClickOrder: (Long) -> Unit,
    private val onClickCopyOrderCode: (String) -> Unit,
    private val onClickFaq: (String) -> Unit,
    private val onClickInquiry: (String) -> Unit
) : (g0_2) -> Unit {

    override fun invoke(lazyColumn: g0_2) {
        // includeAlcohols decides whether lambda_7 leads the list; otherwise the mart station item
        // is first.
        if (userOrderedDelivery.includeAlcohols) {
            lazyColumn.c(null, null, `ComposableSingletons$KaimonUserOrderedDeliveryDetailScreenKt`.lambda_7)
        }

        // The item classes are created anew on each call with the current delivery and callbacks,
        // and each gets its own integer key in f2_2.d.
        lazyColumn.c(null, null, f2_2.d(-634699287, true, UnknownScreenContentMartStationItem(userOrderedDelivery, onClickMartStation, dirty)))

        lazyColumn.c(null, null, f2_2.d(-1882248928, true, UnknownScreenContentSchedulesItem(userOrderedDelivery)))

        lazyColumn.c(null, null, f2_2.d(1501838625, true, UnknownScreenContentOrderItem(userOrderedDelivery, onClickOrder, onClickCopyOrderCode, dirty)))

        lazyColumn.c(null, null, f2_2.d(590958882, true, UnknownScreenContentFaqItem(onClickFaq, dirty, userOrderedDelivery, onClickInquiry)))

        // lambda_8 ends the list in every case.
        lazyColumn.c(null, null, `ComposableSingletons$KaimonUserOrderedDeliveryDetailScreenKt`.lambda_8)
    }
}
