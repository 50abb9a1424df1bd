/*
 * Holds one required Long, read from the tsukurepo_total_pv JSON key by a generated Moshi adapter.
 */
package com.torvera.android.activities.datastore.usersenttsukurepos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KitchenPublicationStatsContainer(
    @Json(name = "tsukurepo_total_pv") val tsukurepoTotalPv: Long,
)
