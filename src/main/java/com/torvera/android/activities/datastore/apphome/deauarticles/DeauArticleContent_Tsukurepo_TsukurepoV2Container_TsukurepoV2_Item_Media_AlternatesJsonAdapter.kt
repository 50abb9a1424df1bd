/*
 * Maps TsukurepoV2.Item.Media.Alternates to a JSON object with one optional entry, medium-square,
 * whose value is passed to the MediumSquare adapter. No key is required, so fromJson needs only a
 * JSON object whose medium-square value, if any, the nested adapter can read. toJson always writes
 * that single key.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.torvera.android.activities.datastore.apphome.deauarticles.DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeauArticleContent_Tsukurepo_TsukurepoV2Container_TsukurepoV2_Item_Media_AlternatesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media.Alternates>() {
    /**
     * The JSON key uses a hyphen while the property is mediumSquare. Only this exact spelling is
     * recognised, so "medium_square" or "mediumSquare" would be skipped as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("medium-square")

    private val nullableMediumSquareAdapter:
        JsonAdapter<TsukurepoV2.Item.Media.Alternates.MediumSquare?> =
        moshi.adapter(
            TsukurepoV2.Item.Media.Alternates.MediumSquare::class.java,
            emptySet(),
            "mediumSquare"
        )

    override fun toString():
        String = "GeneratedJsonAdapter(DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media.Alternates)"

    override fun fromJson(reader: JsonReader): TsukurepoV2.Item.Media.Alternates {
        var mediumSquare: TsukurepoV2.Item.Media.Alternates.MediumSquare? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // There is no null check here: {} and {"medium-square": null} both yield
                // Alternates with mediumSquare null.
                0 -> mediumSquare = nullableMediumSquareAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TsukurepoV2.Item.Media.Alternates(
            mediumSquare
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TsukurepoV2.Item.Media.Alternates?,
    ) {
        // Null cannot be written directly; wrap this adapter with nullSafe() for optional values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medium-square")
        nullableMediumSquareAdapter.toJson(writer, value_.mediumSquare)
        writer.endObject()
    }
}
