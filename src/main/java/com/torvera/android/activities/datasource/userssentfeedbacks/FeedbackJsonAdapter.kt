/*
 * Converts Feedback to and from JSON by reading the object's fields in any order into local slots,
 * then building the data class once the whole object has been consumed. Child values go through
 * adapters fetched once from the Moshi instance at construction, with one String adapter shared by
 * url and body. Required fields fail on explicit null as soon as they are read and on absence only
 * after the closing brace, while reply accepts both.
 */
package com.torvera.android.activities.datasource.userssentfeedbacks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class FeedbackJsonAdapter(moshi: Moshi) : JsonAdapter<Feedback>() {

    /**
     * selectName returns a position in this list, so the order here must match the indices 0 to 7
     * handled in fromJson; a name not in the list gives -1.
     */
    private val options = JsonReader.Options.of(
        "id",
        "created",
        "url",
        "body",
        "user",
        "recipe",
        "media",
        "reply"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "id"
    )

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(
        ZonedDateTime::class.java,
        emptySet(),
        "created"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "url"
    )

    private val userAdapter: JsonAdapter<Feedback.User> = moshi.adapter(
        Feedback.User::class.java,
        emptySet(),
        "user"
    )

    private val recipeAdapter: JsonAdapter<Feedback.Recipe> = moshi.adapter(
        Feedback.Recipe::class.java,
        emptySet(),
        "recipe"
    )

    private val mediaAdapter: JsonAdapter<Feedback.Media> = moshi.adapter(
        Feedback.Media::class.java,
        emptySet(),
        "media"
    )

    /**
     * This is the only adapter whose result is not checked for null, so reply ends up null both
     * when its key is absent and when it holds JSON null.
     */
    private val nullableReplyAdapter: JsonAdapter<Feedback.Reply?> = moshi.adapter(
        Feedback.Reply::class.java,
        emptySet(),
        "reply"
    )

    override fun fromJson(reader: JsonReader): Feedback {
        // Each local stays null until its key is seen; a key repeated in the input overwrites the
        // earlier value, so the last one wins.
        var id: Long? = null
        var created: ZonedDateTime? = null
        var url: String? = null
        var body: String? = null
        var user: Feedback.User? = null
        var recipe: Feedback.Recipe? = null
        var media: Feedback.Media? = null
        var reply: Feedback.Reply? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null, as in "id": null, throws here, before the rest of the object
                // is read.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> created = zonedDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("created", "created", reader)
                2 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                3 -> body = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("body", "body", reader)
                4 -> user = userAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("user", "user", reader)
                5 -> recipe = recipeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recipe", "recipe", reader)
                6 -> media = mediaAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("media", "media", reader)
                7 -> reply = nullableReplyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reached only after endObject, so an object lacking, say, "media" is read to its end and
        // then fails with missingProperty rather than unexpectedNull.
        return Feedback(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            created = created ?: throw Util.missingProperty("created", "created", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
            recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader),
            media = media ?: throw Util.missingProperty("media", "media", reader),
            reply = reply
        )
    }

    override fun toJson(writer: JsonWriter, value: Feedback?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)

        writer.name("created")
        zonedDateTimeAdapter.toJson(writer, value.created)

        writer.name("url")
        stringAdapter.toJson(writer, value.url)

        writer.name("body")
        stringAdapter.toJson(writer, value.body)

        writer.name("user")
        userAdapter.toJson(writer, value.user)

        writer.name("recipe")
        recipeAdapter.toJson(writer, value.recipe)

        writer.name("media")
        mediaAdapter.toJson(writer, value.media)

        // reply is always passed to the writer; when it is null, whether the name and a null
        // appear in the output depends on the writer's serializeNulls setting.
        writer.name("reply")
        nullableReplyAdapter.toJson(writer, value.reply)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Feedback)"
}
