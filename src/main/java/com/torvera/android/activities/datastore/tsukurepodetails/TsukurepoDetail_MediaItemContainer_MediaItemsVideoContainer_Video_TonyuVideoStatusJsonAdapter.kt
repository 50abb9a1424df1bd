/*
 * Converts a video status to and from JSON through Moshi. fromJson walks the object's members
 * once, matches each name against options by position, and passes the value to one of two delegate
 * adapters obtained from the Moshi instance at construction. One string delegate serves both URL
 * fields. toJson writes the three keys back in a fixed order through the same delegates.
 */
package com.torvera.android.activities.datastore.tsukurepodetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads and writes a video's status as {"url_for_mp4", "url_for_mp4_normal", "thumbnail_urls"}. All
 * three are optional and nullable, and other keys are ignored.
 */
class TsukurepoDetail_MediaItemContainer_MediaItemsVideoContainer_Video_TonyuVideoStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TsukurepoDetail.MediaItemContainer.MediaItemsVideoContainer.Video.TonyuVideoStatus>() {
    /**
     * Positions 0, 1 and 2 here are the branch labels in fromJson, so reordering these names means
     * reordering those branches too.
     */
    private val options = JsonReader.Options.of("url_for_mp4", "url_for_mp4_normal", "thumbnail_urls")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "urlForMp4Low")
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "thumbnailUrls"
    )

    /**
     * The capacity of 104 is the exact length: 21 for the prefix, 82 for the nested type name and
     * 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(104) {
        append("GeneratedJsonAdapter(").append("TsukurepoDetail.MediaItemContainer.MediaItemsVideoContainer.Video.TonyuVideoStatus")
            .append(')')
    }

    public override fun fromJson(reader: JsonReader): TsukurepoDetail.MediaItemContainer.MediaItemsVideoContainer.Video.TonyuVideoStatus {
        var urlForMp4Low: String? = null
        var urlForMp4Normal: String? = null
        var thumbnailUrls: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 without consuming an unknown name, so that name is skipped
            // before its value. A repeated key overwrites the earlier value, and a JSON null
            // leaves the field null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> urlForMp4Low = nullableStringAdapter.fromJson(reader)
                1 -> urlForMp4Normal = nullableStringAdapter.fromJson(reader)
                2 -> thumbnailUrls = nullableListOfStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TsukurepoDetail.MediaItemContainer.MediaItemsVideoContainer.Video.TonyuVideoStatus(
            urlForMp4Low = urlForMp4Low,
            urlForMp4Normal = urlForMp4Normal,
            thumbnailUrls = thumbnailUrls
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value: TsukurepoDetail.MediaItemContainer.MediaItemsVideoContainer.Video.TonyuVideoStatus?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether a null member reaches the
        // output depends on the writer's serializeNulls setting.
        writer.name("url_for_mp4")
        nullableStringAdapter.toJson(writer, value.urlForMp4Low)
        writer.name("url_for_mp4_normal")
        nullableStringAdapter.toJson(writer, value.urlForMp4Normal)
        writer.name("thumbnail_urls")
        nullableListOfStringAdapter.toJson(writer, value.thumbnailUrls)
        writer.endObject()
    }
}
