/*
 * Converts a RecipeStats.Recipe to and from a JSON object with the keys id, name, media and
 * published. fromJson reads each known key into a local and skips unknown ones. After the object
 * closes it requires id, name and published, while media stays optional. Nested media objects go
 * to whatever Media adapter Moshi supplies, and toJson writes the four keys back in a fixed order.
 */
package com.torvera.android.activities.datastore.recipestats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.time.ZonedDateTime

class RecipeStats_RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeStats.Recipe>() {
    /**
     * The index order here drives the when in fromJson: id is 0, name 1, media 2 and published 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "media", "published")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Declared nullable because media may be absent or null in the JSON; the Media adapter is
     * resolved through Moshi rather than built here.
     */
    private val nullableMediaAdapter: JsonAdapter<RecipeStats.Recipe.Media?> = moshi.adapter(RecipeStats.Recipe.Media::class.java, emptySet(), "media")

    /**
     * The lookup runs in the constructor, so the passed Moshi must be able to supply a
     * ZonedDateTime adapter or construction fails.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "published")

    override fun fromJson(reader: JsonReader): RecipeStats.Recipe {
        var id: Long? = null
        var name: String? = null
        var media: RecipeStats.Recipe.Media? = null
        var published: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    // There is no null check here, so a null media value is kept, and a missing
                    // media key also leaves media null.
                    media = nullableMediaAdapter.fromJson(reader)
                }
                3 -> {
                    published = zonedDateTimeAdapter.fromJson(reader)
                    if (published == null) {
                        throw Util.unexpectedNull("published", "published", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the three required fields are checked; a missing media key is never an error.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (published == null) {
            throw Util.missingProperty("published", "published", reader)
        }
        return RecipeStats.Recipe(
            id = id,
            name = name,
            media = media,
            published = published
        )
    }

    override fun toJson(writer: JsonWriter, value: RecipeStats.Recipe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("media")
        // When media is null the writer receives a null value, and the writer's serializeNulls
        // setting decides whether the media key appears in the output.
        nullableMediaAdapter.toJson(writer, value.media)
        writer.name("published")
        zonedDateTimeAdapter.toJson(writer, value.published)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(RecipeStats.Recipe)") }
}
