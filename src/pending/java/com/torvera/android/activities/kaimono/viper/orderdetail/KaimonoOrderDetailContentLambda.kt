/*
 * Holds one order and the screen's click callbacks as a function over g0_2. When invoked, it makes
 * seven g0_2.c calls in a fixed order. The first six each get a new section lambda that captures
 * order and only the callbacks that section uses. Five of those also get dirty.
 */
package com.torvera.android.activities.kaimono.viper.orderdetail

import androidx.compose.ui.platform.f2_2
import x.g0_2

// Adds the sections of the order detail screen as items of the LazyColumn.
internal class KaimonoOrderDetailContentLambda(
    val order: KaimonoOrderDetailContract.Order,
    val onClickCancelButton: (KaimonoOrderDetailContract.Order) -> Unit,
    val dirty: Int,
    val onClickCopyOrderCode: (code: String) -> Unit,
    val onClickMartStation: (kaimonoMartStationId: Long) -> Unit,
    val onClickProduct: (productId: Long) -> Unit,
    val onClickServiceTerms: () -> Unit,
    val onClickCommercialTransactionsTerms: () -> Unit,
    val onClickFaq: (url: String) -> Unit,
    val onClickInquiry: (url: String) -> Unit,
) : (g0_2) -> Unit {
    /**
     * Each call builds its section lambda from the current fields, so a new order or callback
     * reaches the sections on the next invoke.
     */
    override fun invoke(LazyColumn: g0_2) {
        // Only this first section receives onClickCancelButton and onClickCopyOrderCode.
        g0_2.c(
            LazyColumn, null, null,
            f2_2.d(
                -1312365640, true,
                `KaimonoOrderDetailScreenKt$KaimonoOrderDetailScreenContent$1$1$1`(
                    order, onClickCancelButton, dirty, onClickCopyOrderCode,
                ),
            ),
            3, null,
        )
        g0_2.c(
            LazyColumn, null, null,
            f2_2.d(
                1735052015, true,
                `KaimonoOrderDetailScreenKt$KaimonoOrderDetailScreenContent$1$1$2`(
                    order, onClickMartStation, dirty,
                ),
            ),
            3, null,
        )
        // The third section gets order alone, with no callback or dirty, so no click handler is
        // passed to it from here.
        g0_2.c(
            LazyColumn, null, null,
            f2_2.d(
                824172272, true,
                `KaimonoOrderDetailScreenKt$KaimonoOrderDetailScreenContent$1$1$3`(order),
            ),
            3, null,
        )
        g0_2.c(
            LazyColumn, null, null,
            f2_2.d(
                -86707471, true,
                `KaimonoOrderDetailScreenKt$KaimonoOrderDetailScreenContent$1$1$4`(
                    order, onClickProduct, dirty,
                ),
            ),
            3, null,
        )
        g0_2.c(
            LazyColumn, null, null,
            f2_2.d(
                -997587214, true,
                `KaimonoOrderDetailScreenKt$KaimonoOrderDetailScreenContent$1$1$5`(
                    order, onClickServiceTerms, onClickCommercialTransactionsTerms, dirty,
                ),
            ),
            3, null,
        )
        // The FAQ and inquiry callbacks both take a url string.
        g0_2.c(
            LazyColumn, null, null,
            f2_2.d(
                -1908466957, true,
                `KaimonoOrderDetailScreenKt$KaimonoOrderDetailScreenContent$1$1$6`(
                    onClickFaq, dirty, onClickInquiry, order,
                ),
            ),
            3, null,
        )
        // The last item reuses a stored lambda instead of building a new one, and no order or
        // callback is handed to it.
        g0_2.c(
            LazyColumn, null, null,
            `ComposableSingletons$KaimonoOrderDetailScreenKt`.`lambda-1`,
            3, null,
        )
    }
}
