/*
 * Converts one clip entry object to and from Clip using six required keys: a numeric recipe_id,
 * recipe_name, a nested user object, a created timestamp, the is_tier2_recipe flag and
 * tofu_image_params. Each value is decoded by an adapter looked up from the given Moshi instance,
 * so the shape of user and the timestamp format depend on what that instance supplies. Reading
 * accepts keys in any order and ignores unknown ones. Writing always emits all six keys in the
 * order listed in options.
 */
package com.torvera.android.activities.datasource.kirokutop

import com.torvera.android.activities.datasource.kirokutop.KirokuTopContent.ClipContent.ClipBody.Clip
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class KirokuTopContent_ClipContent_ClipBody_ClipJsonAdapter(moshi: Moshi) : JsonAdapter<Clip>() {
    /**
     * The position in this list is the index selectName returns, so the when branches in fromJson
     * must keep the same order: 0 is recipe_id, through 5 for tofu_image_params.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recipe_id", "recipe_name", "user", "created", "is_tier2_recipe", "tofu_image_params")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "recipeId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "recipeName")
    private val userAdapter: JsonAdapter<Clip.User> = moshi.adapter(Clip.User::class.java, emptySet(), "user")
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "created")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isTier2Recipe")
    private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams> = moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun fromJson(reader: JsonReader): Clip {
        reader.beginObject()
        // Each local stays null until its key is read, which is how the checks after endObject
        // tell a missing key from a present one.
        var recipeId: Long? = null
        var recipeName: String? = null
        var user: Clip.User? = null
        var created: ZonedDateTime? = null
        var isTier2Recipe: Boolean? = null
        var tofuImageParams: TofuImageParams? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Every branch rejects an explicit JSON null at once, and the error names both the
                // Kotlin property and the JSON key.
                0 -> recipeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeId", "recipe_id", reader)
                1 -> recipeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeName", "recipe_name", reader)
                2 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                3 -> created = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created", reader)
                4 -> isTier2Recipe = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTier2Recipe", "is_tier2_recipe", reader)
                5 -> tofuImageParams = tofuImageParamsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tofuImageParams", "tofu_image_params", reader)
            }
        }
        reader.endObject()
        // The checks run in this order, so when several keys are absent only the first is
        // reported. For example, an object holding only recipe_name fails on recipe_id.
        if (recipeId == null) throw Util.missingProperty("recipeId", "recipe_id", reader)
        if (recipeName == null) throw Util.missingProperty("recipeName", "recipe_name", reader)
        if (user == null) throw Util.missingProperty("user", "user", reader)
        if (created == null) throw Util.missingProperty("created", "created", reader)
        if (isTier2Recipe == null) throw Util.missingProperty("isTier2Recipe", "is_tier2_recipe", reader)
        if (tofuImageParams == null) throw Util.missingProperty("tofuImageParams", "tofu_image_params", reader)
        return Clip(recipeId, recipeName, user, created, isTier2Recipe, tofuImageParams)
    }

    override fun toJson(writer: JsonWriter, value: Clip?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Key order on output follows these calls, not the order in which the object was read.
        writer.name("recipe_id")
        longAdapter.toJson(writer, value.recipeId)
        writer.name("recipe_name")
        stringAdapter.toJson(writer, value.recipeName)
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.name("created")
        zonedDateTimeAdapter.toJson(writer, value.created)
        writer.name("is_tier2_recipe")
        booleanAdapter.toJson(writer, value.isTier2Recipe)
        writer.name("tofu_image_params")
        tofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KirokuTopContent.ClipContent.ClipBody.Clip)"
}
