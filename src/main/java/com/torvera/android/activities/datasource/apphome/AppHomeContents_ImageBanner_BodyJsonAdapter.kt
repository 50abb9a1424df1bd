/*
 * Converts the body of an ImageBanner entry, made of "banner_id", "image" and "link", between JSON
 * and its Kotlin value. The two string keys share one String adapter, and the image object goes to
 * the Image adapter taken from the given Moshi instance. Reading accepts the keys in any order,
 * skips unknown ones, and requires all three to be non-null before building the Body. Writing
 * emits them in the order banner_id, image, link.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_ImageBanner_BodyJsonAdapter(moshi: Moshi) : JsonAdapter<AppHomeContents.ImageBanner.Body>() {

    /**
     * selectName maps banner_id to 0, image to 1 and link to 2, and the branches below match these
     * numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banner_id", "image", "link")

    /**
     * This adapter reads and writes both bannerId and link.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bannerId")

    private val imageAdapter: JsonAdapter<AppHomeContents.ImageBanner.Body.Image> = moshi.adapter(AppHomeContents.ImageBanner.Body.Image::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): AppHomeContents.ImageBanner.Body {
        reader.beginObject()
        var bannerId: String? = null
        var image: AppHomeContents.ImageBanner.Body.Image? = null
        var link: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // An unknown key and its value are skipped together, so the next selectName
                    // call starts at a key.
                    reader.skipValue()
                }
                0 -> {
                    bannerId = stringAdapter.fromJson(reader)
                    if (bannerId == null) {
                        // A JSON null for banner_id fails here. If banner_id appears twice, the
                        // later value wins.
                        throw Util.unexpectedNull("bannerId", "banner_id", reader)
                    }
                }
                1 -> {
                    image = imageAdapter.fromJson(reader)
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader)
                    }
                }
                2 -> {
                    link = stringAdapter.fromJson(reader)
                    if (link == null) {
                        throw Util.unexpectedNull("link", "link", reader)
                    }
                }
            }
        }
        // The required-key checks follow the closing brace, so for {"banner_id":"b","link":"l"}
        // the check fails on image.
        reader.endObject()
        if (bannerId == null) {
            throw Util.missingProperty("bannerId", "banner_id", reader)
        }
        if (image == null) {
            throw Util.missingProperty("image", "image", reader)
        }
        if (link == null) {
            throw Util.missingProperty("link", "link", reader)
        }
        return AppHomeContents.ImageBanner.Body(bannerId, image, link)
    }

    override fun toJson(writer: JsonWriter, value_: AppHomeContents.ImageBanner.Body?) {
        // Writing a null Body is refused unless the adapter is wrapped with nullSafe().
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("banner_id")
        stringAdapter.toJson(writer, value.bannerId)
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.endObject()
    }

    /**
     * The capacity 54 is exact: 21 for the prefix, 32 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(")
        append("AppHomeContents.ImageBanner.Body")
        append(')')
    }

}
