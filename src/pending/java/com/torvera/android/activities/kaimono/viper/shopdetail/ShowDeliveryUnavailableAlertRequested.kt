/*
 * Forwards a date to the view model's handler for showing the delivery-unavailable alert.
 */
package com.torvera.android.activities.kaimono.viper.shopdetail

import java.time.LocalDate

private class ShowDeliveryUnavailableAlertRequested(
    private val viewModel: KaimonoShopDetailContract.ViewModel
) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        viewModel.onShowDeliveryUnavailableAlert(date)
    }
}
