/*
 * Converts a single ImageBanner to and from a JSON object with seven keys. banner_id, image,
 * no_side_margin and rounded_corner are required, so a missing key or a JSON null for any of them
 * fails the parse. title, link and border are optional, and an absent key or a null leaves them
 * null. Image and Border values are handed to adapters obtained from the Moshi instance, so their
 * own key rules apply inside this object. toJson writes all seven names in a fixed order, whether
 * or not the values are null.
 */
package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NoseruTabContents_NoseruTabContent_ImageBannerList_Body_ImageBannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner>() {
    /**
     * selectName returns the position in this list, from 0 for banner_id to 6 for rounded_corner,
     * and the when branches below are keyed on those positions.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("banner_id", "title", "image", "border", "link", "no_side_margin",
            "rounded_corner")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "bannerId")

    /**
     * This adapter has the same String type as stringAdapter but may return null; it is used for
     * both title and link.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "title")

    private val imageAdapter: JsonAdapter<NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner.Image> =
        moshi.adapter<NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner.Image>(
            NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner.Image::class.java,
            emptySet(), "image")

    private val nullableBorderAdapter: JsonAdapter<NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner.Border?> =
        moshi.adapter<NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner.Border?>(
            NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner.Border::class.java,
            emptySet(), "border")

    /**
     * Built from the primitive boolean type and shared by no_side_margin and rounded_corner. A
     * JSON null is rejected for both fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "noSideMargin")

    override fun toString(): String =
            "GeneratedJsonAdapter(NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner)"

    override fun fromJson(reader: JsonReader): NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner {
        reader.beginObject()
        var bannerId: String? = null
        var title: String? = null
        var image: NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner.Image? = null
        var border: NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner.Border? =
                null
        var link: String? = null
        var noSideMargin: Boolean? = null
        var roundedCorner: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bannerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerId",
                            "banner_id", reader)
                }
                1 -> {
                    // A JSON null here simply leaves title null, and no missing-property check is
                    // made for title below.
                    title = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                            "image", reader)
                }
                3 -> {
                    // Unlike image, a null or absent border is allowed and is passed through as
                    // null.
                    border = nullableBorderAdapter.fromJson(reader)
                }
                4 -> {
                    link = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    noSideMargin = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("noSideMargin", "no_side_margin", reader)
                }
                6 -> {
                    roundedCorner = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("roundedCorner", "rounded_corner", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"banner_id":"b1","image":{...},"no_side_margin":false,"rounded_corner":true}
        // builds a banner with title, border and link all null. Dropping rounded_corner from that
        // input makes missingProperty throw instead.
        return NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner(
            bannerId = bannerId ?: throw Util.missingProperty("bannerId", "banner_id", reader),
            title = title,
            image = image ?: throw Util.missingProperty("image", "image", reader),
            border = border,
            link = link,
            noSideMargin = noSideMargin ?: throw Util.missingProperty("noSideMargin",
                    "no_side_margin", reader),
            roundedCorner = roundedCorner ?: throw Util.missingProperty("roundedCorner",
                    "rounded_corner", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner?):
            Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banner_id")
        stringAdapter.toJson(writer, value_.bannerId)
        writer.name("title")
        // For a null title, the writer emits "title":null only when it is set to serialize nulls;
        // otherwise the name is dropped from the output.
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("image")
        imageAdapter.toJson(writer, value_.image)
        writer.name("border")
        nullableBorderAdapter.toJson(writer, value_.border)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("no_side_margin")
        booleanAdapter.toJson(writer, value_.noSideMargin)
        writer.name("rounded_corner")
        booleanAdapter.toJson(writer, value_.roundedCorner)
        writer.endObject()
    }
}
