/*
 * Renders the FAQ section as one list item of the unknown-state screen; the FAQ callback goes
 * straight through, and the inquiry callback is wrapped in UnknownScreenContentInquiryAction.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import com.torvera.android.activities.kaimono.viper.userordereddeliverydetail.KaimonoUserOrderedDeliveryDetailContract.UserOrderedDelivery
import x.g_2

internal class UnknownScreenContentFaqItem(
    private val onClickFaq: (String) -> Unit,
    private val dirty: Int,
    private val userOrderedDelivery: UserOrderedDelivery,
    private val onClickInquiry: (String) -> Unit
) : (g_2, g0.g_2, Int) -> Unit {

    override fun invoke(item: g_2, composer: g0.g_2, changed: Int) {
        // With changed = 16, masking by 81 leaves 16, so the outcome rests on composer.j(); with
        // changed = 17 the mask leaves 17 and the section is drawn.
        if ((changed and 81) != 16 || !composer.j()) {
            // The last argument moves bits 13 to 15 of dirty down to bits 1 to 3: dirty = 24576
            // yields 6.
            FaqSection(
                onClickFaq,
                UnknownScreenContentInquiryAction(userOrderedDelivery, onClickInquiry),
                composer,
                ((dirty shr 12) and 14)
            )
        } else {
            composer.H()
        }
    }
}
