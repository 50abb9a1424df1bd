/*
 * Maps one product category entry to ProductCategory, keeping only its optional media object.
 * fromJson skips every key except media and accepts media as null or absent, so {} yields
 * ProductCategory(media = null). toJson writes the media name and passes its value, null or not,
 * to the Media adapter.
 */
package com.torvera.android.activities.datastore.kaimonoproductcategorygroups

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SummaryProductCategoryGroup_ProductCategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SummaryProductCategoryGroup.ProductCategory>() {

    private val options: JsonReader.Options = JsonReader.Options.of("media")

    /**
     * Typed nullable because its result is stored without any null check.
     */
    private val nullableMediaAdapter: JsonAdapter<SummaryProductCategoryGroup.ProductCategory.Media?> =
        moshi.adapter(SummaryProductCategoryGroup.ProductCategory.Media::class.java, emptySet(), "media")

    override fun toString(): String = "GeneratedJsonAdapter(SummaryProductCategoryGroup.ProductCategory)"

    override fun fromJson(reader: JsonReader): SummaryProductCategoryGroup.ProductCategory {
        var media: SummaryProductCategoryGroup.ProductCategory.Media? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated media key keeps the last value, even a null one.
                0 -> media = nullableMediaAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SummaryProductCategoryGroup.ProductCategory(media = media)
    }

    /**
     * A null category throws; only the media inside it may be null.
     */
    override fun toJson(writer: JsonWriter, value: SummaryProductCategoryGroup.ProductCategory?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.endObject()
    }
}
