/*
 * Maps one tsukurepo JSON object with nine keys onto TsukurepoV1 and back. Each key is decoded by
 * a child adapter obtained once from Moshi in the constructor; the String and Long adapters serve
 * two keys each (body and url, id and tsukurepo2_id). fromJson stores every value in a nullable
 * local while scanning keys, then assembles the object after endObject, requiring every key except
 * reply. Underscored JSON keys map to camel-case properties, so tofu_image_params fills
 * tofuImageParams and tsukurepo2_id fills tsukurepo2Id.
 */
package com.torvera.android.activities.datasource.useracceptedtsukurepos

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class UserAcceptedTsukurepoContainer_UserAcceptedTsukurepoV1Container_TsukurepoV1JsonAdapter(moshi: Moshi) : JsonAdapter<UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV1Container.TsukurepoV1>() {

    /**
     * Position in this list is the index selectName returns, so inserting a name in the middle
     * shifts every later when branch in fromJson; "tsukurepo2_id" is index 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "created", "body", "reply", "url", "tofu_image_params", "recipe", "user", "tsukurepo2_id")

    /**
     * Shared by id and tsukurepo2_id; both decode as Long and throw on JSON null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "created")

    /**
     * Shared by body and url, which are both required non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "body")

    /**
     * Unlike the other child adapters, a null result from this one is stored rather than rejected.
     */
    private val nullableReplyAdapter: JsonAdapter<UserAcceptedTsukurepoContainer.Reply> = moshi.adapter(UserAcceptedTsukurepoContainer.Reply::class.java, emptySet(), "reply")

    private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams> = moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    private val recipeAdapter: JsonAdapter<UserAcceptedTsukurepoContainer.Recipe> = moshi.adapter(UserAcceptedTsukurepoContainer.Recipe::class.java, emptySet(), "recipe")

    private val userAdapter: JsonAdapter<UserAcceptedTsukurepoContainer.User> = moshi.adapter(UserAcceptedTsukurepoContainer.User::class.java, emptySet(), "user")

    override fun toString(): String = "GeneratedJsonAdapter(" + "UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV1Container.TsukurepoV1" + ")"
    override fun fromJson(reader: JsonReader): UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV1Container.TsukurepoV1 {
        var id: Long? = null
        var created: ZonedDateTime? = null
        var body: String? = null
        var reply: UserAcceptedTsukurepoContainer.Reply? = null
        var url: String? = null
        var tofuImageParams: TofuImageParams? = null
        var recipe: UserAcceptedTsukurepoContainer.Recipe? = null
        var user: UserAcceptedTsukurepoContainer.User? = null
        var tsukurepo2Id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that matches no option gives -1 and is skipped together with its whole value,
            // nested objects included, so extra fields in the payload do not stop decoding.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("id", "id", reader)
                1 -> created = zonedDateTimeAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("created", "created", reader)
                2 -> body = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("body", "body", reader)
                // reply is the only optional field: an absent key and a null result both leave it
                // null, and the constructor call below passes it through unchecked.
                3 -> reply = nullableReplyAdapter.fromJson(reader)
                4 -> url = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("url", "url", reader)
                5 -> tofuImageParams = tofuImageParamsAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("tofuImageParams", "tofu_image_params", reader)
                6 -> recipe = recipeAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("recipe", "recipe", reader)
                7 -> user = userAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("user", "user", reader)
                8 -> tsukurepo2Id = longAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("tsukurepo2Id", "tsukurepo2_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in constructor-argument order, so an object missing both id and url
        // reports id first and never reaches the url check.
        return UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV1Container.TsukurepoV1(
                id = id ?:
                    throw Util.missingProperty("id", "id", reader),
                created = created ?:
                    throw Util.missingProperty("created", "created", reader),
                body = body ?:
                    throw Util.missingProperty("body", "body", reader),
                reply = reply,
                url = url ?:
                    throw Util.missingProperty("url", "url", reader),
                tofuImageParams = tofuImageParams ?:
                    throw Util.missingProperty("tofuImageParams", "tofu_image_params", reader),
                recipe = recipe ?:
                    throw Util.missingProperty("recipe", "recipe", reader),
                user = user ?:
                    throw Util.missingProperty("user", "user", reader),
                tsukurepo2Id = tsukurepo2Id ?:
                    throw Util.missingProperty("tsukurepo2Id", "tsukurepo2_id", reader)
                )
    }

    /**
     * Writes all nine keys in the same order as the options list. The "reply" name is always
     * written, and its possibly-null value is handed to the reply adapter.
     */
    override fun toJson(writer: JsonWriter, value_: UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV1Container.TsukurepoV1?) {
        // Null input throws rather than producing JSON null; wrap the adapter with nullSafe() if
        // null must be written.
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
        nullableReplyAdapter.toJson(writer, value_.reply)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("tofu_image_params")
        tofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
        writer.name("recipe")
        recipeAdapter.toJson(writer, value_.recipe)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.name("tsukurepo2_id")
        longAdapter.toJson(writer, value_.tsukurepo2Id)
        writer.endObject()
    }
}
