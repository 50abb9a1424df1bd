/*
 * Maps a Link to and from a JSON object with six required fields: four strings, a direction and a
 * nested image. fromJson walks the object key by key, stores each recognised value in a local and
 * skips unknown keys. Only after endObject does it build the Link, throwing for the first required
 * field still null in constructor order. toJson writes the same six keys in a fixed order and
 * hands direction and image to the adapters Moshi resolves for Link.Direction and ImageData, so
 * their JSON shape is decided there.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.torvera.android.activities.datastore.apphome.deauarticles.DeauArticleContent.ImageData
import com.torvera.android.activities.datastore.apphome.deauarticles.DeauArticleContent.Link
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauArticleContent_LinkJsonAdapter(moshi: Moshi) : JsonAdapter<Link>() {
    /**
     * Each entry's index in this list is what selectName returns and what the when branches in
     * fromJson match on, so the entries and the branches must stay in step.
     */
    private val options = JsonReader.Options.of(
        "type",
        "href",
        "title",
        "direction",
        "body",
        "image"
    )

    /**
     * Shared by type, href, title and body, because Moshi hands out adapters per type and
     * annotations rather than per field name.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "type"
    )

    private val directionAdapter = moshi.adapter<Link.Direction>(
        Link.Direction::class.java,
        emptySet(),
        "direction"
    )

    private val imageDataAdapter = moshi.adapter<ImageData>(
        ImageData::class.java,
        emptySet(),
        "image"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeauArticleContent.Link)"
    }

    override fun fromJson(reader: JsonReader): Link {
        reader.beginObject()
        var type: String? = null
        var href: String? = null
        var title: String? = null
        var direction: Link.Direction? = null
        var body: String? = null
        var image: ImageData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader
                )
                1 -> href = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "href",
                    "href",
                    reader
                )
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader
                )
                // Turning the raw JSON value into a direction is left to directionAdapter; this
                // branch only rejects a null result.
                3 -> direction = directionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "direction",
                    "direction",
                    reader
                )
                4 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "body",
                    "body",
                    reader
                )
                // imageDataAdapter reads the whole nested image object before the loop moves on to
                // the next key.
                5 -> image = imageDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "image",
                    "image",
                    reader
                )
            }
        }
        reader.endObject()
        // The checks run in argument order, so if both href and image are absent the exception
        // names href. No field gets a default value, so every key must be present.
        var result = Link(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            href = href ?: throw Util.missingProperty("href", "href", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            direction = direction ?: throw Util.missingProperty("direction", "direction", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: Link?) {
        // Passing null here throws; wrap this adapter with nullSafe() wherever a Link may be
        // absent.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("href")
        stringAdapter.toJson(writer, value.href)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("direction")
        directionAdapter.toJson(writer, value.direction)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("image")
        imageDataAdapter.toJson(writer, value.image)
        writer.endObject()
    }
}
