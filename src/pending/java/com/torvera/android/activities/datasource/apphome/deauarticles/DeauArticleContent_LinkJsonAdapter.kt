/*
 * Converts a link item of an article's content between JSON and DeauArticleContent.Link, and all
 * six fields are required. fromJson walks the object once. It matches each key against a fixed
 * option table and passes the value to an adapter for that field's type, obtained from the Moshi
 * instance at construction. toJson writes the same six keys back in a fixed order. The three
 * adapters are resolved once and shared by every call, so one instance can be reused for many
 * reads and writes.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauArticleContent_LinkJsonAdapter(moshi: Moshi) : JsonAdapter<DeauArticleContent.Link>() {
    /**
     * The key order here fixes the indices that selectName returns: type is 0 and image is 5,
     * matching the when branches below. Reordering one without the other sends values into the
     * wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "href", "title", "direction", "body", "image")

    /**
     * One String adapter serves type, href, title and body alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val directionAdapter: JsonAdapter<DeauArticleContent.Link.Direction> = moshi.adapter(DeauArticleContent.Link.Direction::class.java, emptySet(), "direction")

    private val imageDataAdapter: JsonAdapter<DeauArticleContent.ImageData> = moshi.adapter(DeauArticleContent.ImageData::class.java, emptySet(), "image")

    /**
     * Keys may come in any order, and a repeated key overwrites the earlier value. A key present
     * with JSON null fails at once with unexpectedNull, while a key that never appears fails only
     * after the object closes.
     */
    override fun fromJson(reader: JsonReader): DeauArticleContent.Link {
        var type: String? = null
        var href: String? = null
        var title: String? = null
        var direction: DeauArticleContent.Link.Direction? = null
        var body: String? = null
        var image: DeauArticleContent.ImageData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    type ?: throw Util.unexpectedNull("type", "type", reader)
                }

                1 -> {
                    href = stringAdapter.fromJson(reader)
                    href ?: throw Util.unexpectedNull("href", "href", reader)
                }

                2 -> {
                    title = stringAdapter.fromJson(reader)
                    title ?: throw Util.unexpectedNull("title", "title", reader)
                }

                3 -> {
                    direction = directionAdapter.fromJson(reader)
                    direction ?: throw Util.unexpectedNull("direction", "direction", reader)
                }

                4 -> {
                    body = stringAdapter.fromJson(reader)
                    body ?: throw Util.unexpectedNull("body", "body", reader)
                }

                5 -> {
                    image = imageDataAdapter.fromJson(reader)
                    image ?: throw Util.unexpectedNull("image", "image", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so an object lacking both title and image
        // reports title.
        return DeauArticleContent.Link(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            href = href ?: throw Util.missingProperty("href", "href", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            direction = direction ?: throw Util.missingProperty("direction", "direction", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader)
        )
    }

    /**
     * Keys are written in this fixed order, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: DeauArticleContent.Link?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("href")
        stringAdapter.toJson(writer, value_.href)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("direction")
        directionAdapter.toJson(writer, value_.direction)

        writer.name("body")
        stringAdapter.toJson(writer, value_.body)

        writer.name("image")
        imageDataAdapter.toJson(writer, value_.image)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeauArticleContent.Link)"
}
