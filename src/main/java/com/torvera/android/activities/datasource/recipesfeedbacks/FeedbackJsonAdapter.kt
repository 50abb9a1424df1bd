/*
 * Converts Feedback to and from JSON with Moshi's streaming reader and writer. Nested objects and
 * scalar values are handed to adapters obtained once from the Moshi instance in the constructor.
 * Reading fills one nullable local per key and builds the object only after the closing brace, so
 * keys may come in any order. Writing emits all eight keys in a fixed order.
 */
package com.torvera.android.activities.datasource.recipesfeedbacks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class FeedbackJsonAdapter(moshi: Moshi) : JsonAdapter<Feedback>() {

    /**
     * The position of each name is the index that selectName returns, so the order here must match
     * the when branches in fromJson: 0 is "id" and 7 is "user".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
           "created",
           "body",
           "reply",
           "url",
           "media",
           "recipe",
           "user")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
           emptySet(),
           "id")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
           moshi.adapter(ZonedDateTime::class.java, emptySet(), "created")

    /**
     * One String adapter serves both "body" and "url".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
           emptySet(), "body")

    /**
     * Typed as nullable because "reply" may be null in JSON, and the result is stored without a
     * null check.
     */
    private val nullableReplyAdapter: JsonAdapter<Feedback.Reply?> = moshi.adapter(Feedback.Reply::class.java,
           emptySet(), "reply")

    private val mediaAdapter: JsonAdapter<Feedback.Media> = moshi.adapter(Feedback.Media::class.java, emptySet(),
           "media")

    private val recipeAdapter: JsonAdapter<Feedback.Recipe> = moshi.adapter(Feedback.Recipe::class.java, emptySet(),
           "recipe")

    private val userAdapter: JsonAdapter<Feedback.User> = moshi.adapter(Feedback.User::class.java, emptySet(),
           "user")

    /**
     * Returns "GeneratedJsonAdapter(Feedback)"; 30 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Feedback").append(')')
    }

    /**
     * A null local means the key has not been seen yet. An explicit JSON null for a required key
     * throws straight away through unexpectedNull, while a key that never appears throws after the
     * loop through missingProperty. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Feedback {
        var id: Long? = null
        var created: ZonedDateTime? = null
        var body: String? = null
        var reply: Feedback.Reply? = null
        var url: String? = null
        var media: Feedback.Media? = null
        var recipe: Feedback.Recipe? = null
        var user: Feedback.User? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index into options, or -1 for any name not listed there.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                           reader)
                1 -> created = zonedDateTimeAdapter.fromJson(reader) ?:
                           throw Util.unexpectedNull("created", "created", reader)
                2 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                           "body", reader)
                // A JSON null and a missing key both leave reply null, and neither is an error.
                3 -> reply = nullableReplyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped too, so unknown keys, including nested objects, do not
                    // stop parsing.
                    reader.skipValue()
                }
                4 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                           "url", reader)
                5 -> media = mediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media",
                           "media", reader)
                6 -> recipe = recipeAdapter.fromJson(reader) ?:
                           throw Util.unexpectedNull("recipe", "recipe", reader)
                7 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
                           reader)
            }
        }
        reader.endObject()
        // The first missing required key, checked in this order, raises the exception; for
        // example, an input with no "created" fails even if "id" is present.
        return Feedback(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                created = created ?: throw Util.missingProperty("created", "created", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                reply = reply,
                url = url ?: throw Util.missingProperty("url", "url", reader),
                media = media ?: throw Util.missingProperty("media", "media", reader),
                recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader),
                user = user ?: throw Util.missingProperty("user", "user", reader)
        )
    }

    /**
     * Rejects a null root value instead of writing JSON null; callers wanting null output must
     * wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: Feedback?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("created")
        zonedDateTimeAdapter.toJson(writer, value_.created)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("reply")
        // For a null reply the nested adapter writes a JSON null, which Moshi's writer drops
        // together with the name unless it is set to serialize nulls.
        nullableReplyAdapter.toJson(writer, value_.reply)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("media")
        mediaAdapter.toJson(writer, value_.media)
        writer.name("recipe")
        recipeAdapter.toJson(writer, value_.recipe)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
