/*
 * Reads and writes the nested Kitchen object using the same scheme as the KitchenUser adapter.
 * Values are gathered in nullable locals during the key loop, and the Kitchen is built only after
 * endObject. id and stats are required, while self_description and media may be absent. Whatever
 * the adapters for self_description and media return is kept without a null check. Parsing of
 * Stats, including its timestamp, is left to whichever adapter Moshi supplies.
 */
package com.torvera.android.activities.datasource.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenUser_KitchenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KitchenUser.Kitchen>() {
    /**
     * These indices drive the when below: id=0, self_description=1, stats=2, media=3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "self_description", "stats",
        "media")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "selfDescription")

    private val statsAdapter: JsonAdapter<KitchenUser.Kitchen.Stats> =
        moshi.adapter(KitchenUser.Kitchen.Stats::class.java, emptySet(), "stats")

    private val nullableMediaAdapter: JsonAdapter<KitchenUser.Kitchen.Media?> =
        moshi.adapter(KitchenUser.Kitchen.Media::class.java, emptySet(), "media")

    override fun toString(): String = "GeneratedJsonAdapter(KitchenUser.Kitchen)"

    override fun fromJson(reader: JsonReader): KitchenUser.Kitchen? {
        var id: Long? = null
        var selfDescription: String? = null
        var stats: KitchenUser.Kitchen.Stats? = null
        var media: KitchenUser.Kitchen.Media? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If id appears twice, the later value wins. A null value fails immediately.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> selfDescription = nullableStringAdapter.fromJson(reader)
                2 -> stats = statsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stats",
                        "stats", reader)
                3 -> media = nullableMediaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace must be consumed before returning, so that an enclosing adapter's
        // reader is positioned after this object.
        reader.endObject()
        // Example: {"id":7,"stats":{...}} yields a Kitchen with selfDescription and media null.
        // Leaving out stats instead throws missingProperty("stats").
        return KitchenUser.Kitchen(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            selfDescription = selfDescription,
            stats = stats ?: throw Util.missingProperty("stats", "stats", reader),
            media = media
        )
    }

    /**
     * Every key, nullable ones included, is written in a fixed order. Nullable values go through
     * their adapters unchanged.
     */
    override fun toJson(writer: JsonWriter, value: KitchenUser.Kitchen?) {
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
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.endObject()
    }
}
