/*
 * Converts one TsukurepoV1 to and from a JSON object with Moshi, mapping snake_case keys such as
 * tofu_image_params and tsukurepo2_id onto the Kotlin properties. fromJson reads the object's keys
 * once and hands each known value to a per-type delegate adapter held in a field. It collects the
 * results in local nullable variables and builds the TsukurepoV1 only after the closing brace, so
 * an explicit null and an absent key are told apart. toJson writes every key in a fixed order
 * through the same delegates. The delegates are resolved once in the constructor, so the Moshi
 * passed in must be able to supply adapters for ZonedDateTime, Reply, TofuImageParams, Recipe and
 * User.
 */
package com.torvera.android.activities.datastore.useracceptedtsukurepos

import com.torvera.android.activities.datastore.useracceptedtsukurepos.UserAcceptedTsukurepoContainer.Recipe
import com.torvera.android.activities.datastore.useracceptedtsukurepos.UserAcceptedTsukurepoContainer.Reply
import com.torvera.android.activities.datastore.useracceptedtsukurepos.UserAcceptedTsukurepoContainer.User
import com.torvera.android.activities.datastore.useracceptedtsukurepos.UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV1Container.TsukurepoV1
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime
import com.squareup.moshi.internal.Util

class UserAcceptedTsukurepoContainer_UserAcceptedTsukurepoV1Container_TsukurepoV1JsonAdapter(moshi: Moshi) : JsonAdapter<TsukurepoV1>() {

    /**
     * Key names in the order selectName indexes them, so a key's position here is the number its
     * when branch matches in fromJson: "url" yields 4 and "tsukurepo2_id" yields 8. Reordering or
     * inserting names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "created", "body", "reply", "url", "tofu_image_params", "recipe", "user", "tsukurepo2_id")
    /**
     * Serves both id and tsukurepo2_id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "created")
    /**
     * Serves both body and url.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "body")
    /**
     * The only delegate whose result is allowed to be null, because reply is the one optional
     * property of TsukurepoV1.
     */
    private val nullableReplyAdapter: JsonAdapter<Reply?> = moshi.adapter(Reply::class.java, emptySet(), "reply")
    private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams> = moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")
    private val recipeAdapter: JsonAdapter<Recipe> = moshi.adapter(Recipe::class.java, emptySet(), "recipe")
    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. An explicit
     * JSON null for a required key throws at once through unexpectedNull. A required key that is
     * absent throws only after the whole object has been read, through missingProperty.
     */
    override fun fromJson(reader: JsonReader): TsukurepoV1? {
        reader.beginObject()

        var id: Long? = null
        var created: ZonedDateTime? = null
        var body: String? = null
        var reply: Reply? = null
        var url: String? = null
        var tofuImageParams: TofuImageParams? = null
        var recipe: Recipe? = null
        var user: User? = null
        var tsukurepo2Id: Long? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys (-1) are consumed as name and value together, so the reader
                    // stays positioned at the next key and extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // Each failure names both the Kotlin property and the JSON key, for example
                // "tofuImageParams" and "tofu_image_params", so the message identifies both sides
                // of the mapping.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> created = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created", reader)
                2 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                // There is no null check here, so an explicit null and a missing "reply" both
                // leave reply null.
                3 -> reply = nullableReplyAdapter.fromJson(reader)
                4 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                5 -> tofuImageParams = tofuImageParamsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tofuImageParams", "tofu_image_params", reader)
                6 -> recipe = recipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipe", "recipe", reader)
                7 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                8 -> tsukurepo2Id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tsukurepo2Id", "tsukurepo2_id", reader)
            }
        }
        // endObject must follow the loop so that the whole object is consumed before a caller
        // reads further.
        reader.endObject()
        // The Elvis throws here fire only for keys never seen in the loop. For example, {"id":1}
        // gets this far and then fails on created, the first missing property in argument order.
        return TsukurepoV1(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            created = created ?: throw Util.missingProperty("created", "created", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            reply = reply,
            url = url ?: throw Util.missingProperty("url", "url", reader),
            tofuImageParams = tofuImageParams ?: throw Util.missingProperty("tofuImageParams", "tofu_image_params", reader),
            recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
            tsukurepo2Id = tsukurepo2Id ?: throw Util.missingProperty("tsukurepo2Id", "tsukurepo2_id", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; callers that need null must wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: TsukurepoV1?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("created")
        zonedDateTimeAdapter.toJson(writer, value.created)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("reply")
        // reply is passed on even when it is null, leaving the output for that case to the
        // delegate.
        nullableReplyAdapter.toJson(writer, value.reply)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("tofu_image_params")
        tofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.name("recipe")
        recipeAdapter.toJson(writer, value.recipe)
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.name("tsukurepo2_id")
        longAdapter.toJson(writer, value.tsukurepo2Id)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV1Container.TsukurepoV1)"
    }
}
