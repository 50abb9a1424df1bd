/*
 * Reads and writes TorveraUser.Kitchen as a JSON object. The key's position in options picks the
 * property, unknown keys are skipped, and required values are checked once the object closes.
 * Stats are read and written through the Stats adapter that Moshi supplies, so each kitchen object
 * contains one nested stats object call.
 */
package com.torvera.android.activities.datastore.appinitialization

import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TorveraUser_KitchenJsonAdapter(moshi: Moshi) : JsonAdapter<TorveraUser.Kitchen>() {

    /**
     * The when in fromJson maps these positions 0 to 3, so the order here must stay in step with
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "self_description",
        "stats",
        "tofu_image_params"
    )

    private val kitchenIdAdapter: JsonAdapter<KitchenId> = moshi.adapter(KitchenId::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "selfDescription")
    /**
     * Resolves through Moshi to the Stats adapter; a JSON null for stats comes back as null and is
     * turned into unexpectedNull in fromJson.
     */
    private val statsAdapter: JsonAdapter<TorveraUser.Kitchen.Stats> = moshi.adapter(TorveraUser.Kitchen.Stats::class.java, emptySet(), "stats")

    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> = moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun fromJson(reader: JsonReader): TorveraUser.Kitchen? {
        var id: KitchenId? = null
        var selfDescription: String? = null
        var stats: TorveraUser.Kitchen.Stats? = null
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = kitchenIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> selfDescription = nullableStringAdapter.fromJson(reader)
                2 -> stats = statsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("stats", "stats", reader)
                3 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id and stats are required. An object holding only those two keys is enough and leaves
        // selfDescription and tofuImageParams null, while one without stats throws missingProperty
        // naming stats.
        return TorveraUser.Kitchen(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            selfDescription = selfDescription,
            stats = stats ?: throw Util.missingProperty("stats", "stats", reader),
            tofuImageParams = tofuImageParams
        )
    }

    override fun toJson(writer: JsonWriter, value: TorveraUser.Kitchen?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the four keys in a fixed order and hands stats to the Stats adapter, which emits
        // it as a nested object.
        writer.beginObject()
        writer.name("id")
        kitchenIdAdapter.toJson(writer, value.id)
        writer.name("self_description")
        nullableStringAdapter.toJson(writer, value.selfDescription)
        writer.name("stats")
        statsAdapter.toJson(writer, value.stats)
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TorveraUser.Kitchen)"
    }
}
