/*
 * Converts the nested video object, PostedAlbum.AlbumItem.VideoAlbumItem.Tonyu, to and from JSON
 * with two optional URL strings. One nullable String adapter serves both keys, and neither key is
 * required when reading.
 */
package com.torvera.android.activities.datasource.albums

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PostedAlbum_AlbumItem_VideoAlbumItem_TonyuJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostedAlbum.AlbumItem.VideoAlbumItem.Tonyu>() {
  public override fun toString(): String =
      "GeneratedJsonAdapter(PostedAlbum.AlbumItem.VideoAlbumItem.Tonyu)"

  private val options: JsonReader.Options = JsonReader.Options.of("private_thumbnail_url",
      "private_mp4_url")

  /**
   * Declared as String? so a JSON null comes back as null instead of raising unexpectedNull. Both
   * URL fields share this one adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "privateThumbnailUrl")

  /**
   * An absent key and an explicit null both leave the URL null, so {} yields a Tonyu with two null
   * URLs. A repeated key keeps its last value.
   */
  public override
      fun fromJson(reader: JsonReader): PostedAlbum.AlbumItem.VideoAlbumItem.Tonyu {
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
    return PostedAlbum.AlbumItem.VideoAlbumItem.Tonyu(
        privateThumbnailUrl = privateThumbnailUrl,
        privateMp4Url = privateMp4Url
    )
  }

  /**
   * Both names are always passed to the writer, and a null URL is handed on as JSON null. Whether
   * that pair is kept depends on the writer's serializeNulls setting.
   */
  public override
      fun toJson(writer: JsonWriter, value_: PostedAlbum.AlbumItem.VideoAlbumItem.Tonyu?) {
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
