/*
 * Converts a JSON object to a Video value and back. Video has a required playable flag, three
 * optional URL strings and a required list of thumbnail URL strings. The snake-case names in
 * options map to camel-case properties, and toJson writes them in the same order. One nullable
 * String adapter serves all three URL fields. The list adapter is built from a parameterized
 * List<String> type, so each element is read as a string.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DeauArticleContent_Tsukurepo_TsukurepoV2Container_TsukurepoV2_Item_VideoJsonAdapter(moshi: Moshi)
    : JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Video>() {
  /**
   * Indices 0 to 4 follow this order, so inserting a name here shifts every later branch in
   * fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("playable", "url_for_hls_playlist",
      "url_for_mp4", "url_for_mp4_normal", "thumbnail_urls")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "playable")

  /**
   * This one adapter is reused for url_for_hls_playlist, url_for_mp4 and url_for_mp4_normal,
   * although its last argument names only the first of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "urlForHlsPlaylist")

  /**
   * Types.newParameterizedType builds the List<String> type at runtime, because List::class.java
   * alone carries no element type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "thumbnailUrls")

  /**
   * 94 characters: 21 of prefix, 72 of type name and one closing parenthesis.
   */
  override fun toString(): String = buildString(94) {
      append("GeneratedJsonAdapter(").append("DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Video").append(')')
  }

  override fun fromJson(reader: JsonReader):
      DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Video {
    var playable: Boolean? = null
    var urlForHlsPlaylist: String? = null
    var urlForMp4: String? = null
    var urlForMp4Normal: String? = null
    var thumbnailUrls: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // "playable": null fails here at once with unexpectedNull. A missing playable fails only
        // after endObject, with missingProperty.
        0 -> playable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playable",
            "playable", reader)
        1 -> urlForHlsPlaylist = nullableStringAdapter.fromJson(reader)
        // "url_for_mp4" and "url_for_mp4_normal" are separate entries matched by whole name, so
        // neither key is read into the other's field.
        2 -> urlForMp4 = nullableStringAdapter.fromJson(reader)
        3 -> urlForMp4Normal = nullableStringAdapter.fromJson(reader)
        // An empty array is accepted and gives an empty list; only a JSON null or a missing key
        // fails.
        4 -> thumbnailUrls = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnailUrls", "thumbnail_urls", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"playable":true,"thumbnail_urls":[]} gives playable true, all three URLs null and
    // an empty thumbnail list. Removing thumbnail_urls from that input raises missingProperty
    // here.
    return DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Video(
        playable = playable ?: throw Util.missingProperty("playable", "playable", reader),
        urlForHlsPlaylist = urlForHlsPlaylist,
        urlForMp4 = urlForMp4,
        urlForMp4Normal = urlForMp4Normal,
        thumbnailUrls = thumbnailUrls ?: throw Util.missingProperty("thumbnailUrls",
            "thumbnail_urls", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value: DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Video?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("playable")
    booleanAdapter.toJson(writer, value.playable)
    writer.name("url_for_hls_playlist")
    nullableStringAdapter.toJson(writer, value.urlForHlsPlaylist)
    writer.name("url_for_mp4")
    nullableStringAdapter.toJson(writer, value.urlForMp4)
    writer.name("url_for_mp4_normal")
    nullableStringAdapter.toJson(writer, value.urlForMp4Normal)
    writer.name("thumbnail_urls")
    listOfStringAdapter.toJson(writer, value.thumbnailUrls)
    writer.endObject()
  }
}
