/*
 * Maps an InformationBannerContent to and from a JSON object with "content_id" and a nested
 * "banner" object. The id is read by a String adapter, and the banner is handed whole to whatever
 * adapter the given Moshi supplies for Banner. fromJson accepts the two keys in any order and
 * skips others, then requires both once the object closes; toJson writes id first, then banner.
 */
package com.torvera.android.activities.datasource.servicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ServiceListContent_InformationBannerContentJsonAdapter(moshi: Moshi) :
        JsonAdapter<ServiceListContent.InformationBannerContent>() {
    /**
     * selectName maps "content_id" to 0 and "banner" to 1 according to this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_id", "banner")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contentId")

    private val bannerAdapter: JsonAdapter<ServiceListContent.InformationBannerContent.Banner> =
            moshi.adapter(ServiceListContent.InformationBannerContent.Banner::class.java, emptySet(),
                    "banner")

    override fun toString(): String =
            "GeneratedJsonAdapter(ServiceListContent.InformationBannerContent)"

    override fun fromJson(reader: JsonReader): ServiceListContent.InformationBannerContent {
        var contentId: String? = null
        var banner: ServiceListContent.InformationBannerContent.Banner? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The value is skipped even when it is a nested object or array, keeping the
                    // reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
                        "content_id", reader)
                // The Banner adapter consumes the whole nested object, so this loop resumes after
                // its closing brace; "banner": null throws.
                1 -> banner = bannerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("banner", "banner",
                        reader)
            }
        }
        reader.endObject()
        // Either key missing, for example {"banner":{...}} with no id, throws a missing-property
        // error here.
        return ServiceListContent.InformationBannerContent(
                contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
                banner = banner ?: throw Util.missingProperty("banner", "banner", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ServiceListContent.InformationBannerContent?) {
        // A null value throws instead of writing JSON null.
        val contentValue = value
                ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("content_id")
        stringAdapter.toJson(writer, contentValue.contentId)
        writer.name("banner")
        bannerAdapter.toJson(writer, contentValue.banner)
        writer.endObject()
    }
}
