/*
 * Converts the JSON object of an image banner's body to and from ImageBanner.Body with Moshi. The
 * constructor resolves one delegate adapter per value type from the given Moshi instance. Both
 * directions send each property through those delegates, so the nested image and border objects
 * are handled by their own adapters. fromJson collects values into locals in whatever order keys
 * arrive and builds the body only after the object closes, while toJson writes all eight keys in a
 * fixed order.
 */
package com.torvera.android.activities.datastore.noseru

import com.torvera.android.activities.datastore.noseru.NoseruTabContents.NoseruTabContent.ImageBanner
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NoseruTabContents_NoseruTabContent_ImageBanner_BodyJsonAdapter(moshi: Moshi) :
        JsonAdapter<ImageBanner.Body>() {
    /**
     * Each name's position here is the index selectName returns and the when branches below match
     * on, so inserting or reordering a name shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banner_id",
            "title", "image", "border", "link", "no_side_margin", "rounded_corner", "is_transparent_background")
    /**
     * Adapters are shared by type: this one serves only banner_id, nullableStringAdapter serves
     * both title and link, and booleanAdapter serves all three flags.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "bannerId")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")
    private val imageAdapter: JsonAdapter<ImageBanner.Body.Image> =
            moshi.adapter(ImageBanner.Body.Image::class.java, emptySet(), "image")
    private val nullableBorderAdapter: JsonAdapter<ImageBanner.Body.Border?> =
            moshi.adapter(ImageBanner.Body.Border::class.java, emptySet(), "border")
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "noSideMargin")

    override fun toString(): String =
            "GeneratedJsonAdapter(NoseruTabContents.NoseruTabContent.ImageBanner.Body)"

    override fun fromJson(reader: JsonReader): ImageBanner.Body {
        reader.beginObject()
        var bannerId: String? = null
        var title: String? = null
        var image: ImageBanner.Body.Image? = null
        var border: ImageBanner.Body.Border? = null
        var link: String? = null
        var noSideMargin: Boolean? = null
        var roundedCorner: Boolean? = null
        var isTransparentBackground: Boolean? = null
        // Keys may come in any order, and a repeated key overwrites the earlier value, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required key fails here at once, naming both the property
                // and the JSON key; an absent key is caught only at construction below.
                0 -> bannerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerId",
                        "banner_id", reader)
                // title, border and link accept both null and absence, and either way they end up
                // as null.
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
                        reader)
                3 -> border = nullableBorderAdapter.fromJson(reader)
                4 -> link = nullableStringAdapter.fromJson(reader)
                5 -> noSideMargin = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "noSideMargin", "no_side_margin", reader)
                6 -> roundedCorner = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "roundedCorner", "rounded_corner", reader)
                7 -> isTransparentBackground =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "isTransparentBackground", "is_transparent_background", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked only after endObject, so a missing key is reported once the
        // whole object has been consumed. For example, an object with banner_id, image and the
        // three flags but no title, border or link yields a Body whose title, border and link are
        // null.
        return ImageBanner.Body(bannerId ?: throw Util.missingProperty("bannerId", "banner_id",
                reader), title, image ?: throw Util.missingProperty("image", "image", reader),
                border, link,
                noSideMargin ?: throw Util.missingProperty("noSideMargin", "no_side_margin",
                        reader), roundedCorner ?: throw Util.missingProperty("roundedCorner",
                "rounded_corner", reader), isTransparentBackground ?: throw Util.missingProperty(
                "isTransparentBackground", "is_transparent_background", reader))
    }

    override fun toJson(writer: JsonWriter, value: ImageBanner.Body?) {
        if (value == null) {
            // Null is rejected rather than written, so a caller that needs a nullable body must
            // wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banner_id")
        stringAdapter.toJson(writer, value.bannerId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.name("border")
        nullableBorderAdapter.toJson(writer, value.border)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value.link)
        writer.name("no_side_margin")
        booleanAdapter.toJson(writer, value.noSideMargin)
        writer.name("rounded_corner")
        booleanAdapter.toJson(writer, value.roundedCorner)
        writer.name("is_transparent_background")
        booleanAdapter.toJson(writer, value.isTransparentBackground)
        writer.endObject()
    }
}
