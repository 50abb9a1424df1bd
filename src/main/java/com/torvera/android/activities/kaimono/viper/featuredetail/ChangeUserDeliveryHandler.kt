/*
 * Exposes the view model's onChangeUserDelivery as a (Long) -> Unit, forwarding the station code
 * unchanged.
 */
package com.torvera.android.activities.kaimono.viper.featuredetail

internal class ChangeUserDeliveryHandler(
    private val receiver: KaimonoFeatureDetailContract.ViewModel
) : (Long) -> Unit {
    override fun invoke(martStationCode: Long) {
        receiver.onChangeUserDelivery(martStationCode)
    }
}
