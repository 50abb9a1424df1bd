/*
 * Builds the ordered list of sections for the ready state of the delivery detail screen by adding
 * them to lazyColumn one after another. Most sections are item classes wrapped by f2_2.d with a
 * distinct integer key. The click callbacks and the shared dirty flags are held in fields and
 * handed on to those item classes, which pass them into the section composables. Up to eight
 * entries are added: six on every call, while the alcohol entry and the QR code entry depend on
 * the delivery data.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import android.graphics.Bitmap
import androidx.compose.ui.platform.f2_2
import com.torvera.android.activities.kaimono.viper.userordereddeliverydetail.KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery
import x.g0_2

internal class ReadyScreenContentLazyListContent(
    private val userOrderedDelivery: UserOrderedDelivery,
    private val qrCode: Bitmap?,
    private val onClickMartStation: (Long) -> Unit,
    private val dirty: Int,
    private val onClickFridgeUnlockTroubleShooting: (Long) -> Unit,
    private val loadingOrderItemId: Long?,
    private val onClickAcceptButton: (Long) -> Unit,
    private val onClickAllAcceptButton: (List<Long>) -> Unit,
    private val onClickOrder: (Long) -> Unit,
    private val onClickCopyOrderCode: (String) -> Unit,
    private val onClickFaq: (String) -> Unit,
    private val onClickInquiry: (String) -> Unit
) : (g0_2) -> Unit {

    override fun invoke(lazyColumn: g0_2) {
        // Only a delivery with includeAlcohols set gets the extra leading lambda_3 entry;
        // otherwise the mart station item comes first.
        if (userOrderedDelivery.includeAlcohols) {
            lazyColumn.c(null, null,
                `ComposableSingletons$KaimonUserOrderedDeliveryDetailScreenKt`.lambda_3
            )
        }

        lazyColumn.c(null, null,
            f2_2.d(1721984260, true, ReadyScreenContentItem1(userOrderedDelivery, onClickMartStation, dirty))
        )
        lazyColumn.c(null, null,
            f2_2.d(981305659, true, ReadyScreenContentItem2(userOrderedDelivery))
        )
        // The QR code item is only shown once a code is available
        qrCode?.let {
            lazyColumn.c(null, null,
                f2_2.d(931394178, true, ReadyScreenContentItem3_1(it, onClickFridgeUnlockTroubleShooting, userOrderedDelivery))
            )
        }
        // loadingOrderItemId may be null; it is passed unchanged to ReadyScreenContentItem4
        // together with the single and all-accept callbacks.
        lazyColumn.c(null, null,
            f2_2.d(2066663484, true, ReadyScreenContentItem4(userOrderedDelivery, loadingOrderItemId, dirty, onClickAcceptButton, onClickAllAcceptButton))
        )
        lazyColumn.c(null, null,
            f2_2.d(-1142945987, true, ReadyScreenContentItem5(userOrderedDelivery, onClickOrder, onClickCopyOrderCode, dirty))
        )
        lazyColumn.c(null, null,
            f2_2.d(-57588162, true, ReadyScreenContentItem6(onClickFaq, dirty, userOrderedDelivery, onClickInquiry))
        )
        // The closing lambda_4 entry is always added last, after every section, whatever the
        // delivery data.
        lazyColumn.c(null, null,
            `ComposableSingletons$KaimonUserOrderedDeliveryDetailScreenKt`.lambda_4
        )
    }
}
