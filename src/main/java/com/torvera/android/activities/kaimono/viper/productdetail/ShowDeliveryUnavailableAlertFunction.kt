/*
 * Wraps the view model as a (LocalDate) -> Unit that forwards the selected date to
 * onShowDeliveryUnavailableAlert, so callers can hold a plain function.
 */
package com.torvera.android.activities.kaimono.viper.productdetail

import java.time.LocalDate

class ShowDeliveryUnavailableAlertFunction(val receiver: KaimonoProductDetailContract.ViewModel): (LocalDate) -> Unit {
    override fun invoke(selectedDate: LocalDate) {
        receiver.onShowDeliveryUnavailableAlert(selectedDate)
    }
}
