/*
 * Reads and writes SearchResultsPremiumTeaserBannerItemDTO as a JSON object with a boolean
 * "banner_cta" and an "image" object, both required. fromJson fills nullable locals in any key
 * order, then fails if either key was absent. toJson writes both keys in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SearchResultsPremiumTeaserBannerItemDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultsPremiumTeaserBannerItemDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("banner_cta", "image")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "bannerCta")

    private val imageDTOAdapter: JsonAdapter<ImageDTO> = moshi.adapter(ImageDTO::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): SearchResultsPremiumTeaserBannerItemDTO {
        // This is a Boolean? so that a missing key can be detected; with a plain Boolean, false
        // could not be told apart from never set.
        var bannerCta: Boolean? = null
        var image: ImageDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for banner_cta is rejected rather than treated as false.
                0 -> bannerCta = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bannerCta", "banner_cta", reader)

                1 -> image = imageDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("image", "image", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For an object with only "image", this throws the missing-property error for banner_cta;
        // no default is applied.
        return SearchResultsPremiumTeaserBannerItemDTO(
            bannerCta = bannerCta ?: throw Util.missingProperty("bannerCta", "banner_cta", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResultsPremiumTeaserBannerItemDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banner_cta")
        booleanAdapter.toJson(writer, value_.bannerCta)
        writer.name("image")
        imageDTOAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 61 is 21 + 39 + 1, which is the exact length of the result.
        return buildString(61) {
            append("GeneratedJsonAdapter(")
            append("SearchResultsPremiumTeaserBannerItemDTO")
            append(')')
        }
    }
}
