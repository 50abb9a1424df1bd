/*
 * Converts between a JSON object with nine keys and TsukurepoV1, mapping the keys
 * tofu_image_params and tsukurepo2_id to the properties tofuImageParams and tsukurepo2Id. Nested
 * values go through adapters taken from the Moshi instance at construction, and one Long adapter
 * serves both id and tsukurepo2_id. fromJson keeps each field in a nullable local while the keys
 * arrive in any order. Once the object ends, it requires every field except reply and url. toJson
 * writes the keys in the same order as the options table.
 */
package com.torvera.android.activities.datasource.hashtagtsukurepos

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class HashtagTsukurepoContainer_HashtagTsukurepoV1Container_TsukurepoV1JsonAdapter(moshi: Moshi) : JsonAdapter<HashtagTsukurepoContainer.HashtagTsukurepoV1Container.TsukurepoV1>() {
    /**
     * Positions 0 to 8 are the numbers tested in the when in fromJson; reordering these names
     * without also changing the branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "created", "body", "reply",
        "url", "tofu_image_params", "recipe", "user", "tsukurepo2_id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * How created is parsed and written depends entirely on the ZonedDateTime adapter this Moshi
     * instance provides.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "created")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "body")

    private val nullableReplyAdapter: JsonAdapter<HashtagTsukurepoContainer.Reply?> =
        moshi.adapter<HashtagTsukurepoContainer.Reply?>(HashtagTsukurepoContainer.Reply::class.java,
        emptySet(), "reply")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "url")

    private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams> =
        moshi.adapter<TofuImageParams>(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    private val recipeAdapter: JsonAdapter<HashtagTsukurepoContainer.Recipe> =
        moshi.adapter<HashtagTsukurepoContainer.Recipe>(HashtagTsukurepoContainer.Recipe::class.java, emptySet(), "recipe")

    private val userAdapter: JsonAdapter<HashtagTsukurepoContainer.User> =
        moshi.adapter<HashtagTsukurepoContainer.User>(HashtagTsukurepoContainer.User::class.java, emptySet(), "user")

    override fun fromJson(reader: JsonReader): HashtagTsukurepoContainer.HashtagTsukurepoV1Container.TsukurepoV1 {
        var id: Long? = null
        var created: ZonedDateTime? = null
        var body: String? = null
        var reply: HashtagTsukurepoContainer.Reply? = null
        var url: String? = null
        var tofuImageParams: TofuImageParams? = null
        var recipe: HashtagTsukurepoContainer.Recipe? = null
        var user: HashtagTsukurepoContainer.User? = null
        var tsukurepo2Id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields fail here on an explicit null, while a missing key fails later
                // at construction; if a key repeats, the last value wins.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> created = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created",
                    reader)
                2 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                    "body", reader)
                // There is no null check here, so a JSON null and an absent "reply" both leave
                // reply null, and the same holds for url below.
                3 -> reply = nullableReplyAdapter.fromJson(reader)
                4 -> url = nullableStringAdapter.fromJson(reader)
                // The first name passed is the property and the second is the JSON key, so the
                // error names both tofuImageParams and tofu_image_params.
                5 -> tofuImageParams = tofuImageParamsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tofuImageParams", "tofu_image_params", reader)
                6 -> recipe = recipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipe",
                    "recipe", reader)
                7 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                    "user", reader)
                8 -> tsukurepo2Id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tsukurepo2Id",
                    "tsukurepo2_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with every key except "user" reaches this point and throws
        // missingProperty for user, while one that lacks only "reply" and "url" builds with both
        // null.
        return HashtagTsukurepoContainer.HashtagTsukurepoV1Container.TsukurepoV1(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            created = created ?: throw Util.missingProperty("created", "created", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            reply = reply,
            url = url,
            tofuImageParams = tofuImageParams ?: throw Util.missingProperty("tofuImageParams", "tofu_image_params", reader),
            recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
            tsukurepo2Id = tsukurepo2Id ?: throw Util.missingProperty("tsukurepo2Id", "tsukurepo2_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HashtagTsukurepoContainer.HashtagTsukurepoV1Container.TsukurepoV1?) {
        // A null value throws; writing JSON null needs the nullSafe wrapper named in the message.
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
        nullableReplyAdapter.toJson(writer, value.reply)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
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

    /**
     * The capacity of 87 matches the length of the text: 21 for the prefix, 65 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(87) {
        append("GeneratedJsonAdapter(").append("HashtagTsukurepoContainer.HashtagTsukurepoV1Container.TsukurepoV1").append(')')
    }
}
