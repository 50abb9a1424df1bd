/*
 * Converts a user's kitchen object to and from JSON. It nests the stats adapter for the required
 * stats object and the image-params adapter for an optional tofu_image_params value. fromJson
 * reads keys in any order into local holders and skips unrecognized keys together with their
 * values. It constructs User.Kitchen only after the closing brace, failing when id or stats is
 * absent or null. toJson emits the four keys in the order of the options table, delegating the
 * nested objects to their adapters.
 */
package com.torvera.android.activities.datastore.appinitialization

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Type

class User_KitchenJsonAdapter(moshi: Moshi) : JsonAdapter<User.Kitchen>() {
    
    /**
     * Index order here must match the when branches in fromJson: 0 id, 1 self_description, 2
     * stats, 3 tofu_image_params.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "self_description",
            "stats", "tofu_image_params")
    
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java as Type,
            emptySet<Annotation>(), "id")
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java as
            Type, emptySet<Annotation>(), "selfDescription")
    
    /**
     * Not nullable, so a null stats value is rejected rather than stored.
     */
    private val statsAdapter: JsonAdapter<User.Kitchen.Stats> = moshi.adapter(
            User.Kitchen.Stats::class.java as Type, emptySet<Annotation>(), "stats")
    
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
            moshi.adapter(TofuImageParams::class.java as Type, emptySet<Annotation>(),
            "tofuImageParams")
    
    override fun fromJson(reader: JsonReader): User.Kitchen {
        var id: Long? = null
        var selfDescription: String? = null
        var stats: User.Kitchen.Stats? = null
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> selfDescription = nullableStringAdapter.fromJson(reader)
                // The nested stats adapter consumes the whole stats object, including its own
                // required counts, so an error inside it surfaces here before the kitchen is
                // built.
                2 -> stats = statsAdapter.fromJson(reader) ?: throw unexpectedNull("stats",
                        "stats", reader)
                3 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":3,"stats":{...}} with no other keys produces a Kitchen whose
        // selfDescription and tofuImageParams are null.
        return User.Kitchen(
                id = id ?: throw missingProperty("id", "id", reader),
                selfDescription = selfDescription,
                stats = stats ?: throw missingProperty("stats", "stats", reader),
                tofuImageParams = tofuImageParams)
    }
    
    override fun toJson(writer: JsonWriter, value: User.Kitchen?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("self_description")
        nullableStringAdapter.toJson(writer, value.selfDescription)
        writer.name("stats")
        statsAdapter.toJson(writer, value.stats)
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.endObject()
    }
    
    override fun toString(): String {
        return "GeneratedJsonAdapter(User.Kitchen)"
    }
}
