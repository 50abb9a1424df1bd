/*
 * Maps a category's media object to Media, whose thumbnail string is optional. fromJson keeps only
 * thumbnail, skips other keys, and never throws for a missing or null thumbnail. toJson writes a
 * single thumbnail name with its value.
 */
package com.torvera.android.activities.datastore.kaimonoproductcategorygroups

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SummaryProductCategoryGroup_ProductCategory_MediaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SummaryProductCategoryGroup.ProductCategory.Media>() {

    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")

    /**
     * This is the same String lookup used elsewhere, held as JsonAdapter<String?> so its result
     * can go straight into the nullable thumbnail.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "thumbnail")

    override fun toString(): String = "GeneratedJsonAdapter(SummaryProductCategoryGroup.ProductCategory.Media)"

    override fun fromJson(reader: JsonReader): SummaryProductCategoryGroup.ProductCategory.Media {
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated thumbnail key keeps the last value, even if that value is null.
                0 -> thumbnail = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SummaryProductCategoryGroup.ProductCategory.Media(thumbnail = thumbnail)
    }

    /**
     * Rejects a null Media instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: SummaryProductCategoryGroup.ProductCategory.Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }
}
