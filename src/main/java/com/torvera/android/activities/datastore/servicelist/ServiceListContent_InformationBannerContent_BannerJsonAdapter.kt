/*
 * Converts ServiceListContent.InformationBannerContent.Banner to and from a JSON object with a
 * single optional media key. Unlike the other adapters here, it never throws on a null or absent
 * field: media simply stays null. Its value is decoded and written by a nullable Media adapter
 * from Moshi.
 */
package com.torvera.android.activities.datastore.servicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ServiceListContent_InformationBannerContent_BannerJsonAdapter(moshi: Moshi): JsonAdapter<ServiceListContent.InformationBannerContent.Banner>() {
    private val options: JsonReader.Options = JsonReader.Options.of("media")
    /**
     * Typed as nullable Media, so a JSON null passes through as Kotlin null instead of failing.
     */
    private val nullableMediaAdapter: JsonAdapter<ServiceListContent.Media?> = moshi.adapter(ServiceListContent.Media::class.java,
        emptySet(), "media")

    override fun toString(): String =
            buildString(72) {
                append("GeneratedJsonAdapter(").append("ServiceListContent.InformationBannerContent.Banner").append(')')
            }
    
    override fun fromJson(reader: JsonReader): ServiceListContent.InformationBannerContent.Banner {
        var media: ServiceListContent.Media? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check: "media": null and an absent key both leave media null, so {}
                // reads as Banner(null). A repeated key keeps the last value.
                0 -> media = nullableMediaAdapter.fromJson(reader)
                 -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
        }
    }
    reader.endObject()
        // Built without any missing-property check, so this step cannot fail for lack of data.
        return ServiceListContent.InformationBannerContent.Banner(
        media          
    )
}

override fun toJson(writer: JsonWriter, value_: ServiceListContent.InformationBannerContent.Banner?) {
        // Null banners are not written directly; nullSafe() handles them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
writer.beginObject()
        writer.name("media")
        // When media is null this writes a JSON null value. With Moshi's writer set not to
        // serialize nulls, the pending name is dropped and the key disappears from output.
        nullableMediaAdapter.toJson(writer, value_.media)
                writer.endObject()
    }
}
