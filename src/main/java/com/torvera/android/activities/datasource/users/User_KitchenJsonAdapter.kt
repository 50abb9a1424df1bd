/*
 * Reads and writes a kitchen object with four keys: id and stats are required, and
 * self_description and media are optional. fromJson gathers values in locals while scanning the
 * object and skips keys it does not know. It checks the required ones only after endObject. toJson
 * writes all four keys in options order.
 */
package com.torvera.android.activities.datasource.users

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class User_KitchenJsonAdapter(moshi: Moshi) : JsonAdapter<User.Kitchen>() {
    /**
     * Indices 0 to 3 from selectName follow this order and match the fromJson branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "self_description", "stats", "media")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "selfDescription")
    private val statsAdapter: JsonAdapter<User.Kitchen.Stats> = moshi.adapter(User.Kitchen.Stats::class.java, emptySet(), "stats")
    private val nullableMediaAdapter: JsonAdapter<User.Kitchen.Media?> = moshi.adapter(User.Kitchen.Media::class.java, emptySet(), "media")

    override fun toString(): String = "GeneratedJsonAdapter(User.Kitchen)"

    override fun fromJson(reader: JsonReader): User.Kitchen {
        var id: Long? = null
        var selfDescription: String? = null
        var stats: User.Kitchen.Stats? = null
        var media: User.Kitchen.Media? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Example: {"id":3,"stats":null,"media":{}} throws unexpectedNull for stats as
                // soon as that null is read, so media is never parsed.
                0 -> id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // A null or missing self_description or media is kept as null rather than
                // rejected.
                1 -> selfDescription = this.nullableStringAdapter.fromJson(reader)
                2 -> stats = this.statsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stats", "stats", reader)
                3 -> media = this.nullableMediaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id is checked before stats, so an object lacking both reports id.
        return User.Kitchen(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            selfDescription = selfDescription,
            stats = stats ?: throw Util.missingProperty("stats", "stats", reader),
            media = media
        )
    }

    /**
     * writer.name is called for every key. A null selfDescription or media is handed to its
     * nullable adapter rather than skipped here.
     */
    override fun toJson(writer: JsonWriter, value: User.Kitchen?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("self_description")
        this.nullableStringAdapter.toJson(writer, value.selfDescription)
        writer.name("stats")
        this.statsAdapter.toJson(writer, value.stats)
        writer.name("media")
        this.nullableMediaAdapter.toJson(writer, value.media)
        writer.endObject()
    }
}
