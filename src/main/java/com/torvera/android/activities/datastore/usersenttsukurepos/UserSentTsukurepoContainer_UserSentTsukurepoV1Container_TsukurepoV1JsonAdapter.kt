/*
 * Converts TsukurepoV1 to and from a ten-key JSON object and hands nested values to adapters that
 * Moshi supplies. fromJson reads keys in any order into nullable locals and skips unknown keys. It
 * builds TsukurepoV1 once the object closes. Seven fields are required, while tofu_image_params,
 * reply and stats may be absent or null and then become null. toJson writes all ten keys in a
 * fixed order. The field adapters are looked up once in the constructor and shared by every call.
 */
package com.torvera.android.activities.datastore.usersenttsukurepos

import com.torvera.android.activities.datastore.usersenttsukurepos.UserSentTsukurepoContainer.Recipe
import com.torvera.android.activities.datastore.usersenttsukurepos.UserSentTsukurepoContainer.Reply
import com.torvera.android.activities.datastore.usersenttsukurepos.UserSentTsukurepoContainer.Stats
import com.torvera.android.activities.datastore.usersenttsukurepos.UserSentTsukurepoContainer.User
import com.torvera.android.activities.datastore.usersenttsukurepos.UserSentTsukurepoContainer.UserSentTsukurepoV1Container.TsukurepoV1
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class UserSentTsukurepoContainer_UserSentTsukurepoV1Container_TsukurepoV1JsonAdapter(
    moshi: Moshi
) : JsonAdapter<TsukurepoV1>() {
    /**
     * selectName returns the position of a matching name in this list, 0 through 9, and the when
     * branches in fromJson rely on exactly this order; inserting a name shifts every later index.
     */
    private val options: Options = Options.of(
        "id",
        "created",
        "body",
        "url",
        "tofu_image_params",
        "user",
        "recipe",
        "tsukurepo2_id",
        "reply",
        "stats"
    )
    /**
     * Shared by id and tsukurepo2_id, just as stringAdapter serves both body and url, because each
     * pair has the same type.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    /**
     * Moshi has no built-in adapter for java.time types, so this lookup, and with it construction
     * of this adapter, fails unless the Moshi instance has one registered for ZonedDateTime.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "created")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "body")
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
        moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")
    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")
    private val recipeAdapter: JsonAdapter<Recipe> = moshi.adapter(Recipe::class.java, emptySet(), "recipe")
    private val nullableReplyAdapter: JsonAdapter<Reply?> = moshi.adapter(Reply::class.java, emptySet(), "reply")
    private val nullableStatsAdapter: JsonAdapter<Stats?> = moshi.adapter(Stats::class.java, emptySet(), "stats")

    override fun fromJson(reader: JsonReader): TsukurepoV1 {
        var id: Long? = null
        var created: ZonedDateTime? = null
        var body: String? = null
        var url: String? = null
        var tofuImageParams: TofuImageParams? = null
        var user: User? = null
        var recipe: Recipe? = null
        var tsukurepo2Id: Long? = null
        var reply: Reply? = null
        var stats: Stats? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> created = zonedDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("created", "created", reader)

                2 -> body = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("body", "body", reader)

                3 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)

                // No null check: tofu_image_params, reply and stats accept JSON null, which leaves
                // the local at null.
                4 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                5 -> user = userAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("user", "user", reader)

                6 -> recipe = recipeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recipe", "recipe", reader)

                // Uses the same long adapter as id but passes tsukurepo2Id and tsukurepo2_id, so
                // errors name the right field.
                7 -> tsukurepo2Id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "tsukurepo2Id",
                        "tsukurepo2_id",
                        reader
                    )

                8 -> reply = nullableReplyAdapter.fromJson(reader)
                9 -> stats = nullableStatsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked in argument order, so an object missing both body and user
        // fails with an error about body; user is reported only once body is present.
        return TsukurepoV1(
            id ?: throw Util.missingProperty("id", "id", reader),
            created ?: throw Util.missingProperty("created", "created", reader),
            body ?: throw Util.missingProperty("body", "body", reader),
            url ?: throw Util.missingProperty("url", "url", reader),
            tofuImageParams,
            user ?: throw Util.missingProperty("user", "user", reader),
            recipe ?: throw Util.missingProperty("recipe", "recipe", reader),
            tsukurepo2Id
                ?: throw Util.missingProperty(
                    "tsukurepo2Id",
                    "tsukurepo2_id",
                    reader
                ),
            reply,
            stats
        )
    }

    /**
     * Output key order is fixed whatever the input order, so a read followed by a write can
     * reorder keys, and it drops unknown ones.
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
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("tofu_image_params")
        // The three nullable fields are passed on even when null; whether the key then appears
        // depends on the nested adapter and on the writer's null setting.
        nullableTofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.name("recipe")
        recipeAdapter.toJson(writer, value.recipe)
        writer.name("tsukurepo2_id")
        longAdapter.toJson(writer, value.tsukurepo2Id)
        writer.name("reply")
        nullableReplyAdapter.toJson(writer, value.reply)
        writer.name("stats")
        nullableStatsAdapter.toJson(writer, value.stats)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(UserSentTsukurepoContainer.UserSentTsukurepoV1Container.TsukurepoV1)"
}
