/*
 * Forwards each map-moved callback's LatLng unchanged to the view model's onMapMoved, so this
 * object can be passed wherever a plain lambda is expected.
 */
package com.torvera.android.activities.kaimono.viper.residenceareasetting

import com.google.android.gms.maps.model.LatLng

internal class KaimonoResidenceAreaSettingMapMovedAdapter(
    private val viewModel: KaimonoResidenceAreaSettingContract.ViewModel
) : (LatLng) -> Unit {
    override fun invoke(latLng: LatLng) {
        viewModel.onMapMoved(latLng)
    }
}
