/*
 * Handles JSON for ServiceListContent.InformationBannerContent, an object with a content_id string
 * and a nested banner object. fromJson dispatches each key by its index in options and decodes
 * banner through the adapter Moshi returns for the nested Banner type. Unknown keys are skipped.
 * Both fields must be present and non-null, or reading throws. toJson writes content_id and then
 * banner, delegating the nested object to the same banner adapter.
 */
package com.torvera.android.activities.datastore.servicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ServiceListContent_InformationBannerContentJsonAdapter(moshi: Moshi): JsonAdapter<ServiceListContent.InformationBannerContent>() {
    /**
     * Index 0 is content_id and index 1 is banner, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_id",
            "banner")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "contentId")

    /**
     * Resolved from Moshi by the nested Banner class, so the banner's own key handling lives in
     * that adapter.
     */
    private val bannerAdapter:
            JsonAdapter<ServiceListContent.InformationBannerContent.Banner> =
            moshi.adapter(ServiceListContent.InformationBannerContent.Banner::class.java,
            emptySet(), "banner")

    override fun toString(): String =
            buildString(65) {
                append("GeneratedJsonAdapter(").append("ServiceListContent.InformationBannerContent").append(')')
            }

    override fun fromJson(reader: JsonReader):
            ServiceListContent.InformationBannerContent {
        var contentId: String? = null
        var banner: ServiceListContent.InformationBannerContent.Banner? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
                        "content_id", reader)
                // Only a literal JSON null for banner is rejected here. An empty banner object {}
                // is handed to the banner adapter, and what it returns is used as is.
                1 -> banner = bannerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("banner",
                        "banner", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"content_id":"x"} the loop ends with banner still null, so missingProperty throws
        // for banner after the object is fully read.
        return ServiceListContent.InformationBannerContent(
                contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
                banner ?: throw Util.missingProperty("banner", "banner", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_:
            ServiceListContent.InformationBannerContent?) {
        // A null value is refused instead of written. nullSafe() is needed to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_id")
        stringAdapter.toJson(writer, value_.contentId)
        writer.name("banner")
        bannerAdapter.toJson(writer, value_.banner)
        writer.endObject()
    }
}
