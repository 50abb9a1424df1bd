/*
 * Reads and writes TeaserHonorRecipe.Media as a JSON object with one string field, thumbnail,
 * which must be present and non-null when reading. Unknown keys are skipped. On output, thumbnail
 * is always the only field written.
 */
package com.torvera.android.activities.datasource.teaserhonorrecipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TeaserHonorRecipe_MediaJsonAdapter(moshi: Moshi) :
    JsonAdapter<TeaserHonorRecipe.Media>() {

    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "thumbnail"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(TeaserHonorRecipe.Media)"

    override fun fromJson(reader: JsonReader): TeaserHonorRecipe.Media {
        reader.beginObject()
        var thumbnail: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the string adapter returns null, as it does for an explicit JSON null,
                    // the value is rejected here instead of waiting for the missing-property
                    // check.
                    thumbnail = stringAdapter.fromJson(reader)
                    if (thumbnail == null) throw Util.unexpectedNull(
                        "thumbnail",
                        "thumbnail",
                        reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without a thumbnail key, such as {}, reaches this point with thumbnail still
        // null and fails with a missing-property error.
        return TeaserHonorRecipe.Media(
            thumbnail = thumbnail ?: throw Util.missingProperty(
                "thumbnail",
                "thumbnail",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: TeaserHonorRecipe.Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }
}
