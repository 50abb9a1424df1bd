/*
 * Handles a save-button press: it logs the tap, then sends the map camera's current center and the
 * entered postal code to the save callback. It also flags whether a residence was already loaded.
 */
package com.torvera.android.activities.kaimono.viper.residenceareasetting

import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

internal class KaimonoResidenceAreaSettingSaveButtonAdapter(
    private val onClickSaveResidenceButton: (Boolean, LatLng, String?) -> Unit,
    private val userResidence: KaimonoResidenceAreaSettingContract.UserResidence?,
    private val cameraPosition: CameraPositionState
) : (String?) -> Unit {
    override fun invoke(postalCode: String?) {
        send(KaimonoLog.tapSaveResidenceAreaButton("KaimonoResidenceAreaSetting"))
        onClickSaveResidenceButton.invoke(
            userResidence == null,
            LatLng(cameraPosition.position.target.latitude, cameraPosition.position.target.longitude),
            postalCode
        )
    }
}
