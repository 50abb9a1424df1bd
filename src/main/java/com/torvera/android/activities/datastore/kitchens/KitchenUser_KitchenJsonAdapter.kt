/*
 * Converts KitchenUser.Kitchen to and from JSON for KitchenUserJsonAdapter, which hands it the
 * value under the kitchen key. Keys are matched by index against options, and unknown keys are
 * skipped. id and stats must be present and non-null, while self_description and media may be null
 * or missing. The stats object and the media object are passed on to the adapters for their own
 * types.
 */
package com.torvera.android.activities.datastore.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenUser_KitchenJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KitchenUser.Kitchen>() {
    /**
     * The indices 0 to 3 here line up with the branches in fromJson.
     */
    private val options = JsonReader.Options.of("id", "self_description", "stats", "media")

    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    /**
     * This adapter is nullable because self_description may be null or absent in the JSON.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "selfDescription")

    private val statsAdapter = moshi.adapter<KitchenUser.Kitchen.Stats>(KitchenUser.Kitchen.Stats::class.java, emptySet(),
        "stats")

    private val nullableMediaAdapter = moshi.adapter<KitchenUser.Kitchen.Media?>(KitchenUser.Kitchen.Media::class.java,
        emptySet(), "media")

    /**
     * 41 = 21 for the prefix + 19 for "KitchenUser.Kitchen" + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("KitchenUser.Kitchen").append(')')
    }

    override fun fromJson(reader: JsonReader): KitchenUser.Kitchen {
        var id: Long? = null
        var selfDescription: String? = null
        var stats: KitchenUser.Kitchen.Stats? = null
        var media: KitchenUser.Kitchen.Media? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                // A null or missing self_description is accepted as it is.
                1 -> selfDescription = nullableStringAdapter.fromJson(reader)
                2 -> {
                    // The whole stats object is read by its own adapter, and a JSON null in its
                    // place is rejected.
                    stats = statsAdapter.fromJson(reader)
                    if (stats == null) {
                        throw Util.unexpectedNull("stats", "stats", reader)
                    }
                }
                3 -> media = nullableMediaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only id and stats can make construction fail here; the other two properties pass through
        // even when null.
        return KitchenUser.Kitchen(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            selfDescription = selfDescription,
            stats = stats ?: throw Util.missingProperty("stats", "stats", reader),
            media = media
        )
    }

    override fun toJson(writer: JsonWriter, value_: KitchenUser.Kitchen?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order they are read, through the same delegate
        // adapters.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("self_description")
        nullableStringAdapter.toJson(writer, value_.selfDescription)
        writer.name("stats")
        statsAdapter.toJson(writer, value_.stats)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.endObject()
    }
}
