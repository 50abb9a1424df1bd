/*
 * Reads and writes the User nested directly under TsukurepoV2, which has id and name as required
 * values and an optional tofu_image_params object. Parsing walks the object once and routes each
 * recognised key to its field adapter by index. The nested image parameters go to whatever adapter
 * the Moshi instance supplies for TofuImageParams. Only after that does it check that id and name
 * were present. toJson mirrors this, writing the three keys in the same order.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauArticleContent_Tsukurepo_TsukurepoV2Container_TsukurepoV2_UserJsonAdapter(moshi: Moshi) : JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.User>() {
    /**
     * The JSON key is tofu_image_params while the Kotlin property is tofuImageParams. Only this
     * table and the name written in toJson carry the snake_case spelling, so a rename must change
     * both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name",
            "tofu_image_params")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(),
            "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "name")

    /**
     * Resolved from the Moshi instance at construction, so this adapter can only be built when
     * Moshi can supply an adapter for TofuImageParams.
     */
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> = moshi.adapter<TofuImageParams?>(TofuImageParams::class.java, emptySet(),
            "tofuImageParams")

    override fun toString(): String = "GeneratedJsonAdapter(DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.User)"

    override fun fromJson(reader: JsonReader): DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.User {
        var id: Long? = null
        var name: String? = null
        var tofuImageParams: TofuImageParams? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)

                // The delegated adapter consumes the whole nested object, leaving the reader at
                // the next key. A null value or an absent key both leave the field null.
                2 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"id":3,"tofu_image_params":{...}}, the missing name causes a throw here, even
        // though id and the image parameters parsed.
        return DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.User(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                tofuImageParams = tofuImageParams
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.User?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        // Written under the snake_case key so that the output reads back through the same options
        // table.
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
        writer.endObject()
    }
}
