/*
 * Reads and writes a Recipe.Video.Tonyu as a flat JSON object of twelve keys. They cover
 * conversion status, play count and time, thumbnail count, a playable flag, five stream URLs, a
 * "has_remodeled?" flag and a nested remodeled_urls object. Each JSON key maps to a camel-case
 * constructor argument, and only has_remodeled? is required, while every other field accepts null
 * or absence. Values pass through five scalar adapters and one nested adapter, all taken from
 * Moshi at construction, so the String and Int adapters each serve several fields.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Recipe_Video_TonyuJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.Video.Tonyu>() {
  /**
   * The order of keys here fixes the index that selectName returns, so each when branch in
   * fromJson must use the same position. Inserting a key shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("convert_status", "play_count",
      "play_time", "thumbnail_count", "playable", "url_for_mp4", "url_for_hls_low",
      "url_for_hls_normal", "url_for_hls_hi", "url_for_hls_playlist", "has_remodeled?",
      "remodeled_urls")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "convertStatus")

  /**
   * javaObjectType requests the boxed Integer adapter, so a JSON null comes back as a Kotlin null.
   * The Double and Boolean adapters below do the same.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "playCount")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "playTime")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "playable")

  /**
   * Unlike nullableBooleanAdapter, this adapter uses the primitive boolean type and serves
   * has_remodeled?, whose null is rejected.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasRemodeled")

  private val nullableRemodeledUrlsAdapter: JsonAdapter<Recipe.Video.Tonyu.RemodeledUrls?> =
      moshi.adapter(Recipe.Video.Tonyu.RemodeledUrls::class.java, emptySet(), "remodeledUrls")

  override fun fromJson(reader: JsonReader): Recipe.Video.Tonyu {
    reader.beginObject()

    var convertStatus: String? = null
    var playCount: Int? = null
    var playTime: Double? = null
    var thumbnailCount: Int? = null
    var playable: Boolean? = null
    var urlForMp4: String? = null
    var urlForHlsLow: String? = null
    var urlForHlsNormal: String? = null
    var urlForHlsHi: String? = null
    var urlForHlsPlaylist: String? = null
    var hasRemodeled: Boolean? = null
    var remodeledUrls: Recipe.Video.Tonyu.RemodeledUrls? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> convertStatus = nullableStringAdapter.fromJson(reader)
        1 -> playCount = nullableIntAdapter.fromJson(reader)
        2 -> playTime = nullableDoubleAdapter.fromJson(reader)
        3 -> thumbnailCount = nullableIntAdapter.fromJson(reader)
        4 -> playable = nullableBooleanAdapter.fromJson(reader)
        5 -> urlForMp4 = nullableStringAdapter.fromJson(reader)
        6 -> urlForHlsLow = nullableStringAdapter.fromJson(reader)
        7 -> urlForHlsNormal = nullableStringAdapter.fromJson(reader)
        8 -> urlForHlsHi = nullableStringAdapter.fromJson(reader)
        9 -> urlForHlsPlaylist = nullableStringAdapter.fromJson(reader)
        // An explicit null for has_remodeled? is rejected here. If the key is absent, building the
        // Tonyu below throws missingProperty instead, so {"playable":true} on its own fails on the
        // missing flag.
        10 -> hasRemodeled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "hasRemodeled", "has_remodeled?", reader)
        11 -> remodeledUrls = nullableRemodeledUrlsAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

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
        urlForHlsPlayList = urlForHlsPlaylist,
        hasRemodeled = hasRemodeled ?: throw Util.missingProperty("hasRemodeled", "has_remodeled?",
            reader),
        remodeledUrls = remodeledUrls
    )
  }

  override fun toJson(writer: JsonWriter, value_: Recipe.Video.Tonyu?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in the fixed order below. For null fields the nullable adapters emit a
    // JSON null, which the writer keeps or drops together with the name depending on its
    // serializeNulls setting.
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

  override fun toString(): String = "GeneratedJsonAdapter(Recipe.Video.Tonyu)"
}
