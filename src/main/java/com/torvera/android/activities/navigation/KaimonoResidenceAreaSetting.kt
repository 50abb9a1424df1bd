/*
 * Packs and reads the result Bundle of a completed residence area setting: a completion marker,
 * optional DestinationParams, latitude and longitude.
 */
package com.torvera.android.activities.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.torvera.android.activities.navigation.entity.DestinationParams

object KaimonoResidenceAreaSetting {
    fun toCompletedResidenceAreaSettingBundle(params: DestinationParams?, latitude: Double, longitude: Double) =
        bundleOf(
            "residence_area_setting_result" to "residence_area_setting_completed",
            "destination_params" to params,
            "residence_area_setting_latitude" to latitude,
            "residence_area_setting_longitude" to longitude,
        )

    fun Bundle.isResidenceAreaSettingCompleted() = get("residence_area_setting_result") == "residence_area_setting_completed"
    /**
     * getDouble yields 0.0 for a missing key, so call isResidenceAreaSettingCompleted first to
     * tell a real 0.0 from an absent value.
     */
    fun Bundle.latitude() = getDouble("residence_area_setting_latitude")
    fun Bundle.longitude() = getDouble("residence_area_setting_longitude")
}
