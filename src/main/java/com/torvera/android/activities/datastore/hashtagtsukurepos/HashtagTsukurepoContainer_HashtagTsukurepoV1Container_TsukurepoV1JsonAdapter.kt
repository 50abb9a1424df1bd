/*
 * Maps one V1 tsukurepo JSON object to TsukurepoV1 and back, using a separate Moshi adapter per
 * field type: Long for both ids, ZonedDateTime for the creation time, String for the body, and
 * dedicated adapters for reply, url, tofu image params, recipe and user. Only reply and url may be
 * absent or null; the other seven fields are required. fromJson fills nullable locals while
 * scanning, so key order in the input does not matter, and then validates them as it builds the
 * object. toJson writes all nine keys in the order of options.
 */
package com.torvera.android.activities.datastore.hashtagtsukurepos

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import org.threeten.bp.ZonedDateTime

class HashtagTsukurepoContainer_HashtagTsukurepoV1Container_TsukurepoV1JsonAdapter(moshi: Moshi) : JsonAdapter<HashtagTsukurepoContainer.HashtagTsukurepoV1Container.TsukurepoV1>() {

    /**
     * One Long adapter serves both id and tsukurepo2_id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "created")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "body")
    /**
     * The reply and url adapters are typed nullable, so a null result is stored as is instead of
     * raising unexpectedNull, as their two branches below show.
     */
    private val nullableReplyAdapter: JsonAdapter<HashtagTsukurepoContainer.Reply?> = moshi.adapter(HashtagTsukurepoContainer.Reply::class.java, emptySet(), "reply")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")
    private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams> = moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")
    private val recipeAdapter: JsonAdapter<HashtagTsukurepoContainer.Recipe> = moshi.adapter(HashtagTsukurepoContainer.Recipe::class.java, emptySet(), "recipe")
    private val userAdapter: JsonAdapter<HashtagTsukurepoContainer.User> = moshi.adapter(HashtagTsukurepoContainer.User::class.java, emptySet(), "user")
    /**
     * Indices 0 through 8 here must match the when branches in fromJson; tsukurepo2_id is index 8,
     * the last name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "created",
        "body",
        "reply",
        "url",
        "tofu_image_params",
        "recipe",
        "user",
        "tsukurepo2_id",
    )

    override fun fromJson(reader: JsonReader): HashtagTsukurepoContainer.HashtagTsukurepoV1Container.TsukurepoV1 {
        // Each local starts null and stays null if its key never appears; a repeated key
        // overwrites the earlier value.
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
                0 -> {
                    id = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    created = zonedDateTimeAdapter.fromJson(reader)
                        ?: throw unexpectedNull("created", "created", reader)
                }
                2 -> {
                    body = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("body", "body", reader)
                }
                3 -> {
                    reply = nullableReplyAdapter.fromJson(reader)
                }
                4 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }
                // The error names both the Kotlin property and the JSON key, because they differ:
                // tofuImageParams versus tofu_image_params.
                5 -> {
                    tofuImageParams = tofuImageParamsAdapter.fromJson(reader)
                        ?: throw unexpectedNull("tofuImageParams", "tofu_image_params", reader)
                }
                6 -> {
                    recipe = recipeAdapter.fromJson(reader)
                        ?: throw unexpectedNull("recipe", "recipe", reader)
                }
                7 -> {
                    user = userAdapter.fromJson(reader)
                        ?: throw unexpectedNull("user", "user", reader)
                }
                // Reuses longAdapter, so tsukurepo2_id accepts the same numeric input as id.
                8 -> {
                    tsukurepo2Id = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull("tsukurepo2Id", "tsukurepo2_id", reader)
                }
                -1 -> {
                    // Unmatched names are not consumed by selectName, so the name and its whole
                    // value are skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required fields are checked in argument order, so the first absent one is reported:
        // input lacking both id and user fails with missingProperty for id. reply and url pass
        // through even when null.
        return HashtagTsukurepoContainer.HashtagTsukurepoV1Container.TsukurepoV1(
            id = id ?: throw missingProperty("id", "id", reader),
            created = created ?: throw missingProperty("created", "created", reader),
            body = body ?: throw missingProperty("body", "body", reader),
            reply = reply,
            url = url,
            tofuImageParams = tofuImageParams ?: throw missingProperty("tofuImageParams", "tofu_image_params", reader),
            recipe = recipe ?: throw missingProperty("recipe", "recipe", reader),
            user = user ?: throw missingProperty("user", "user", reader),
            tsukurepo2Id = tsukurepo2Id ?: throw missingProperty("tsukurepo2Id", "tsukurepo2_id", reader),
        )
    }

    /**
     * As in the other adapters, a null value is rejected before any output is written.
     */
    override fun toJson(writer: JsonWriter, value: HashtagTsukurepoContainer.HashtagTsukurepoV1Container.TsukurepoV1?) {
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
        // The name is written unconditionally, and a null reply or url is passed straight to its
        // adapter.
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

    override fun toString(): String = "GeneratedJsonAdapter(HashtagTsukurepoContainer.HashtagTsukurepoV1Container.TsukurepoV1)"
}
