/*
 * Maps a Banner to and from a JSON object whose only recognised key is "media", and delegates that
 * nested object to the Media adapter from the given Moshi. fromJson skips any other key, and it
 * needs "media" to be present and non-null.
 */
package com.torvera.android.activities.datasource.servicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ServiceListContent_InformationBannerContent_BannerJsonAdapter(moshi: Moshi) :
        JsonAdapter<ServiceListContent.InformationBannerContent.Banner>() {
    /**
     * A single option, so selectName yields only 0 for "media" or -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("media")

    private val mediaAdapter: JsonAdapter<ServiceListContent.Media> =
            moshi.adapter(ServiceListContent.Media::class.java, emptySet(), "media")

    override fun toString(): String =
            "GeneratedJsonAdapter(ServiceListContent.InformationBannerContent.Banner)"

    override fun fromJson(reader: JsonReader): ServiceListContent.InformationBannerContent.Banner {
        var media: ServiceListContent.Media? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised names are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for "media" is rejected immediately, and a repeated "media" key
                // keeps the last value.
                0 -> media = mediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media",
                        reader)
            }
        }
        reader.endObject()
        // An object with no "media" key, such as {}, reaches here with media null and throws a
        // missing-property error.
        return ServiceListContent.InformationBannerContent.Banner(
                media = media ?: throw Util.missingProperty("media", "media", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                        value: ServiceListContent.InformationBannerContent.Banner?) {
        // Null input throws, so nullable writes need the nullSafe wrapper.
        val bannerValue = value
                ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("media")
        mediaAdapter.toJson(writer, bannerValue.media)
        writer.endObject()
    }
}
