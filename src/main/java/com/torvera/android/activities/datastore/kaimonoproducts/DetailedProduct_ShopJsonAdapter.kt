/*
 * Converts a shop object between JSON and DetailedProduct.Shop, reading id, name, tagline and an
 * optional media object. fromJson collects each known key into a nullable local, skips unknown
 * keys, and builds the Shop only after the object closes. A missing required key therefore fails
 * at the end, while an explicit JSON null fails as soon as it is read. toJson writes the four keys
 * in a fixed order and hands the nested media to the adapter Moshi resolves for Shop.Media.
 */
package com.torvera.android.activities.datastore.kaimonoproducts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DetailedProduct_ShopJsonAdapter(moshi: Moshi) : JsonAdapter<DetailedProduct.Shop>() {
    /**
     * Key order sets the selectName index: id is 0, name 1, tagline 2 and media 3, and the when
     * branches below rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "tagline", "media")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    /**
     * One String adapter serves both name and tagline.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableMediaAdapter: JsonAdapter<DetailedProduct.Shop.Media?> = moshi.adapter(DetailedProduct.Shop.Media::class.java, emptySet(), "media")

    override fun toString(): String = "GeneratedJsonAdapter(DetailedProduct.Shop)"
    override fun fromJson(reader: JsonReader): DetailedProduct.Shop {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var tagline: String? = null
        var media: DetailedProduct.Shop.Media? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If the key repeats, the later value overwrites the earlier one.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    tagline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagline", "tagline", reader)
                }
                3 -> {
                    // Media may be JSON null or absent, and either way it stays null in the Shop.
                    media = nullableMediaAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return DetailedProduct.Shop(id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                tagline ?: throw Util.missingProperty("tagline", "tagline", reader),
                media)
    }

    override fun toJson(writer: JsonWriter, shop: DetailedProduct.Shop?) {
        shop?.let {
            writer.beginObject()
            writer.name("id")
            longAdapter.toJson(writer, it.id)
            writer.name("name")
            stringAdapter.toJson(writer, it.name)
            writer.name("tagline")
            stringAdapter.toJson(writer, it.tagline)
            writer.name("media")
            nullableMediaAdapter.toJson(writer, it.media)
            writer.endObject()
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
