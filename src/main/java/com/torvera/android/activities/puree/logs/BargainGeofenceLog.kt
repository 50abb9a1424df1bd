package com.torvera.android.activities.puree.logs

import com.google.gson.annotations.SerializedName
import com.torvera.android.activities.puree.Puree

/**
 * A geofence transition at a subscribed shop (enter, exit, dwell), or the bargain notification that a dwell raised.
 */
data class BargainGeofenceLog(
    @SerializedName("event") private val event: String,
    @SerializedName("shop_id") private val shopId: Long
) : PureeLog {

    @SerializedName("table_name")
    private val tableName: String = "bargain_geofence"

    companion object {
        @JvmStatic
        fun logEnter(shopId: Long) = Puree.send(BargainGeofenceLog("enter", shopId))

        @JvmStatic
        fun logExit(shopId: Long) = Puree.send(BargainGeofenceLog("exit", shopId))

        @JvmStatic
        fun logDwell(shopId: Long) = Puree.send(BargainGeofenceLog("dwell", shopId))

        @JvmStatic
        fun logNotification(shopId: Long) = Puree.send(BargainGeofenceLog("notification", shopId))
    }
}
