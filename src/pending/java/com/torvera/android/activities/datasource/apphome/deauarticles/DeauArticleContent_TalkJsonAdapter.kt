/*
 * Maps a Talk between its JSON object form and the Kotlin value, covering six keys. Five of them
 * (type, name, message, image, direction) are required and non-null: a JSON null throws inside the
 * read loop and a missing key throws once the object has been read. user is the exception, because
 * its value is stored as returned, so a missing key and an explicit null both leave it null.
 * Writing emits all six keys in declaration order.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.torvera.android.activities.datasource.apphome.deauarticles.DeauArticleContent.ImageData
import com.torvera.android.activities.datasource.apphome.deauarticles.DeauArticleContent.Talk
import com.torvera.android.activities.datasource.apphome.deauarticles.DeauArticleContent.Talk.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauArticleContent_TalkJsonAdapter(moshi: Moshi) : JsonAdapter<Talk>() {
    /**
     * The branch numbers 0 to 5 in fromJson follow this order, with index 5 being user.
     */
    private val options = JsonReader.Options.of(
        "type",
        "name", "message", "image", "direction", "user"
    )

    /**
     * A single string adapter serves type, name and message.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val imageDataAdapter: JsonAdapter<ImageData> =
        moshi.adapter(ImageData::class.java, emptySet(), "image")

    private val directionAdapter: JsonAdapter<Talk.Direction> =
        moshi.adapter(Talk.Direction::class.java, emptySet(), "direction")

    private val nullableUserAdapter: JsonAdapter<User> =
        moshi.adapter(User::class.java, emptySet(), "user")

    override fun fromJson(reader: JsonReader): Talk {
        var type: String? = null
        var name: String? = null
        var message: String? = null
        var image: ImageData? = null
        var direction: Talk.Direction? = null
        var user: User? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                JsonReader.Options.UNMATCHED -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = stringAdapter.fromJson(
                    reader
                )
                    ?: throw Util.unexpectedNull("type", "type", reader)

                1 -> name = stringAdapter.fromJson(
                    reader
                )
                    ?: throw Util.unexpectedNull("name", "name", reader)

                2 -> message = stringAdapter.fromJson(
                    reader
                )
                    ?: throw Util.unexpectedNull("message", "message", reader)

                3 -> image = imageDataAdapter.fromJson(
                    reader
                )
                    ?: throw Util.unexpectedNull("image", "image", reader)

                4 -> direction = directionAdapter.fromJson(
                    reader
                )
                    ?: throw Util.unexpectedNull("direction", "direction", reader)

                // There is no null check here. A null from the adapter, for example from
                // "user":null, is stored as it is, and if the key is absent user keeps its initial
                // null.
                5 -> user = nullableUserAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only the five required values are checked. user is passed through whether or not its key
        // was seen.
        return Talk(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            direction = direction ?: throw Util.missingProperty("direction", "direction", reader),
            user = user
        )
    }

    /**
     * A null Talk throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Talk?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("image")
        imageDataAdapter.toJson(writer, value_.image)
        writer.name("direction")
        directionAdapter.toJson(writer, value_.direction)
        // The user key is written even when value_.user is null; the user adapter decides what
        // value follows it.
        writer.name("user")
        nullableUserAdapter.toJson(writer, value_.user)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
            .append("DeauArticleContent.Talk").append(')')
    }
}
