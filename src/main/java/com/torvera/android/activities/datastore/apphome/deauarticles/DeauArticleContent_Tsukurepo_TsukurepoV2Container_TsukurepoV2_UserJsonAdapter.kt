/*
 * Reads and writes the user of a V2 Tsukurepo entry, which has a required numeric id, a required
 * name and optional image parameters. The image parameters go through a Moshi adapter for
 * TofuImageParams obtained in the constructor, so their inner layout is left to that adapter.
 * fromJson matches keys against the options list, skips unknown ones, and builds the User after
 * the object ends. toJson writes the same three keys back.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauArticleContent_Tsukurepo_TsukurepoV2Container_TsukurepoV2_UserJsonAdapter(moshi: Moshi
) : JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.User>() {
    /**
     * The JSON key is snake_case tofu_image_params, and the branch at index 2 maps it to the
     * camelCase property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
        "tofu_image_params")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * The camelCase string only names the property for Moshi's messages and does not affect which
     * key is read.
     */
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
            moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    /**
     * 88 is the exact length: the 21-character prefix, the 66-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(88) {
        append("GeneratedJsonAdapter(").append("DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.User").append(')')
    }

    override fun fromJson(reader: JsonReader): DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.User? {
        var id: Long? = null
        var name: String? = null
        var tofuImageParams: TofuImageParams? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name: skip it along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    // An absent key and an explicit JSON null both leave tofuImageParams null,
                    // with no error.
                    tofuImageParams = this.nullableTofuImageParamsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.User(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            tofuImageParams
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        // The key written here must match the options entry so that output reads back through
        // fromJson.
        writer.name("tofu_image_params")
        this.nullableTofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
        writer.endObject()
    }
}
