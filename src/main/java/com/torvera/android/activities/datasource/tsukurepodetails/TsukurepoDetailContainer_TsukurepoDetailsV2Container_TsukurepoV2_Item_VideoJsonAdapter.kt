/*
 * Converts the Video model to and from JSON, and all nine of its fields are optional and nullable.
 * fromJson collects each recognised key into a local through one of five delegate adapters and
 * skips unknown keys. It then passes every local to the constructor, even one that stayed null.
 * toJson writes all nine keys in a fixed order and reuses the same delegates. No field is
 * required, so neither direction throws for a missing or null field; a parse fails only on errors
 * raised by the reader or the delegates.
 */
package com.torvera.android.activities.datasource.tsukurepodetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TsukurepoDetailContainer_TsukurepoDetailsV2Container_TsukurepoV2_Item_VideoJsonAdapter(moshi: Moshi) : JsonAdapter<TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item.Video>() {
    /**
     * The index of each name is its branch number in fromJson, so this list and the when block
     * must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("convert_status",
        "play_count",
        "play_time",
        "thumbnail_count",
        "playable",
        "url_for_hls_playlist",
        "url_for_mp4",
        "url_for_mp4_normal",
        "thumbnail_urls")

    /**
     * One adapter serves all four string fields, even though it is requested under the first
     * field's name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "convertStatus")

    /**
     * javaObjectType asks for the boxed integer type, so a JSON null maps to a null Int instead of
     * failing. playCount and thumbnailCount share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "playCount")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "playTime")

    /**
     * This adapter is boxed for the same reason as the Int and Float adapters, so "playable" may
     * be null or absent.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "playable")

    /**
     * Passing the parameterised List<String> type lets Moshi pick a list adapter that reads a JSON
     * array of strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "thumbnailUrls")

    override fun toString(): String = buildString(97) {
        append("GeneratedJsonAdapter(")
        append("TsukurepoDetailContainer.TsukurepoDetailsV2Container." +
                "TsukurepoV2.Item.Video")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item.Video {
        var convertStatus: String? = null
        var playCount: Int? = null
        var playTime: Float? = null
        var thumbnailCount: Int? = null
        var playable: Boolean? = null
        var urlForHlsPlaylist: String? = null
        var urlForMp4: String? = null
        var urlForMp4Normal: String? = null
        var thumbnailUrls: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch stores whatever the delegate returns, so a JSON null and an absent
                // key both end as null. A repeated key overwrites the earlier one, so
                // {"play_count": 1, "play_count": 2} yields a playCount of 2.
                0 -> convertStatus = nullableStringAdapter.fromJson(reader)
                1 -> playCount = nullableIntAdapter.fromJson(reader)
                2 -> playTime = nullableFloatAdapter.fromJson(reader)
                3 -> thumbnailCount = nullableIntAdapter.fromJson(reader)
                4 -> playable = nullableBooleanAdapter.fromJson(reader)
                5 -> urlForHlsPlaylist = nullableStringAdapter.fromJson(reader)
                6 -> urlForMp4 = nullableStringAdapter.fromJson(reader)
                7 -> urlForMp4Normal = nullableStringAdapter.fromJson(reader)
                8 -> thumbnailUrls = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For an empty object every argument is null, and the result is a Video with no data.
        return TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item.Video(
            convertStatus = convertStatus,
            playCount = playCount,
            playTime = playTime,
            thumbnailCount = thumbnailCount,
            playable = playable,
            urlForHlsPlaylist = urlForHlsPlaylist,
            urlForMp4 = urlForMp4,
            urlForMp4Normal = urlForMp4Normal,
            thumbnailUrls = thumbnailUrls
        )
    }

    /**
     * The nine names written here mirror the options list, so a key renamed in one place must be
     * renamed in the other for values to read back into the same fields.
     */
    override fun toJson(writer: JsonWriter, value: TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item.Video?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("convert_status")
        nullableStringAdapter.toJson(writer, value.convertStatus)
        writer.name("play_count")
        nullableIntAdapter.toJson(writer, value.playCount)
        writer.name("play_time")
        nullableFloatAdapter.toJson(writer, value.playTime)
        writer.name("thumbnail_count")
        nullableIntAdapter.toJson(writer, value.thumbnailCount)
        writer.name("playable")
        nullableBooleanAdapter.toJson(writer, value.playable)
        writer.name("url_for_hls_playlist")
        nullableStringAdapter.toJson(writer, value.urlForHlsPlaylist)
        writer.name("url_for_mp4")
        nullableStringAdapter.toJson(writer, value.urlForMp4)
        writer.name("url_for_mp4_normal")
        nullableStringAdapter.toJson(writer, value.urlForMp4Normal)
        writer.name("thumbnail_urls")
        nullableListOfStringAdapter.toJson(writer, value.thumbnailUrls)
        writer.endObject()
    }
}
