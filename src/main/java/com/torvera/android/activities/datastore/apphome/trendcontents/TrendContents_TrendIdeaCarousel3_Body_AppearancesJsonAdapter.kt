/*
 * Converts Appearances, whose only field is an optional indicator_color object, to and from JSON.
 * fromJson skips any other key, so an empty object {} yields Appearances with a null
 * indicatorColor. No input can fail here for a missing key. toJson always names indicator_color
 * and hands its value, null or not, to the nullable adapter.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.torvera.android.activities.datastore.apphome.trendcontents.TrendContents.TrendIdeaCarousel3.Body
import com.torvera.android.activities.datastore.apphome.trendcontents.TrendContents.TrendIdeaCarousel3.Body.Appearances
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrendContents_TrendIdeaCarousel3_Body_AppearancesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Body.Appearances>() {
    private val options = JsonReader.Options.of("indicator_color")

    /**
     * Resolved once per adapter instance. The nested object itself is parsed by whatever adapter
     * Moshi holds for IndicatorColor.
     */
    private val nullableIndicatorColorAdapter: JsonAdapter<Appearances.IndicatorColor?> = moshi.adapter(Appearances.IndicatorColor::class.java, emptySet(), "indicatorColor")

    override fun fromJson(reader: JsonReader): Appearances {
        reader.beginObject()
        var indicatorColor: Appearances.IndicatorColor? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate key overwrites an earlier one.
                0 -> indicatorColor = nullableIndicatorColorAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Appearances(
            indicatorColor = indicatorColor,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Appearances?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("indicator_color")
        nullableIndicatorColorAdapter.toJson(writer, value_.indicatorColor)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TrendContents.TrendIdeaCarousel3.Body.Appearances)"
}
