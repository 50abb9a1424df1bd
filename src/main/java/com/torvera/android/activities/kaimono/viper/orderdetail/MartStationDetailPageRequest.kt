/*
 * Adapts the view model's mart station detail page handler into a function that takes the
 * station's Long id.
 */
package com.torvera.android.activities.kaimono.viper.orderdetail

import kotlin.jvm.functions.Function1

private class MartStationDetailPageRequest(
    private val receiver: KaimonoOrderDetailContract.ViewModel
) : Function1<Long, Unit> {
    override fun invoke(martStationId: Long) {
        receiver.onMartStationDetailPageRequested(martStationId)
    }
}
