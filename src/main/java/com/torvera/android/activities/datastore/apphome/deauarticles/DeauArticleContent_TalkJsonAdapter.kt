/*
 * Converts a talk JSON object with the keys type, name, message, image, direction and user to and
 * from DeauArticleContent.Talk. fromJson reads the keys in any order, throwing on an explicit null
 * for every key except user. After the object closes, it requires the first five keys to be
 * present, while user may be absent or null and then ends up null. toJson writes all six keys in a
 * fixed order, including user when it is null. Image, direction and user are handed to adapters
 * that Moshi supplies once at construction.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeauArticleContent_TalkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeauArticleContent.Talk>() {
    /**
     * Each position is the index selectName returns: 0 is type and 5 is user, the only key whose
     * branch skips the null check.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "message",
        "image", "direction", "user")

    /**
     * One String adapter serves type, name and message alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "type")

    private val imageDataAdapter: JsonAdapter<DeauArticleContent.ImageData> =
        moshi.adapter<DeauArticleContent.ImageData>(DeauArticleContent.ImageData::class.java,
            emptySet(), "image")

    private val directionAdapter: JsonAdapter<DeauArticleContent.Talk.Direction> =
        moshi.adapter<DeauArticleContent.Talk.Direction>(DeauArticleContent.Talk.Direction::class.java,
            emptySet(), "direction")

    /**
     * Declared with a nullable type so that fromJson can store a null user and toJson can pass one
     * on; the other adapters here are used only with null checks around them.
     */
    private val nullableUserAdapter: JsonAdapter<DeauArticleContent.Talk.User?> =
        moshi.adapter<DeauArticleContent.Talk.User?>(DeauArticleContent.Talk.User::class.java,
            emptySet(), "user")

    public override fun toString(): String =
        "GeneratedJsonAdapter(${"DeauArticleContent.Talk"})"

    public override fun fromJson(reader: JsonReader): DeauArticleContent.Talk {
        var type: String? = null
        var name: String? = null
        var message: String? = null
        var image: DeauArticleContent.ImageData? = null
        var direction: DeauArticleContent.Talk.Direction? = null
        // Unlike the other slots, null here is a valid final value, meaning either no user key or
        // "user": null.
        var user: DeauArticleContent.Talk.User? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                }
                3 -> {
                    image = imageDataAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("image", "image", reader)
                }
                4 -> {
                    direction = directionAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("direction", "direction", reader)
                }
                5 -> {
                    // With no null check, a later "user": null replaces an earlier user object,
                    // because repeated keys keep the last value.
                    user = nullableUserAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"type": "t", "name": "n", "message": "hi", "image": {...}, "direction": ...}
        // without user yields a Talk with user null, but leaving out direction throws here
        // instead.
        return DeauArticleContent.Talk(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            direction = direction ?: throw Util.missingProperty("direction", "direction", reader),
            user = user
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DeauArticleContent.Talk?) {
        // Null is refused; a nullable Talk must be written through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
        writer.name("user")
        // The user key is always written, even when the value is null, and the null is passed on
        // to nullableUserAdapter rather than the key being left out.
        nullableUserAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
