/*
 * Maps the twelve snake_case keys of a tonyu object onto Recipe.Video.Tonyu properties and back.
 * Six string keys share one nullable String adapter and two integer keys share one nullable Int
 * adapter, so the constructor asks Moshi for only six child adapters. Only "has_remodeled?" is
 * required. Every other key may be absent or null, and then its property stays null.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Recipe_Video_TonyuJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Recipe.Video.Tonyu>() {
  /**
   * The question mark is part of the JSON key "has_remodeled?". Index order here must match the
   * when branches in fromJson; for example, index 10 is that key and index 11 is "remodeled_urls".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("convert_status",
      "play_count",
      "play_time",
      "thumbnail_count",
      "playable",
      "url_for_mp4",
      "url_for_hls_low",
      "url_for_hls_normal",
      "url_for_hls_hi",
      "url_for_hls_playlist",
      "has_remodeled?",
      "remodeled_urls")

  /**
   * Serves convert_status and all five url_for_* keys, in both directions.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "convertStatus")

  /**
   * Serves both play_count and thumbnail_count.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "playCount")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "playTime")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "playable")

  /**
   * Non-nullable counterpart of nullableBooleanAdapter, used only for "has_remodeled?" so that a
   * missing value cannot reach the constructor as null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasRemodeled")

  private val nullableRemodeledUrlsAdapter: JsonAdapter<Recipe.Video.Tonyu.RemodeledUrls?> =
      moshi.adapter(Recipe.Video.Tonyu.RemodeledUrls::class.java, emptySet(), "remodeledUrls")

  @OptIn(ExperimentalStdlibApi::class)
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("Recipe.Video.Tonyu").append(')') }

  /**
   * All twelve locals start as null, so a key that never appears leaves its property null. The
   * exception is hasRemodeled, which is checked after the loop.
   */
  public override fun fromJson(reader: JsonReader): Recipe.Video.Tonyu {
    var convertStatus: String? = null
    var playCount: Int? = null
    var playTime: Double? = null
    var thumbnailCount: Int? = null
    var playable: Boolean? = null
    var urlForMp4: String? = null
    var urlForHlsLow: String? = null
    var urlForHlsNormal: String? = null
    var urlForHlsHi: String? = null
    var urlForHlsPlayList: String? = null
    var hasRemodeled: Boolean? = null
    var remodeledUrls: Recipe.Video.Tonyu.RemodeledUrls? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> convertStatus = nullableStringAdapter.fromJson(reader)
        1 -> playCount = nullableIntAdapter.fromJson(reader)
        2 -> playTime = nullableDoubleAdapter.fromJson(reader)
        3 -> thumbnailCount = nullableIntAdapter.fromJson(reader)
        4 -> playable = nullableBooleanAdapter.fromJson(reader)
        5 -> urlForMp4 = nullableStringAdapter.fromJson(reader)
        6 -> urlForHlsLow = nullableStringAdapter.fromJson(reader)
        7 -> urlForHlsNormal = nullableStringAdapter.fromJson(reader)
        8 -> urlForHlsHi = nullableStringAdapter.fromJson(reader)
        9 -> urlForHlsPlayList = nullableStringAdapter.fromJson(reader)
        // A JSON null for "has_remodeled?" fails with a JsonDataException that names both the
        // property and the JSON key.
        10 -> hasRemodeled = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hasRemodeled", "has_remodeled?", reader)
        11 -> remodeledUrls = nullableRemodeledUrlsAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: {"has_remodeled?": false, "play_count": 3, "extra": 1} gives a Tonyu with playCount
    // 3, hasRemodeled false and the other ten properties null. {"play_count": 3} alone fails on
    // the missing "has_remodeled?".
    return Recipe.Video.Tonyu(
        convertStatus = convertStatus,
        playCount = playCount,
        playTime = playTime,
        thumbnailCount = thumbnailCount,
        playable = playable,
        urlForMp4 = urlForMp4,
        urlForHlsLow = urlForHlsLow,
        urlForHlsNormal = urlForHlsNormal,
        urlForHlsHi = urlForHlsHi,
        urlForHlsPlayList = urlForHlsPlayList,
        hasRemodeled = hasRemodeled ?: throw Util.missingProperty("hasRemodeled", "has_remodeled?",
            reader),
        remodeledUrls = remodeledUrls
    )
  }

  /**
   * A null value is refused. All twelve keys are written in the options order, and null properties
   * are handed to their nullable adapters as null.
   */
  public override fun toJson(writer: JsonWriter, value_: Recipe.Video.Tonyu?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("convert_status")
    nullableStringAdapter.toJson(writer, value_.convertStatus)
    writer.name("play_count")
    nullableIntAdapter.toJson(writer, value_.playCount)
    writer.name("play_time")
    nullableDoubleAdapter.toJson(writer, value_.playTime)
    writer.name("thumbnail_count")
    nullableIntAdapter.toJson(writer, value_.thumbnailCount)
    writer.name("playable")
    nullableBooleanAdapter.toJson(writer, value_.playable)
    writer.name("url_for_mp4")
    nullableStringAdapter.toJson(writer, value_.urlForMp4)
    writer.name("url_for_hls_low")
    nullableStringAdapter.toJson(writer, value_.urlForHlsLow)
    writer.name("url_for_hls_normal")
    nullableStringAdapter.toJson(writer, value_.urlForHlsNormal)
    writer.name("url_for_hls_hi")
    nullableStringAdapter.toJson(writer, value_.urlForHlsHi)
    writer.name("url_for_hls_playlist")
    nullableStringAdapter.toJson(writer, value_.urlForHlsPlayList)
    writer.name("has_remodeled?")
    booleanAdapter.toJson(writer, value_.hasRemodeled)
    writer.name("remodeled_urls")
    nullableRemodeledUrlsAdapter.toJson(writer, value_.remodeledUrls)
    writer.endObject()
  }
}
