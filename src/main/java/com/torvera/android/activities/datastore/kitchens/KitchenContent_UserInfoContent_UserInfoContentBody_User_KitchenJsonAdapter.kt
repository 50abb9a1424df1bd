/*
 * Converts the Kitchen object nested inside a User to and from JSON. id and stats are required,
 * whereas self_description and tofu_image_params are optional and pass through as null. fromJson
 * fills locals from any key order; it fails early on an explicit null for a required key and late,
 * after endObject, on a missing one. toJson writes the four keys in a fixed order, with stats
 * delegated to the nested Stats adapter taken from Moshi.
 */
package com.torvera.android.activities.datastore.kitchens

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenContent_UserInfoContent_UserInfoContentBody_User_KitchenJsonAdapter(moshi: Moshi) :
    JsonAdapter<KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen>() {
    /**
     * Positions 0 to 3 are the numbers selectName yields for the when branches, so the names and
     * the branch numbers must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "self_description", "tofu_image_params", "stats")
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.java,
        emptySet(), "id")
    /**
     * Nullable, so "self_description":null and an absent key both produce a null description
     * rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "selfDescription")
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> = moshi.adapter(TofuImageParams::class.java,
        emptySet(), "tofuImageParams")
    private val statsAdapter: JsonAdapter<KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen.Stats> = moshi.adapter(KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen.Stats::class.java,
        emptySet(), "stats")

    override fun toString(): String {
        return buildString(85) { append("GeneratedJsonAdapter(KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen)") }
    }

    override fun fromJson(reader: JsonReader): KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen {
        reader.beginObject()
        var id: Long? = null
        var selfDescription: String? = null
        var tofuImageParams: TofuImageParams? = null
        var stats: KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen.Stats? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> selfDescription = this.nullableStringAdapter.fromJson(reader)
                2 -> tofuImageParams = this.nullableTofuImageParamsAdapter.fromJson(reader)
                3 -> {
                    // The whole stats object is read here by its own adapter, and a JSON null is
                    // rejected immediately rather than stored.
                    stats = this.statsAdapter.fromJson(reader)
                    if (stats == null) {
                        throw Util.unexpectedNull("stats", "stats", reader)
                    }
                }
            }
        }
        reader.endObject()
        // id is checked before stats, so {"self_description":"x"} reports id as missing. With id
        // present but stats absent, e.g. {"id":7}, the stats branch below throws instead.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        } else {
            val longValue: Long = id!!
            if (stats != null) {
                val stats1: KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen.Stats = stats!!
                return KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen(longValue, selfDescription, tofuImageParams, stats1)
            } else {
                throw Util.missingProperty("stats", "stats", reader)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Null selfDescription or tofuImageParams values are still passed to their adapters
            // right after their key names are written.
            writer.beginObject()
            writer.name("id")
            this.longAdapter.toJson(writer, value_.id)
            writer.name("self_description")
            this.nullableStringAdapter.toJson(writer, value_.selfDescription)
            writer.name("tofu_image_params")
            this.nullableTofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
            writer.name("stats")
            this.statsAdapter.toJson(writer, value_.stats)
            writer.endObject()
        }
    }
}
