/*
 * Converts a kitchen JSON object into Kitchen and back. id and stats are required and must not be
 * null, while self_description and tofu_image_params may be null or missing. The stats value is
 * parsed by the Stats adapter, so any error inside it is thrown from that nested read and ends
 * this one too. Keys may come in any order, unknown keys are skipped, and the required fields are
 * checked only after the closing brace.
 */
package com.torvera.android.activities.datasource.kitchens

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenContent_UserInfoContent_UserInfoContentBody_User_KitchenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen>() {
    /**
     * selectName maps these names to indexes 0 to 3, and the when branches in fromJson must use
     * the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "self_description",
            "tofu_image_params", "stats")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "selfDescription")
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?>
            = moshi.adapter<TofuImageParams?>(TofuImageParams::class.java, emptySet(), "tofuImageParams")
    private val statsAdapter: JsonAdapter<KitchenContent.UserInfoContent.UserInfoContentBody.User
            .Kitchen.Stats> =
            moshi.adapter<KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen.Stats>(KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen.Stats::class.java,
            emptySet(), "stats")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen {
        var id: Long? = null
        var selfDescription: String? = null
        var tofuImageParams: TofuImageParams? = null
        var stats: KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen.Stats? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required id: an explicit JSON null throws at once instead of waiting for the
                // missing-property check.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                // self_description and tofu_image_params accept null, and the last occurrence of
                // either key wins.
                1 -> selfDescription = nullableStringAdapter.fromJson(reader)
                2 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                // A null stats object is an error even though the key is present, and the message
                // names both the property and the JSON key.
                3 -> stats = statsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stats",
                        "stats", reader)
                -1 -> {
                    // An unmatched name is still waiting in the reader, so it has to be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If id or stats never appeared, the object is rejected here; for example {"id":3} throws
        // missingProperty for stats.
        return KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            selfDescription = selfDescription, tofuImageParams = tofuImageParams,
            stats = stats ?: throw Util.missingProperty("stats", "stats", reader))
    }

    /**
     * A null value throws rather than writing a JSON null, and toJson relies on stats never being
     * null.
     */
    override fun toJson(writer: JsonWriter, value: KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("self_description")
        // A null selfDescription is written as null or left out, depending on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.selfDescription)
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.name("stats")
        statsAdapter.toJson(writer, value.stats)
        writer.endObject()
    }

    override fun toString() = buildString(85) {
        append("GeneratedJsonAdapter(").append("KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen").append(')')
    }
}
