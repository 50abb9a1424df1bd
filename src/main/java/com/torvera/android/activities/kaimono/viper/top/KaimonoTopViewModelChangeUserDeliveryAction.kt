/*
 * Captures a delivery id so that invoking this later calls the view model's changeUserDelivery
 * with that id.
 */
package com.torvera.android.activities.kaimono.viper.top

internal class KaimonoTopViewModelChangeUserDeliveryAction(
    private val viewModel: KaimonoTopViewModel,
    private val deliveryId: Long
) : () -> Unit {
    override operator fun invoke() {
        viewModel.changeUserDelivery(deliveryId)
    }
}
