/*
 * Reads and writes a DeauContent.ArticleWithImage as a JSON object with a layout_type string and a
 * nested body object. The body is handed to whatever adapter Moshi resolves for
 * ArticleWithImage.Body. The JSON key layout_type maps to the Kotlin property layoutType in both
 * directions, and both keys are required when reading. Unknown keys are skipped, so extra fields
 * in the input do not break parsing.
 */
package com.torvera.android.activities.datastore.deaucontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeauContent_ArticleWithImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeauContent.ArticleWithImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("layout_type", "body")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "layoutType")

    private val bodyAdapter: JsonAdapter<DeauContent.ArticleWithImage.Body> =
            moshi.adapter(DeauContent.ArticleWithImage.Body::class.java, emptySet(), "body")

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("DeauContent.ArticleWithImage").append(')')
        }

    override fun fromJson(reader: JsonReader): DeauContent.ArticleWithImage {
        var layoutType: String? = null
        var body: DeauContent.ArticleWithImage.Body? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name both the Kotlin property and the JSON key, so a null layout_type is
                // reported as layoutType alongside layout_type.
                0 -> layoutType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layoutType", "layout_type", reader)

                1 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name was consumed just above. Skipping the value then drops
                    // the whole entry, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeauContent.ArticleWithImage(
            layoutType = layoutType ?: throw Util.missingProperty("layoutType", "layout_type", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeauContent.ArticleWithImage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("layout_type")
        stringAdapter.toJson(writer, value_.layoutType)

        writer.name("body")
        bodyAdapter.toJson(writer, value_.body)

        writer.endObject()
    }
}
