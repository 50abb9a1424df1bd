/*
 * Wraps the view model's service terms page handler as a no-argument () -> Unit function.
 */
package com.torvera.android.activities.kaimono.viper.orderdetail

import kotlin.jvm.functions.Function0

private class ServiceTermsRequest(private val receiver: KaimonoOrderDetailContract.ViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.onServiceTermsPageRequested()
    }
}
