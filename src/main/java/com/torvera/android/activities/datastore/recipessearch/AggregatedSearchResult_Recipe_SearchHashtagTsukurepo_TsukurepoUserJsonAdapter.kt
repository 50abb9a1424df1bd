/*
 * Converts TsukurepoUser to and from a JSON object whose only known key is "tofu_image_params",
 * handing that value to a TofuImageParams adapter obtained from Moshi at construction. The field
 * is optional: fromJson accepts it absent or null and skips unknown keys, and toJson always writes
 * the key.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AggregatedSearchResult_Recipe_SearchHashtagTsukurepo_TsukurepoUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AggregatedSearchResult.Recipe.SearchHashtagTsukurepo.TsukurepoUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tofu_image_params")

    private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams> =
        moshi.adapter<TofuImageParams>(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun toString(): String =
        "GeneratedJsonAdapter(AggregatedSearchResult.Recipe.SearchHashtagTsukurepo.TsukurepoUser)"

    override fun fromJson(reader: JsonReader): AggregatedSearchResult.Recipe.SearchHashtagTsukurepo.TsukurepoUser {
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so a JSON null and a missing key both leave
                // tofuImageParams null, and the last of any repeated keys wins.
                0 -> tofuImageParams = tofuImageParamsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AggregatedSearchResult.Recipe.SearchHashtagTsukurepo.TsukurepoUser(
            tofuImageParams = tofuImageParams
        )
    }

    override fun toJson(writer: JsonWriter, value_: AggregatedSearchResult.Recipe.SearchHashtagTsukurepo.TsukurepoUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tofu_image_params")
        // The property may be null here, and how null is written is left to the delegate adapter.
        tofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
        writer.endObject()
    }
}
