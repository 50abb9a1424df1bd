/*
 * Forwards a Long station code to the view model's onMartStationSettingNeededDialogRequested,
 * whose String overload StringMartStationSettingNeededDialogHandler calls instead.
 */
package com.torvera.android.activities.kaimono.viper.featuredetail

internal class LongMartStationSettingNeededDialogHandler(
    private val receiver: KaimonoFeatureDetailContract.ViewModel
) : (Long) -> Unit {
    override fun invoke(martStationCode: Long) {
        receiver.onMartStationSettingNeededDialogRequested(martStationCode)
    }
}
