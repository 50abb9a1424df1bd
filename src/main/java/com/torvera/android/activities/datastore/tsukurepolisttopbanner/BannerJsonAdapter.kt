/*
 * Reads and writes Banner, delegating its single tsukurepos_top_frame_banner key to the adapter
 * Moshi supplies for Banner.TsukureposTopFrameBanner.
 */
package com.torvera.android.activities.datastore.tsukurepolisttopbanner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
[Generated code]
 **/
class BannerJsonAdapter(moshi: Moshi) : JsonAdapter<Banner>() {

    private val options: JsonReader.Options = JsonReader.Options.of("tsukurepos_top_frame_banner")

    /**
     * Nullable because the banner itself is optional; the nested adapter is obtained once here and
     * reused for every read and write.
     */
    private val nullableTsukureposTopFrameBannerAdapter: JsonAdapter<Banner.TsukureposTopFrameBanner?> = moshi.adapter(Banner.TsukureposTopFrameBanner::class.java, emptySet(), "tsukureposTopFrameBanner")

    override fun toString(): String = "GeneratedJsonAdapter(Banner)"

    override fun fromJson(reader: JsonReader): Banner {
        var tsukureposTopFrameBanner: Banner.TsukureposTopFrameBanner? = null
        reader.beginObject()
        // Any exception from the nested adapter, such as a missing image_url, propagates out of
        // this loop unchanged.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // No null check, so an absent key or a JSON null both produce a Banner whose
                    // tsukureposTopFrameBanner is null rather than an error.
                    tsukureposTopFrameBanner = nullableTsukureposTopFrameBannerAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return Banner(
            tsukureposTopFrameBanner = tsukureposTopFrameBanner
        )
    }

    override fun toJson(writer: JsonWriter, value_: Banner?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("tsukurepos_top_frame_banner")
        nullableTsukureposTopFrameBannerAdapter.toJson(writer, value_.tsukureposTopFrameBanner)
        writer.endObject()
    }
}
