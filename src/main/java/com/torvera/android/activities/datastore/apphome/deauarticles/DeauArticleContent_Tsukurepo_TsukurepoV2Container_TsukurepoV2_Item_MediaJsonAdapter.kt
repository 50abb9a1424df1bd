/*
 * Reads and writes TsukurepoV2.Item.Media as a JSON object with a required string custom and an
 * optional alternates object. fromJson collects both keys in any order, skips all others, and
 * builds Media after the object closes. The alternates value is handed to the Alternates adapter,
 * which reads the nested medium-square entry. toJson emits custom first, then alternates.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.torvera.android.activities.datastore.apphome.deauarticles.DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauArticleContent_Tsukurepo_TsukurepoV2Container_TsukurepoV2_Item_MediaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media>() {
    /**
     * Indices 0 and 1 here are the branch numbers in fromJson, so reorder both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "custom",
        "alternates"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "custom"
    )

    private val nullableAlternatesAdapter: JsonAdapter<TsukurepoV2.Item.Media.Alternates?> =
        moshi.adapter(
            TsukurepoV2.Item.Media.Alternates::class.java,
            emptySet(),
            "alternates"
        )

    override fun toString(): String = "GeneratedJsonAdapter(DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media)"

    override fun fromJson(reader: JsonReader): TsukurepoV2.Item.Media {
        var custom: String? = null
        var alternates: TsukurepoV2.Item.Media.Alternates? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    custom = stringAdapter.fromJson(reader)
                    // A JSON null for custom fails at once with a JsonDataException naming both
                    // the property and the key, rather than waiting for the final check.
                    if (custom == null) {
                        throw Util.unexpectedNull("custom", "custom", reader)
                    }
                }

                1 -> alternates = nullableAlternatesAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Reached only when custom never appeared: {"alternates": null} throws here, while
        // {"custom": ""} succeeds with alternates left null.
        if (custom == null) {
            throw Util.missingProperty("custom", "custom", reader)
        }
        return TsukurepoV2.Item.Media(
            custom,
            alternates
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TsukurepoV2.Item.Media?,
    ) {
        // Callers that may hold null must use nullSafe() on this adapter; a null value is rejected
        // before anything is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("custom")
        stringAdapter.toJson(writer, value_.custom)
        writer.name("alternates")
        nullableAlternatesAdapter.toJson(writer, value_.alternates)
        writer.endObject()
    }
}
