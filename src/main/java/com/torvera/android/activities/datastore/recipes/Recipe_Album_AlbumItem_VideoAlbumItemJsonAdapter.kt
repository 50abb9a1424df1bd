/*
 * Converts a VideoAlbumItem to and from a JSON object with the keys id, item_type, created and
 * video. Each value goes through an adapter taken from the Moshi instance when this adapter is
 * built. fromJson reads the keys in any order into nullable locals and skips keys it does not
 * know. It builds the item only after the closing brace, so an explicit JSON null and a missing
 * key raise separate errors. toJson writes the four keys back in a fixed order and passes the
 * nested video object to the TonyuVideoParams adapter.
 */
package com.torvera.android.activities.datastore.recipes

import com.torvera.android.activities.datastore.recipes.Recipe.Album.AlbumItem.VideoAlbumItem
import com.torvera.android.activities.datastore.recipes.Recipe.Album.AlbumItem.VideoAlbumItem.TonyuVideoParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

internal class Recipe_Album_AlbumItem_VideoAlbumItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Recipe.Album.AlbumItem.VideoAlbumItem>() {
  /**
   * The position of each name here is the case number that selectName returns in fromJson, so
   * reordering these strings means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "item_type", "created", "video")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, setOf(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "itemType")

  /**
   * This adapter sets no timestamp format; that comes from whatever ZonedDateTime adapter the
   * Moshi instance supplies.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, setOf(), "created")

  private val tonyuVideoParamsAdapter: JsonAdapter<TonyuVideoParams> =
      moshi.adapter(TonyuVideoParams::class.java, setOf(), "video")

  override fun toString(): String =
      buildString(59) {
        append("GeneratedJsonAdapter(Recipe.Album.AlbumItem.VideoAlbumItem)")
      }

  override fun fromJson(reader: JsonReader): VideoAlbumItem {
    var id: Long? = null
    var itemType: String? = null
    var created: ZonedDateTime? = null
    var video: TonyuVideoParams? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in options, or -1 for a name that is not
      // listed.
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present but holds null fails at once, and the error names both the
          // Kotlin property and the JSON key.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType", "item_type", reader)
        }
        2 -> {
          created = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created",
              "created", reader)
        }
        3 -> {
          video = tonyuVideoParamsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video",
              "video", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required local still null here means its key never appeared, so missingProperty is
    // thrown; for example, an object with id, item_type and created but no video fails on video.
    return VideoAlbumItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
        created = created ?: throw Util.missingProperty("created", "created", reader),
        video = video ?: throw Util.missingProperty("video", "video", reader)
    )
  }

  /**
   * A null item is rejected instead of being written as JSON null, and all four keys are always
   * written.
   */
  override fun toJson(writer: JsonWriter, value_: VideoAlbumItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("item_type")
    stringAdapter.toJson(writer, value_.itemType)
    writer.name("created")
    zonedDateTimeAdapter.toJson(writer, value_.created)
    writer.name("video")
    tonyuVideoParamsAdapter.toJson(writer, value_.video)
    writer.endObject()
  }
}
