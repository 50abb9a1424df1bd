/*
 * Forwards a save request's first-time flag, coordinates and optional postal code unchanged to the
 * view model's onSaveResidenceRequested.
 */
package com.torvera.android.activities.kaimono.viper.residenceareasetting

import com.google.android.gms.maps.model.LatLng

internal class KaimonoResidenceAreaSettingSaveResidenceAdapter(
    private val viewModel: KaimonoResidenceAreaSettingContract.ViewModel
) : (Boolean, LatLng, String?) -> Unit {
    override fun invoke(isFirst: Boolean, latLng: LatLng, postalCode: String?) {
        viewModel.onSaveResidenceRequested(isFirst, latLng, postalCode)
    }
}
