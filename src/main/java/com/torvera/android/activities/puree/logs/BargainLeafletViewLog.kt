package com.torvera.android.activities.puree.logs

import com.google.gson.annotations.SerializedName

/**
 * A view of one of a shop's bargain pages: its leaflet, a product, a keyword's related recipes (the type).
 */
data class BargainLeafletViewLog(
    @SerializedName("shop_id") private val shopId: Long,
    @SerializedName("type") private val type: String
) : PureeLog {

    @SerializedName("table_name")
    private val tableName: String = "bargain_leaflet_views"
}
