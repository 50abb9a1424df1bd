/*
 * Reads and writes the body of an ImageBanner: banner_id and link as strings, and image as a
 * DeauContent.Image through a nested adapter from the same Moshi instance. fromJson fills nullable
 * locals while it scans the keys, skips any name outside the three known ones, and builds the Body
 * only after endObject. toJson writes banner_id, image and link in that order.
 */
package com.torvera.android.activities.datasource.deaucontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeauContent_ImageBanner_BodyJsonAdapter(moshi: Moshi) : JsonAdapter<DeauContent.ImageBanner.Body>() {

    /**
     * The indexes 0 to 2 that selectName returns follow this order, so reordering the list would
     * route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banner_id", "image", "link")

    /**
     * The same String adapter serves both banner_id and link.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bannerId")

    private val imageAdapter: JsonAdapter<DeauContent.Image> = moshi.adapter(DeauContent.Image::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): DeauContent.ImageBanner.Body {
        var bannerId: String? = null
        var image: DeauContent.Image? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key whose value is null fails here with unexpectedNull; if the key is
                // repeated, its last value wins.
                0 -> bannerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerId", "banner_id", reader)
                1 -> image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                2 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
                -1 -> {
                    // Both skip calls are needed, because selectName does not consume a name it
                    // fails to match.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any of the three keys missing from the input throws missingProperty, which names both
        // the Kotlin and the JSON field.
        return DeauContent.ImageBanner.Body(
                bannerId = bannerId ?: throw Util.missingProperty("bannerId", "banner_id", reader),
                image = image ?: throw Util.missingProperty("image", "image", reader),
                link = link ?: throw Util.missingProperty("link", "link", reader)
        )
    }

    /**
     * A null value is rejected here, so nullable Body fields must be written through a nullSafe
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value: DeauContent.ImageBanner.Body?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banner_id")
        stringAdapter.toJson(writer, value.bannerId)
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeauContent.ImageBanner.Body)"
    }
}
