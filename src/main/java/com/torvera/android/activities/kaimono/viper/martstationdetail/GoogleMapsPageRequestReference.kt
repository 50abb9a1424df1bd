/*
 * Adapts the view model to a (String, Double, Double) function, passing the name, latitude and
 * longitude unchanged to onGoogleMapsPageRequest.
 */
package com.torvera.android.activities.kaimono.viper.martstationdetail

private class GoogleMapsPageRequestReference(private val viewModel: KaimonoMartStationDetailContract.ViewModel) : (String, Double, Double) -> Unit {
    override fun invoke(name: String, latitude: Double, longitude: Double) {
        viewModel.onGoogleMapsPageRequest(name, latitude, longitude)
    }
}
