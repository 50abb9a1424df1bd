/*
 * Converts the media object of a product category between JSON and Media, where both keys are
 * optional and may be null. fromJson matches each key against options and fills the two locals. It
 * skips anything unknown and builds Media from whatever it saw. toJson writes both keys in a fixed
 * order.
 */
package com.torvera.android.activities.datastore.kaimonoproductcategorygroups

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DetailedProductCategoryGroup_ProductCategory_MediaJsonAdapter(moshi: Moshi) :
    JsonAdapter<DetailedProductCategoryGroup.ProductCategory.Media>() {

    /**
     * The index order here drives the when branches in fromJson: 0 is original and 1 is thumbnail.
     * Reordering the names without renumbering the branches would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("original", "thumbnail")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "original")

    override fun fromJson(reader: JsonReader): DetailedProductCategoryGroup.ProductCategory.Media {
        var original: String? = null
        var thumbnail: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A missing key leaves null, and a repeated key keeps the last value read.
                0 -> original = nullableStringAdapter.fromJson(reader)
                1 -> thumbnail = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DetailedProductCategoryGroup.ProductCategory.Media(original, thumbnail)
    }

    override fun toJson(writer: JsonWriter, media: DetailedProductCategoryGroup.ProductCategory.Media?) {
        if (media == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        nullableStringAdapter.toJson(writer, media.original)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, media.thumbnail)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(DetailedProductCategoryGroup.ProductCategory.Media)"
}
