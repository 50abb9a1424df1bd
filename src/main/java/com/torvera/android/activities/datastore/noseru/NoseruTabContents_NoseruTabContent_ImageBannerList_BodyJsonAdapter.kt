/*
 * Converts a Body to and from a JSON object whose only key is image_banners, which holds an array.
 * The list adapter comes from Moshi for List<ImageBanner>, so each element is parsed by whatever
 * adapter Moshi supplies for ImageBanner. This class only handles the surrounding object and makes
 * sure the key is present.
 */
package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NoseruTabContents_NoseruTabContent_ImageBannerList_BodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NoseruTabContents.NoseruTabContent.ImageBannerList.Body>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image_banners")

    /**
     * The parameterized type keeps the element type, so Moshi builds a list adapter that reads
     * each array element as an ImageBanner rather than as a raw map.
     */
    private val listOfImageBannerAdapter: JsonAdapter<List<NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner>> =
        moshi.adapter<List<NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner>>(
            Types.newParameterizedType(List::class.java,
            NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner::class.java),
            emptySet(), "imageBanners")

    override fun toString(): String =
            "GeneratedJsonAdapter(NoseruTabContents.NoseruTabContent.ImageBannerList.Body)"

    override fun fromJson(reader: JsonReader): NoseruTabContents.NoseruTabContent.ImageBannerList.Body {
        reader.beginObject()
        var imageBanners: List<NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner>? =
                null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array yields an empty list and is accepted; only a JSON null or an
                    // absent key fails.
                    imageBanners = listOfImageBannerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageBanners",
                            "image_banners", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName has to run first.
                    // skipValue then drops the whole value, including any nested arrays or
                    // objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NoseruTabContents.NoseruTabContent.ImageBannerList.Body(
            imageBanners = imageBanners ?: throw Util.missingProperty("imageBanners", "image_banners", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NoseruTabContents.NoseruTabContent.ImageBannerList.Body?):
            Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_banners")
        listOfImageBannerAdapter.toJson(writer, value_.imageBanners)
        writer.endObject()
    }
}
