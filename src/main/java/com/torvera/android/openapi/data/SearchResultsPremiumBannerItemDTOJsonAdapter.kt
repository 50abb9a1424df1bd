/*
 * Reads and writes a SearchResultsPremiumBannerItemDTO as a JSON object with one required "image"
 * key. The nested value is handed to an ImageDTO adapter that Moshi supplies. fromJson reads the
 * key into a local, skips unknown keys and then builds the object; toJson writes the single key
 * back.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SearchResultsPremiumBannerItemDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultsPremiumBannerItemDTO>() {

    /**
     * Position 0 here is the value selectName returns for "image" in fromJson, so this list and
     * the when branches must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image")

    /**
     * The adapter is resolved once, when this adapter is built, so a missing ImageDTO adapter
     * fails at construction rather than during a parse.
     */
    private val imageDTOAdapter: JsonAdapter<ImageDTO> = moshi.adapter(ImageDTO::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): SearchResultsPremiumBannerItemDTO {
        var image: ImageDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here, while an absent key fails later at construction. If
                // the key repeats, the last value wins.
                0 -> image = imageDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("image", "image", reader)
                -1 -> {
                    // On -1, selectName has not consumed the name, so both the name and its value
                    // must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SearchResultsPremiumBannerItemDTO(
            image = image ?: throw Util.missingProperty("image", "image", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResultsPremiumBannerItemDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        imageDTOAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(55) {
            append("GeneratedJsonAdapter(")
            append("SearchResultsPremiumBannerItemDTO")
            append(')')
        }
    }
}
