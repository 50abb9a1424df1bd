/*
 * Moves the map camera to the coordinates that the injected lookup returns for an entered postal
 * code.
 */
package com.torvera.android.activities.kaimono.viper.residenceareasetting

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.CameraPositionState

internal class KaimonoResidenceAreaSettingPostalCodeAdapter(
    private val onLatLngRequested: (String) -> LatLng?,
    private val cameraPosition: CameraPositionState
) : (String) -> Unit {
    override fun invoke(postalCode: String) {
        // When the lookup returns null, the camera stays where it is and nothing else happens.
        onLatLngRequested(postalCode)?.let { latLng ->
            cameraPosition.move(CameraUpdateFactory.newLatLng(latLng))
        }
    }
}
