/*
 * Maps TonyuVideoParams, which holds two optional strings, private_thumbnail_url and
 * private_mp4_url. No key is required, so {} reads as params with both fields null. Unknown keys
 * are skipped and a repeated key keeps its last value.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecipeAdditionalInfo_Album_AlbumItem_VideoAlbumItem_TonyuVideoParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecipeAdditionalInfo.Album.AlbumItem.VideoAlbumItem.TonyuVideoParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("private_thumbnail_url",
      "private_mp4_url")

  /**
   * One String? adapter serves both fields. Because the type is nullable, a JSON null is stored as
   * null instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "privateThumbnailUrl")

  override fun fromJson(reader: JsonReader):
      RecipeAdditionalInfo.Album.AlbumItem.VideoAlbumItem.TonyuVideoParams {
    var privateThumbnailUrl: String? = null
    var privateMp4Url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> privateThumbnailUrl = nullableStringAdapter.fromJson(reader)
        1 -> privateMp4Url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key never throws here, unlike the other adapters. Each field simply stays at its
    // starting null.
    return RecipeAdditionalInfo.Album.AlbumItem.VideoAlbumItem.TonyuVideoParams(
        privateThumbnailUrl = privateThumbnailUrl,
        privateMp4Url = privateMp4Url
    )
  }

  override fun toJson(writer: JsonWriter,
      value: RecipeAdditionalInfo.Album.AlbumItem.VideoAlbumItem.TonyuVideoParams?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are always given to the writer. Whether a null value comes out as JSON null, or
    // is dropped together with its name, depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("private_thumbnail_url")
    nullableStringAdapter.toJson(writer, value.privateThumbnailUrl)
    writer.name("private_mp4_url")
    nullableStringAdapter.toJson(writer, value.privateMp4Url)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(RecipeAdditionalInfo.Album.AlbumItem.VideoAlbumItem.TonyuVideoParams)"
}
