package com.torvera.android.activities.kaimono.viper.residenceareasetting

import com.google.android.gms.maps.model.LatLng
import com.google.android.play.core.splitinstall.g_2
import qk.a_2

internal class KaimonoResidenceAreaSettingPostalCodeAdapter(
    private val onLatLngRequested: (String) -> LatLng?,
    private val cameraPosition: a_2
) : (String) -> Unit {
    override fun invoke(postalCode: String) {
        // When the lookup returns null for this postal code, the map is left where it is.
        onLatLngRequested(postalCode)?.let { latLng ->
            cameraPosition.c(g_2.n(latLng))
        }
    }
}
