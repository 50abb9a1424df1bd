/*
 * Converts a Talk.User to and from a JSON object with id, name and tofu_image_params. id and name
 * are required: a JSON null for either throws as it is read, and a missing one throws after
 * endObject. tofu_image_params is optional: it stays null when absent or null, and is passed to
 * and from its adapter without a check.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.torvera.android.activities.datasource.apphome.deauarticles.DeauArticleContent.Talk.User
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauArticleContent_Talk_UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
    /**
     * The Kotlin property tofuImageParams maps to the key tofu_image_params, both here and in
     * toJson.
     */
    private val options =
        JsonReader.Options.of("id", "name", "tofu_image_params")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Typed as nullable so that a null result can be stored and written back without a check.
     */
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
        moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    /**
     * Example: {"id":7,"name":"Ko"} yields a User with id 7, name "Ko" and tofuImageParams null.
     * {"name":"Ko"} throws for the missing id after the object is read.
     */
    override fun fromJson(reader: JsonReader): User {
        var id: Long? = null
        var name: String? = null
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                JsonReader.Options.UNMATCHED -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )

                1 -> name = stringAdapter.fromJson(
                    reader
                )
                    ?: throw Util.unexpectedNull("name", "name", reader)

                2 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return User(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            tofuImageParams = tofuImageParams
        )
    }

    /**
     * Writes all three keys, including tofu_image_params when its value is null.
     */
    override fun toJson(writer: JsonWriter, value_: User?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
            .append("DeauArticleContent.Talk.User").append(')') }
}
