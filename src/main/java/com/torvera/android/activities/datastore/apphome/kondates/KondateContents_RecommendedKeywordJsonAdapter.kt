/*
 * Reads and writes a RecommendedKeyword holding two required strings, display_name and query, plus
 * an optional tofu_image_params. A single String adapter serves both required keys, and the elvis
 * after each read enforces non-null. fromJson builds the object only after endObject, so the whole
 * JSON object is consumed before any missing key is reported.
 */
package com.torvera.android.activities.datastore.apphome.kondates

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KondateContents_RecommendedKeywordJsonAdapter(moshi: Moshi) :
    JsonAdapter<KondateContents.RecommendedKeyword>() {

    private val options: JsonReader.Options = JsonReader.Options.of("display_name", "query", "tofu_image_params")

    /**
     * Although it is named for displayName, this adapter also reads and writes query. The name
     * given to Moshi does not limit which property it handles.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "displayName")

    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
        moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun fromJson(reader: JsonReader): KondateContents.RecommendedKeyword {
        var displayName: String? = null
        var query: String? = null
        var tofuImageParams: TofuImageParams? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayName", "display_name", reader)
                1 -> query = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("query", "query", reader)
                // This field is optional: a JSON null or an absent key leaves tofuImageParams null
                // without an error.
                2 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"display_name":"A","tofu_image_params":null} gets through the loop but
        // throws missingProperty for query here.
        return KondateContents.RecommendedKeyword(
            displayName = displayName
                ?: throw Util.missingProperty("displayName", "display_name", reader),
            query = query ?: throw Util.missingProperty("query", "query", reader),
            tofuImageParams = tofuImageParams
        )
    }

    override fun toJson(writer: JsonWriter, value: KondateContents.RecommendedKeyword?) {
        // Null input throws rather than writing JSON null; wrap with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("display_name")
        stringAdapter.toJson(writer, value.displayName)

        writer.name("query")
        stringAdapter.toJson(writer, value.query)

        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value.tofuImageParams)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(KondateContents.RecommendedKeyword)"
    }
}
