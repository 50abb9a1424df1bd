/*
 * Reads and writes Banner.TsukureposTopFrameBanner as a JSON object with four string keys. Of
 * these, banner_align, image_url and pattern are required, while link may be null or absent.
 * fromJson collects values into nullable locals while scanning keys, then validates the required
 * ones after the object ends. toJson always emits the four keys in declaration order.
 */
package com.torvera.android.activities.datastore.tsukurepolisttopbanner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
[Generated code]
 **/
class Banner_TsukureposTopFrameBannerJsonAdapter(moshi: Moshi) : JsonAdapter<Banner.TsukureposTopFrameBanner>() {

    private val options: JsonReader.Options = JsonReader.Options.of("banner_align", "link", "image_url", "pattern")

    /**
     * Shared by all three required string fields; the name passed here is bannerAlign even though
     * imageUrl and pattern use it too.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bannerAlign")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "link")

    override fun toString(): String = "GeneratedJsonAdapter(Banner.TsukureposTopFrameBanner)"

    override fun fromJson(reader: JsonReader): Banner.TsukureposTopFrameBanner {
        var bannerAlign: String? = null
        var link: String? = null
        var imageUrl: String? = null
        var pattern: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails at once with unexpectedNull, naming both the Kotlin
                    // property and the JSON key.
                    bannerAlign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerAlign", "banner_align", reader)
                }
                1 -> {
                    // An absent key and a JSON null both leave link null.
                    link = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image_url", reader)
                }
                3 -> {
                    pattern = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pattern", "pattern", reader)
                }
            }
        }
        reader.endObject()
        // Required keys are checked in this order. For
        // {"banner_align":"left","image_url":"a.png"}, only pattern is missing, so missingProperty
        // reports pattern. With several missing, the first in this order is reported.
        return Banner.TsukureposTopFrameBanner(
            bannerAlign = bannerAlign ?: throw Util.missingProperty("bannerAlign", "banner_align", reader),
            link = link,
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
            pattern = pattern ?: throw Util.missingProperty("pattern", "pattern", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Banner.TsukureposTopFrameBanner?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("banner_align")
        stringAdapter.toJson(writer, value_.bannerAlign)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("pattern")
        stringAdapter.toJson(writer, value_.pattern)
        writer.endObject()
    }
}
