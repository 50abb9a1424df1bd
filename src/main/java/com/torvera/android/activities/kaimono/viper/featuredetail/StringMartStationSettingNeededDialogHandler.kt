/*
 * Forwards a URL string, unchanged, to the String overload of
 * onMartStationSettingNeededDialogRequested on the view model.
 */
package com.torvera.android.activities.kaimono.viper.featuredetail

internal class StringMartStationSettingNeededDialogHandler(
    private val receiver: KaimonoFeatureDetailContract.ViewModel
) : (String) -> Unit {
    override fun invoke(url: String) {
        receiver.onMartStationSettingNeededDialogRequested(url)
    }
}
