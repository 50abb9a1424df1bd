/*
 * Converts one Clip, a JSON object with six required keys, to and from Kotlin. Each key's value
 * goes to a typed adapter taken from Moshi at construction: primitive long and boolean adapters,
 * String, the nested User adapter, ZonedDateTime for created, and TofuImageParams. fromJson
 * collects values into nullable locals while scanning the keys in any order. It builds the Clip
 * only after endObject and throws for any field that was missing. toJson writes the six keys in
 * the same order as options.
 */
package com.torvera.android.activities.datastore.kirokutop

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime
import com.squareup.moshi.internal.Util

@Suppress("unused")
class KirokuTopContent_ClipContent_ClipBody_ClipJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KirokuTopContent.ClipContent.ClipBody.Clip>() {
    /**
     * A key's position in this list is the index that selectName returns, and it must line up with
     * the when branches: recipe_id is 0 through tofu_image_params at 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recipe_id",
        "recipe_name", "user", "created", "is_tier2_recipe", "tofu_image_params")

    /**
     * Requesting the primitive type class gets Moshi's adapter for long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "recipeId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "recipeName")

    private val userAdapter: JsonAdapter<KirokuTopContent.ClipContent.ClipBody.Clip.User> =
        moshi.adapter(KirokuTopContent.ClipContent.ClipBody.Clip.User::class.java, emptySet(), "user")

    /**
     * created is parsed by whatever ZonedDateTime adapter the given Moshi provides; this class
     * fixes no date format of its own.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
        emptySet(), "created")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isTier2Recipe")

    private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams> =
        moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun fromJson(reader: JsonReader): KirokuTopContent.ClipContent.ClipBody.Clip {
        var recipeId: Long? = null
        var recipeName: String? = null
        var user: KirokuTopContent.ClipContent.ClipBody.Clip.User? = null
        var created: ZonedDateTime? = null
        var isTier2Recipe: Boolean? = null
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        // Keys may arrive in any order. A repeated key overwrites the earlier value, since each
        // branch just reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null fails at once with unexpectedNull, which
                // names both the Kotlin property and the JSON key.
                0
                -> recipeId = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("recipeId", "recipe_id", reader)
                1
                -> recipeName = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("recipeName", "recipe_name", reader)
                2
                -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
                    reader)
                3
                -> created = zonedDateTimeAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("created", "created", reader)
                4
                -> isTier2Recipe = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("isTier2Recipe", "is_tier2_recipe", reader)
                5
                -> tofuImageParams = tofuImageParamsAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("tofuImageParams", "tofu_image_params", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips a whole nested object or array, so unknown keys of any
                    // shape are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object that carries only recipe_id and recipe_name gets through the loop. It
        // then throws missingProperty for user, the first absent field in argument order.
        return KirokuTopContent.ClipContent.ClipBody.Clip(
            recipeId = recipeId ?: throw Util.missingProperty("recipeId", "recipe_id", reader),
            recipeName = recipeName ?: throw Util.missingProperty("recipeName", "recipe_name",
                reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
            created = created ?: throw Util.missingProperty("created", "created", reader),
            isTier2Recipe = isTier2Recipe ?: throw
            Util.missingProperty("isTier2Recipe", "is_tier2_recipe", reader),
            tofuImageParams = tofuImageParams ?: throw
            Util.missingProperty("tofuImageParams", "tofu_image_params", reader)
        )
    }

    /**
     * Throws on a null value_. Otherwise it writes all six keys and hands user and
     * tofu_image_params to their own adapters.
     */
    override fun toJson(writer: JsonWriter, value_: KirokuTopContent.ClipContent.ClipBody.Clip?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipe_id")
        longAdapter.toJson(writer, value_.recipeId)
        writer.name("recipe_name")
        stringAdapter.toJson(writer, value_.recipeName)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.name("created")
        zonedDateTimeAdapter.toJson(writer, value_.created)
        writer.name("is_tier2_recipe")
        booleanAdapter.toJson(writer, value_.isTier2Recipe)
        writer.name("tofu_image_params")
        tofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "KirokuTopContent.ClipContent.ClipBody.Clip" + ")"
}
