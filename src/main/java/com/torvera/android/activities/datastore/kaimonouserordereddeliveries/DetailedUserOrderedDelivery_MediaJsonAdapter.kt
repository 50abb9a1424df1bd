/*
 * Maps DetailedUserOrderedDelivery.Media to and from a JSON object that holds one optional
 * thumbnail string; this type is the element type of Order.Product's medias list. Unknown keys are
 * skipped, and the result is built after endObject. A thumbnail that never appears is left null
 * rather than treated as an error.
 */
package com.torvera.android.activities.datastore.kaimonouserordereddeliveries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DetailedUserOrderedDelivery_MediaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DetailedUserOrderedDelivery.Media>() {

    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")

    /**
     * A JSON null for thumbnail is kept as null rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "thumbnail"
    )

    override fun fromJson(reader: JsonReader): DetailedUserOrderedDelivery.Media {
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> thumbnail = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DetailedUserOrderedDelivery.Media(thumbnail = thumbnail)
    }

    override fun toJson(writer: JsonWriter, value: DetailedUserOrderedDelivery.Media?) {
        // The exception is thrown before beginObject, so a null value leaves the writer untouched.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(DetailedUserOrderedDelivery.Media)"
}
