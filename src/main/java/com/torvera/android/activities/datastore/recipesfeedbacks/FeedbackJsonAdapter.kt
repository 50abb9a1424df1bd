/*
 * Converts a Feedback value to and from a JSON object with eight properties, handing the nested
 * Reply, Media, Recipe and User objects to whatever adapters Moshi returns for those types. Every
 * property adapter is looked up once, in the constructor, and reused on each call. Reading
 * collects each property into a nullable local and builds Feedback only after the closing brace,
 * so an absent property and an explicit null raise different errors.
 */
package com.torvera.android.activities.datastore.recipesfeedbacks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime
import com.squareup.moshi.internal.Util

internal class FeedbackJsonAdapter(moshi: Moshi) : JsonAdapter<Feedback>() {

    /**
     * The position of each name here is the index selectName returns, so the branches in fromJson
     * depend on this order: "id" is 0 and "user" is 7. Adding or moving a name means renumbering
     * those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "created", "body", "reply", "url", "media", "recipe", "user")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * The Moshi instance must supply an adapter for ZonedDateTime, or this lookup throws and the
     * adapter cannot be built at all.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "created")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "body")

    /**
     * Unlike the other property adapters, its result is never null-checked, so reply is the one
     * optional property; a null reply and an absent reply both leave reply null.
     */
    private val nullableReplyAdapter: JsonAdapter<Feedback.Reply> = moshi.adapter(Feedback.Reply::class.java, emptySet(), "reply")

    private val mediaAdapter: JsonAdapter<Feedback.Media> = moshi.adapter(Feedback.Media::class.java, emptySet(), "media")

    private val recipeAdapter: JsonAdapter<Feedback.Recipe> = moshi.adapter(Feedback.Recipe::class.java, emptySet(), "recipe")

    private val userAdapter: JsonAdapter<Feedback.User> = moshi.adapter(Feedback.User::class.java, emptySet(), "user")

    override fun fromJson(reader: JsonReader): Feedback {
        // Each local stays null until its name is read, and a repeated name overwrites the earlier
        // value, so with two "body" entries the second wins.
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
            // A name not in options gives -1 and is left unread, which is why that branch calls
            // skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    created = zonedDateTimeAdapter.fromJson(reader)
                    if (created == null) {
                        throw Util.unexpectedNull("created", "created", reader)
                    }
                }
                2 -> {
                    body = stringAdapter.fromJson(reader)
                    if (body == null) {
                        throw Util.unexpectedNull("body", "body", reader)
                    }
                }
                3 -> {
                    reply = nullableReplyAdapter.fromJson(reader)
                }
                4 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                5 -> {
                    media = mediaAdapter.fromJson(reader)
                    if (media == null) {
                        throw Util.unexpectedNull("media", "media", reader)
                    }
                }
                6 -> {
                    recipe = recipeAdapter.fromJson(reader)
                    if (recipe == null) {
                        throw Util.unexpectedNull("recipe", "recipe", reader)
                    }
                }
                7 -> {
                    user = userAdapter.fromJson(reader)
                    if (user == null) {
                        throw Util.unexpectedNull("user", "user", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required properties are checked only after the closing brace, so a missing one is
        // reported once the whole object has been consumed.
        reader.endObject()
        // Arguments are evaluated in order, so input holding only id and body fails on created,
        // the first absent required property.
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

    override fun toJson(writer: JsonWriter, value_: Feedback?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in options order whatever the input order was, so a read-then-write
        // round trip reorders properties and drops unknown ones.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("created")
        zonedDateTimeAdapter.toJson(writer, value_.created)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("reply")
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

    override fun toString(): String = "GeneratedJsonAdapter(Feedback)"
}
