/*
 * Adapts the view model's FAQ page handler into a function that takes the page URL string.
 */
package com.torvera.android.activities.kaimono.viper.orderdetail

import kotlin.jvm.functions.Function1

private class FaqPageRequest(
    private val receiver: KaimonoOrderDetailContract.ViewModel
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        receiver.onFaqPageRequested(url)
    }
}
