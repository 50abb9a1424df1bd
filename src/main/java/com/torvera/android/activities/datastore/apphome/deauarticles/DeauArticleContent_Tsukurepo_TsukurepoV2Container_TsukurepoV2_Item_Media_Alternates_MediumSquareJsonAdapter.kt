/*
 * Reads and writes TsukurepoV2.Item.Media.Alternates.MediumSquare as a JSON object with a single
 * optional url string. Unknown keys are skipped, and the value is built once the object closes.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.torvera.android.activities.datastore.apphome.deauarticles.DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeauArticleContent_Tsukurepo_TsukurepoV2Container_TsukurepoV2_Item_Media_Alternates_MediumSquareJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media.Alternates.MediumSquare>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    /**
     * Its result is stored without a null check, so url may end up null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "url"
    )

    override fun toString():
        String = "GeneratedJsonAdapter(DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media.Alternates.MediumSquare)"

    override fun fromJson(reader: JsonReader): TsukurepoV2.Item.Media.Alternates.MediumSquare {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // If url appears more than once, the last value wins. If it never appears, url
                // stays null, so {} yields MediumSquare(null).
                0 -> url = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TsukurepoV2.Item.Media.Alternates.MediumSquare(
            url
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TsukurepoV2.Item.Media.Alternates.MediumSquare?,
    ) {
        // A null MediumSquare is rejected with NullPointerException before the object is opened,
        // so nothing reaches the writer.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
