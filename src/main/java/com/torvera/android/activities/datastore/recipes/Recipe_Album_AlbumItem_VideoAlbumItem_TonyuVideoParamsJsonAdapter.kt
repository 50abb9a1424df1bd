/*
 * Converts TonyuVideoParams to and from a JSON object with the keys private_thumbnail_url and
 * private_mp4_url. One shared nullable String adapter reads and writes both values. Neither key is
 * required: a missing key and a JSON null both leave the property null, and unknown keys are
 * skipped.
 */
package com.torvera.android.activities.datastore.recipes

import com.torvera.android.activities.datastore.recipes.Recipe.Album.AlbumItem.VideoAlbumItem.TonyuVideoParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class Recipe_Album_AlbumItem_VideoAlbumItem_TonyuVideoParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TonyuVideoParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("private_thumbnail_url", "private_mp4_url")

  /**
   * One adapter serves both URL fields because both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "privateThumbnailUrl")

  override fun toString(): String =
      buildString(76) {
        append("GeneratedJsonAdapter(Recipe.Album.AlbumItem.VideoAlbumItem.TonyuVideoParams)")
      }

  override fun fromJson(reader: JsonReader): TonyuVideoParams {
    var privateThumbnailUrl: String? = null
    var privateMp4Url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // There is no null check here, and a key that appears twice keeps the value read last.
          privateThumbnailUrl = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          privateMp4Url = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TonyuVideoParams(
        privateThumbnailUrl = privateThumbnailUrl,
        privateMp4Url = privateMp4Url
    )
  }

  /**
   * Both keys are always named on the writer, even when a URL is null; whether the null entry
   * appears in the output follows the writer's null-serialization setting.
   */
  override fun toJson(writer: JsonWriter, value_: TonyuVideoParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("private_thumbnail_url")
    nullableStringAdapter.toJson(writer, value_.privateThumbnailUrl)
    writer.name("private_mp4_url")
    nullableStringAdapter.toJson(writer, value_.privateMp4Url)
    writer.endObject()
  }
}
