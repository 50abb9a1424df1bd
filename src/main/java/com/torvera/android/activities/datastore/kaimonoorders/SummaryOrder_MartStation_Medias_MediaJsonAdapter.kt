/*
 * Converts the innermost media object, holding an optional thumbnail string, to and from JSON.
 * Only the thumbnail key is read, and any other key is skipped along with its value. A null or
 * absent thumbnail simply leaves the field null, so reading never fails for a missing value, while
 * a non-null object is still required at the top level when writing.
 */
package com.torvera.android.activities.datastore.kaimonoorders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SummaryOrder_MartStation_Medias_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SummaryOrder.MartStation.Medias.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")

    /**
     * The String adapter is typed as nullable, so a JSON null thumbnail is read as null rather
     * than raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "thumbnail")

    public override fun fromJson(reader: JsonReader): SummaryOrder.MartStation.Medias.Media {
        var thumbnail: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Assigned without a null check; a repeated thumbnail key keeps the last
                    // value.
                    thumbnail = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // An object such as {} or {"other":1} yields a Media whose thumbnail is null.
        return SummaryOrder.MartStation.Medias.Media(thumbnail = thumbnail)
    }

    public override fun toJson(writer: JsonWriter, value_: SummaryOrder.MartStation.Medias.Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("thumbnail")
        // Whether a null thumbnail is emitted as "thumbnail": null or dropped depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }

    public override fun toString(): String {
        val sb = StringBuilder(72)
        sb.append("GeneratedJsonAdapter(").append("SummaryOrder.MartStation.Medias.Media")
            .append(')')
        return sb.toString()
    }
}
