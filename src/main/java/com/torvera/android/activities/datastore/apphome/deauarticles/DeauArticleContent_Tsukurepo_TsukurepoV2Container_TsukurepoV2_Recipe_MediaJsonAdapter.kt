/*
 * Maps the media object of a recipe to and from JSON, and its one field, custom, is optional.
 * fromJson skips every key except custom. Any JSON object, even an empty one, therefore yields a
 * Media instead of an error.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeauArticleContent_Tsukurepo_TsukurepoV2Container_TsukurepoV2_Recipe_MediaJsonAdapter(moshi: Moshi
) : JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("custom")

    /**
     * Nullable because custom may be absent or JSON null in the input.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "custom")

    /**
     * 96 is the exact length: the 21-character prefix, the 74-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(96) {
        append("GeneratedJsonAdapter(").append("DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Media").append(')')
    }

    override fun fromJson(reader: JsonReader): DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Media? {
        var custom: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name: skip it along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    custom = this.nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // With no custom key, e.g. {} or {"other":1}, the result is Media(null).
        return DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Media(
            custom
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("custom")
        this.nullableStringAdapter.toJson(writer, value_.custom)
        writer.endObject()
    }
}
