/*
 * Turns a selected LocalDate into a call to the view model's onShowDeliveryUnavailableAlert,
 * passing the date as given.
 */
package com.torvera.android.activities.kaimono.viper.featuredetail

import java.time.LocalDate

internal class DeliveryUnavailableAlertHandler(
    private val receiver: KaimonoFeatureDetailContract.ViewModel
) : (LocalDate) -> Unit {
    override fun invoke(deliveryDate: LocalDate) {
        receiver.onShowDeliveryUnavailableAlert(deliveryDate)
    }
}
