/*
 * Reads and writes the video's two URLs. Both are optional: a missing key and an explicit null
 * both leave the property null, whereas the item's own adapter rejects either for its keys.
 * Unknown keys are skipped, and when a key repeats, its last value is kept. toJson hands both URLs
 * to the writer under their keys, null ones included.
 */
package com.torvera.android.activities.datasource.kirokutop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class KirokuTopContent_AlbumContent_AlbumBody_Album_AlbumItem_VideoAlbumItem_TonyuJsonAdapter(moshi: Moshi) :
    JsonAdapter<KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.VideoAlbumItem.Tonyu>() {
  private val options: JsonReader.Options = JsonReader.Options.of("private_thumbnail_url", "private_mp4_url")

  /**
   * One nullable string adapter serves both keys, because neither URL is required.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "privateThumbnailUrl")

  public override fun fromJson(reader: JsonReader):
      KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.VideoAlbumItem.Tonyu {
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
    // The constructor gets null for each key the object did not contain, so no missing-property
    // check is made here.
    return KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.VideoAlbumItem.Tonyu(
        privateThumbnailUrl = privateThumbnailUrl,
        privateMp4Url = privateMp4Url
        )
  }

  public override fun toJson(writer: JsonWriter,
      tonyu: KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.VideoAlbumItem.Tonyu?): Unit {
    // The URLs may be null, but the object holding them may not be.
    if (tonyu == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("private_thumbnail_url")
    nullableStringAdapter.toJson(writer, tonyu.privateThumbnailUrl)
    writer.name("private_mp4_url")
    nullableStringAdapter.toJson(writer, tonyu.privateMp4Url)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.VideoAlbumItem.Tonyu)"
}
