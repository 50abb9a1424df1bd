/*
 * Packs and reads the result Bundle of a completed mart station setting, pairing a fixed
 * completion marker with an optional DestinationParams.
 */
package com.torvera.android.activities.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.torvera.android.activities.navigation.entity.DestinationParams

object KaimonoMartStationSetting {
    fun toCompletedMartStationSettingBundle(params: DestinationParams?) =
        bundleOf(
            "mart_station_setting_result" to "mart_station_setting_completed",
            "destination_params" to params,
        )

    fun Bundle.getDestinationParams() = getParcelable<DestinationParams>("destination_params")
    /**
     * A missing key gives null here, so the check reads false.
     */
    fun Bundle.isMartStationSettingCompleted() = get("mart_station_setting_result") == "mart_station_setting_completed"
}
