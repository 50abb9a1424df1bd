/*
 * Converts a Video object to and from JSON with ten keys covering conversion status, play
 * statistics, playback URLs and thumbnail URLs. Five adapters, one per value type, are fetched
 * from Moshi once in the constructor and reused for every key of that type. Every field is
 * optional: fromJson leaves a field null when its key is missing or holds null, never throws for
 * absent data, and ignores unknown keys. toJson writes all ten keys in the same order as the
 * options list.
 */
package com.torvera.android.activities.datasource.hashtagtsukurepos

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class HashtagTsukurepoContainer_HashtagTsukurepoV2Container_TsukurepoV2_Item_VideoJsonAdapter(moshi: Moshi) :
    JsonAdapter<HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Video>() {

    /**
     * Position in this list is the number selectName returns, and each when branch in fromJson
     * relies on it, so inserting or reordering a name means renumbering those branches. The JSON
     * name url_for_mp4_hi feeds the urlForMp4High field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("convert_status", "play_count", "play_time",
        "thumbnail_count", "playable", "url_for_hls_playlist", "url_for_mp4_low",
        "url_for_mp4_normal", "url_for_mp4_hi", "thumbnail_urls")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "convertStatus")

    /**
     * Asks for the boxed Integer type so a JSON null becomes null instead of failing, and both
     * play_count and thumbnail_count use this one adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "playCount")

    private val nullableFloatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "playTime")

    private val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "playable")

    /**
     * The list adapter is built from a parameterized List<String> type, and a JSON null for the
     * whole list gives null.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "thumbnailUrls")

    @SuppressWarnings("GeneratedCode")
    override fun fromJson(reader: JsonReader): HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Video {
        reader.beginObject()

        var convertStatus: String? = null
        var playCount: Int? = null
        var playTime: Float? = null
        var thumbnailCount: Int? = null
        var playable: Boolean? = null
        var urlForHlsPlaylist: String? = null
        var urlForMp4Low: String? = null
        var urlForMp4Normal: String? = null
        var urlForMp4High: String? = null
        var thumbnailUrls: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // No null check follows any of these assignments, unlike the required fields
                // elsewhere in this package, because each target is nullable.
                0 -> convertStatus = nullableStringAdapter.fromJson(reader)
                1 -> playCount = nullableIntAdapter.fromJson(reader)
                2 -> playTime = nullableFloatAdapter.fromJson(reader)
                3 -> thumbnailCount = nullableIntAdapter.fromJson(reader)
                4 -> playable = nullableBooleanAdapter.fromJson(reader)
                5 -> urlForHlsPlaylist = nullableStringAdapter.fromJson(reader)
                6 -> urlForMp4Low = nullableStringAdapter.fromJson(reader)
                7 -> urlForMp4Normal = nullableStringAdapter.fromJson(reader)
                8 -> urlForMp4High = nullableStringAdapter.fromJson(reader)
                9 -> thumbnailUrls = nullableListOfStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Arguments are passed by position, so their order must match the Video constructor's
        // parameter order.
        return HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Video(
            convertStatus, playCount, playTime, thumbnailCount, playable,
            urlForHlsPlaylist, urlForMp4Low, urlForMp4Normal, urlForMp4High,
            thumbnailUrls)
    }

    @SuppressWarnings("GeneratedCode")
    override fun toJson(writer: JsonWriter, value: HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Video?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are still handed to the writer after their name, and whether the key then
        // appears in the output depends on the writer's serializeNulls setting.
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
        writer.name("url_for_mp4_low")
        nullableStringAdapter.toJson(writer, value.urlForMp4Low)
        writer.name("url_for_mp4_normal")
        nullableStringAdapter.toJson(writer, value.urlForMp4Normal)
        writer.name("url_for_mp4_hi")
        nullableStringAdapter.toJson(writer, value.urlForMp4High)
        writer.name("thumbnail_urls")
        nullableListOfStringAdapter.toJson(writer, value.thumbnailUrls)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(98) {
            append("GeneratedJsonAdapter(")
            append("HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Video")
            append(')')
        }
}
