/*
 * Converts the video part of a hashtag-detail tsukurepo item between JSON objects and `Video`
 * instances, using Moshi. `fromJson` reads the snake_case keys into local variables and then
 * builds a `Video`. `toJson` writes the same nine keys back in a fixed order. Every property is
 * nullable, so a missing key or a JSON null simply leaves that property null and never causes an
 * error. The reusable child adapters are resolved once from the supplied `Moshi` when the adapter
 * is built.
 */
package com.torvera.android.activities.datastore.hashtagdetailstsukurepos

import com.torvera.android.activities.datastore.hashtagdetailstsukurepos.HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2.HashtagDetailsTsukurepo2Item.Video
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class HashtagDetailsTsukurepos_HashtagDetailsTsukurepo2_HashtagDetailsTsukurepo2Item_VideoJsonAdapter(moshi: Moshi) :
    JsonAdapter<Video>() {
  /**
   * The order of these names matters: `selectName` returns the position of the matched name, so
   * "play_time" yields 2 and is handled by the third branch below. Any key not listed here yields
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("convert_status", "play_count", "play_time", "thumbnail_count",
          "playable", "url_for_hls_playlist", "url_for_mp4", "url_for_mp4_normal", "thumbnail_urls")
  /**
   * One adapter serves all four string fields. The last argument is the property name Moshi uses
   * in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.javaObjectType,
          emptySet(), "convertStatus")
  /**
   * Shared by both `play_count` and `thumbnail_count`. Its boxed type lets a JSON null decode to
   * Kotlin null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
          "playCount")
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType,
          emptySet(), "playTime")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
          emptySet(), "playable")
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
          moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "thumbnailUrls")

  public override fun fromJson(reader: JsonReader): Video {
    reader.beginObject()
    var convertStatus: String? = null
    var playCount: Int? = null
    var playTime: Float? = null
    var thumbnailCount: Int? = null
    var playable: Boolean? = null
    var urlForHlsPlaylist: String? = null
    var urlForMp4: String? = null
    var urlForMp4Normal: String? = null
    var thumbnailUrls: List<String>? = null
    // Keys may arrive in any order. If a key appears twice, the later value overwrites the earlier
    // one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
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
    // A key that never appeared keeps its initial null. With no required fields, an empty object
    // `{}` yields a `Video` whose properties are all null.
    return Video(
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

  public override fun toJson(writer: JsonWriter, value: Video?) {
    // This adapter rejects a null `Video` itself; only its properties may be null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All nine names are always emitted. Whether a pair with a null value actually appears in the
    // output depends on the writer's `serializeNulls` setting.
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

  public override fun toString(): String = "GeneratedJsonAdapter(HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2.HashtagDetailsTsukurepo2Item.Video)"
}
