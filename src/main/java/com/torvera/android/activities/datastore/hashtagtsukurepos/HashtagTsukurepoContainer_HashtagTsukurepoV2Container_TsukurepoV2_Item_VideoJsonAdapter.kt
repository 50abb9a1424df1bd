/*
 * Converts the Video part of an item between JSON and Kotlin, covering conversion status, play
 * statistics, a playable flag, several stream URLs and thumbnail URLs. Unlike the other item
 * adapters, it has no required fields: every property is nullable. A missing key, a JSON null and
 * an unknown key all leave or produce null instead of an error, so even {} yields a Video with all
 * ten properties null. Five delegate adapters from Moshi are shared across the ten keys, and
 * toJson writes all ten keys back under the same JSON names.
 */
package com.torvera.android.activities.datastore.hashtagtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HashtagTsukurepoContainer_HashtagTsukurepoV2Container_TsukurepoV2_Item_VideoJsonAdapter(moshi: Moshi) :
    JsonAdapter<HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Video>() {
    private val options: Options =
        Options.of("convert_status", "play_count", "play_time", "thumbnail_count", "playable",
            "url_for_hls_playlist", "url_for_mp4_low", "url_for_mp4_normal", "url_for_mp4_hi",
            "thumbnail_urls")
    /**
     * Serves "convert_status" and all four URL keys, five fields in total, each of which may be
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "convertStatus")
    /**
     * javaObjectType asks Moshi for the boxed Integer type, so the adapter can return null for a
     * JSON null; the Float and Boolean adapters below are requested the same way. This one serves
     * both "play_count" and "thumbnail_count".
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "playCount")
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "playTime")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "playable")
    /**
     * Reads a JSON array of strings into a List<String>. A null or absent array leaves
     * thumbnailUrls null, which is not the same as an empty list.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "thumbnailUrls")

    override fun toString(): String = "GeneratedJsonAdapter(HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Video)"

    override fun fromJson(reader: JsonReader): HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Video {
        var convertStatus: String? = null
        var playCount: Int? = null
        var playTime: Float? = null
        var thumbnailCount: Int? = null
        var playable: Boolean? = null
        var urlForHlsPlaylist: String? = null
        var urlForMp4Low: String? = null
        var urlForMp4Normal: String? = null
        var urlForMp4Hi: String? = null
        var thumbnailUrls: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // No branch throws, so whichever of the ten indexes matches, the value is stored as
            // read, null included. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> convertStatus = nullableStringAdapter.fromJson(reader)
                1 -> playCount = nullableIntAdapter.fromJson(reader)
                2 -> playTime = nullableFloatAdapter.fromJson(reader)
                3 -> thumbnailCount = nullableIntAdapter.fromJson(reader)
                4 -> playable = nullableBooleanAdapter.fromJson(reader)
                5 -> urlForHlsPlaylist = nullableStringAdapter.fromJson(reader)
                6 -> urlForMp4Low = nullableStringAdapter.fromJson(reader)
                7 -> urlForMp4Normal = nullableStringAdapter.fromJson(reader)
                8 -> urlForMp4Hi = nullableStringAdapter.fromJson(reader)
                9 -> thumbnailUrls = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The JSON key "url_for_mp4_hi" (index 8) feeds the constructor parameter urlForMp4High.
        // This is the one field whose Kotlin name is not simply the JSON key in camel case, so
        // renaming either side means keeping this pairing and the one in toJson in step.
        return HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Video(convertStatus = convertStatus,
            playCount = playCount, playTime = playTime, thumbnailCount = thumbnailCount,
            playable = playable, urlForHlsPlaylist = urlForHlsPlaylist, urlForMp4Low = urlForMp4Low,
            urlForMp4Normal = urlForMp4Normal, urlForMp4High = urlForMp4Hi,
            thumbnailUrls = thumbnailUrls)
    }

    /**
     * Writes the ten keys in option order and passes each null property to the writer, whose
     * serializeNulls setting decides whether those keys appear. urlForMp4High goes out under
     * "url_for_mp4_hi", so output read back by fromJson fills the same property.
     */
    override fun toJson(writer: JsonWriter, value: HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Video?) {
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
}
