/*
 * Converts an Item to and from a JSON object with the keys id, item_type, media and video, mapping
 * the snake_case item_type key onto the itemType property. id and itemType are required and must
 * be non-null. media and video are read through nullable adapters, so each may be absent or null
 * and the Item is still built. Writing always passes all four keys in that order.
 */
package com.torvera.android.activities.datasource.recipestsukurepos

import com.torvera.android.activities.datasource.recipestsukurepos.RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2.Item
import com.torvera.android.activities.datasource.recipestsukurepos.RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2.Item.Media
import com.torvera.android.activities.datasource.recipestsukurepos.RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2.Item.Video
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipeTsukurepoContainer_RecipeTsukurepoV2Container_TsukurepoV2_ItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Item>() {
  /**
   * Options hold the JSON spellings of the keys, so "item_type" appears rather than the property
   * name; index order must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "item_type", "media", "video")


  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "id")


  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "itemType")


  /**
   * This adapter is declared as Media? so that a JSON null yields null instead of the
   * unexpectedNull error used for required fields.
   */
  private val nullableMediaAdapter: JsonAdapter<Media?> = moshi.adapter<Media?>(Media::class.java,
      emptySet(), "media")


  private val nullableVideoAdapter: JsonAdapter<Video?> = moshi.adapter<Video?>(Video::class.java,
      emptySet(), "video")


  override fun fromJson(reader: JsonReader): Item {
    var id: Long? = null
    var itemType: String? = null
    var media: Media? = null
    var video: Video? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // Errors give both spellings, itemType as the property and item_type as the key, so the
        // failing JSON field can be traced.
        1 -> itemType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("itemType", "item_type", reader)
        2 -> media = nullableMediaAdapter.fromJson(reader)
        3 -> video = nullableVideoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // media and video need no presence check: a missing key leaves them null, the same result as
    // an explicit null.
    return Item(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
        media = media,
        video = video
    )
  }

  override fun toJson(writer: JsonWriter, value_: Item?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("item_type")
    stringAdapter.toJson(writer, value_.itemType)
    writer.name("media")
    // A null media is passed to the nullable adapter rather than rejected the way a null Item
    // itself is.
    nullableMediaAdapter.toJson(writer, value_.media)
    writer.name("video")
    nullableVideoAdapter.toJson(writer, value_.video)
    writer.endObject()
  }

  /**
   * 90 is the exact length of the label.
   */
  override fun toString(): String = buildString(90) {
      append("GeneratedJsonAdapter(").append("RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2.Item")
      append(')')
    }
}
