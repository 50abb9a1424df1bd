/*
 * Converts a TsukurepoV1 to and from a JSON object with Moshi. Each field is handed to an adapter
 * that the Moshi instance supplies at construction. fromJson walks the object's keys once, matches
 * each against a fixed name list and collects the values in locals. It builds the object only
 * after the whole JSON object has been read. toJson writes the same nine keys in a fixed order,
 * and reply is the one field that may be null or absent.
 */
package com.torvera.android.activities.datasource.recipestsukurepos

import com.torvera.android.activities.datasource.recipestsukurepos.RecipeTsukurepoContainer.Recipe
import com.torvera.android.activities.datasource.recipestsukurepos.RecipeTsukurepoContainer.RecipeTsukurepoV1Container.TsukurepoV1
import com.torvera.android.activities.datasource.recipestsukurepos.RecipeTsukurepoContainer.Reply
import com.torvera.android.activities.datasource.recipestsukurepos.RecipeTsukurepoContainer.User
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class RecipeTsukurepoContainer_RecipeTsukurepoV1Container_TsukurepoV1JsonAdapter(moshi: Moshi) : JsonAdapter<TsukurepoV1>() {

    /**
     * The key order here sets the indices that fromJson's when switches on: "id" is 0 and
     * "tsukurepo2_id" is 8. Adding or reordering a name must be matched in the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "created", "body", "reply", "url", "tofu_image_params", "recipe", "user", "tsukurepo2_id")
    /**
     * One adapter serves both id and tsukurepo2_id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "created")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "body")
    /**
     * Its result is never null-checked, unlike every other adapter here, so a JSON null for
     * "reply" is kept.
     */
    private val nullableReplyAdapter: JsonAdapter<Reply?> = moshi.adapter(Reply::class.java, emptySet(), "reply")
    private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams> = moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")
    private val recipeAdapter: JsonAdapter<Recipe> = moshi.adapter(Recipe::class.java, emptySet(), "recipe")
    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")

    override fun toString(): String = "GeneratedJsonAdapter(${"RecipeTsukurepoContainer.RecipeTsukurepoV1Container.TsukurepoV1"})"
    override fun fromJson(reader: JsonReader): TsukurepoV1 {
        reader.beginObject()
        // Each local starts null so that, after the loop, a still-null required field means its
        // key never appeared. For example, JSON without "url" passes the loop and then fails at
        // construction with missingProperty.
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
                    // Unknown keys are skipped, both name and value, so extra fields in the JSON
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with a JSON null fails here with unexpectedNull. A missing
                // key fails only after the loop. If a key repeats, the later value overwrites the
                // earlier one.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> created = zonedDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("created", "created", reader)
                2 -> body = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("body", "body", reader)
                // With no null check, "reply": null and a missing "reply" both leave reply as
                // null.
                3 -> reply = nullableReplyAdapter.fromJson(reader)
                4 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                // The error names both the Kotlin property tofuImageParams and the JSON key
                // tofu_image_params.
                5 -> tofuImageParams = tofuImageParamsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tofuImageParams", "tofu_image_params", reader)
                6 -> recipe = recipeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recipe", "recipe", reader)
                7 -> user = userAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("user", "user", reader)
                8 -> tsukurepo2Id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tsukurepo2Id", "tsukurepo2_id", reader)
            }
        }
        reader.endObject()
        // Construction runs only after endObject, so a missing required field is reported once the
        // whole object has been consumed.
        return TsukurepoV1(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            created = created ?: throw Util.missingProperty("created", "created", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            reply = reply,
            url = url ?: throw Util.missingProperty("url", "url", reader),
            tofuImageParams = tofuImageParams ?: throw Util.missingProperty("tofuImageParams", "tofu_image_params", reader),
            recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
            tsukurepo2Id = tsukurepo2Id ?: throw Util.missingProperty("tsukurepo2Id", "tsukurepo2_id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: TsukurepoV1?) {
        if (value == null) {
            // Only non-null values can be written; a caller that needs null output must use the
            // nullSafe wrapper named in the message.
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
        // The reply key is written even when value.reply is null, and that null goes to the
        // nullable adapter.
        nullableReplyAdapter.toJson(writer, value.reply)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("tofu_image_params")
        tofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.name("recipe")
        recipeAdapter.toJson(writer, value.recipe)
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        // Keys are written with their JSON names, in the same order as options.
        writer.name("tsukurepo2_id")
        longAdapter.toJson(writer, value.tsukurepo2Id)
        writer.endObject()
    }
}
