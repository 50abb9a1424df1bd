/*
 * Reads and writes the JSON response of GetKitchenReportStatsQuery, where Data holds one optional
 * kitchenReportStats object and that object holds one required integer. Data.fromJson reads its
 * single field through KitchenReportStats wrapped in obj() and nullable().
 * KitchenReportStats.fromJson reads its integer in the same selectName loop, where any index other
 * than 0 ends the loop. toJson retraces these steps, writing the names in the same order.
 */
package com.torvera.android.activities.api4.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.torvera.android.activities.api4.GetKitchenReportStatsQuery

object GetKitchenReportStatsQuery_ResponseAdapter {

    object Data: Adapter<GetKitchenReportStatsQuery.Data> {
        private val RESPONSE_NAMES = listOf("kitchenReportStats")

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters): GetKitchenReportStatsQuery.Data {
            var kitchenReportStats: GetKitchenReportStatsQuery.Data.KitchenReportStats? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null or a missing "kitchenReportStats" key both leave the field null,
                    // and Data is still returned without an error.
                    0 -> kitchenReportStats = KitchenReportStats.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetKitchenReportStatsQuery.Data(
                kitchenReportStats = kitchenReportStats
            )
        }


        override fun toJson(writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters, value: GetKitchenReportStatsQuery.Data) {
            writer.name("kitchenReportStats")
            // A null kitchenReportStats is written as an explicit JSON null.
            KitchenReportStats.obj().nullable().toJson(writer, customScalarAdapters,
                value.kitchenReportStats
            )
        }

        object KitchenReportStats: Adapter<GetKitchenReportStatsQuery.Data.KitchenReportStats> {
            private val RESPONSE_NAMES = listOf("allRecipeViewedCountsViaTsukurepo")

            override fun fromJson(reader: JsonReader,
                                  customScalarAdapters: CustomScalarAdapters): GetKitchenReportStatsQuery.Data.KitchenReportStats {
                // The value starts as null so that the check after the loop can tell whether the
                // key was ever read.
                var allRecipeViewedCountsViaTsukurepo: Int? = null
                while (true) {
                    when(reader.selectName(RESPONSE_NAMES)) {
                        0 -> allRecipeViewedCountsViaTsukurepo = IntAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // The count is required: {"allRecipeViewedCountsViaTsukurepo":0} gives 0, while an
                // empty object makes !! throw a NullPointerException.
                return GetKitchenReportStatsQuery.Data.KitchenReportStats(allRecipeViewedCountsViaTsukurepo = allRecipeViewedCountsViaTsukurepo!!
                )
            }


            override fun toJson(writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters, value: GetKitchenReportStatsQuery.Data.KitchenReportStats) {
                writer.name("allRecipeViewedCountsViaTsukurepo")
                IntAdapter.toJson(writer, customScalarAdapters,
                    value.allRecipeViewedCountsViaTsukurepo
                )
            }
        }
    }
}
