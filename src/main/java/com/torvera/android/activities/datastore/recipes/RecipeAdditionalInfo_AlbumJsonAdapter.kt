/*
 * Maps a RecipeAdditionalInfo.Album to and from a JSON object with the keys id, created and items.
 * The constructor gets one adapter per property type from the given Moshi, and fromJson and toJson
 * pass each value to them. The items list goes through whichever adapter Moshi supplies for a List
 * of AlbumItem. fromJson keeps values in locals and builds the Album only after the closing brace,
 * so key order in the input does not matter.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class RecipeAdditionalInfo_AlbumJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecipeAdditionalInfo.Album>() {
  /**
   * The index of each name here must match its when branch in fromJson: "id" is 0, "created" is 1
   * and "items" is 2. Reordering one without the other stores values in the wrong variable.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "created", "items")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "created")

  private val listOfAlbumItemAdapter:
      JsonAdapter<List<RecipeAdditionalInfo.Album.AlbumItem>> =
      moshi.adapter<List<RecipeAdditionalInfo.Album.AlbumItem>>(Types.newParameterizedType(List::class.java,
      RecipeAdditionalInfo.Album.AlbumItem::class.java), emptySet(), "items")

  override fun fromJson(reader: JsonReader): RecipeAdditionalInfo.Album {
    var id: Long? = null
    var created: ZonedDateTime? = null
    var items: List<RecipeAdditionalInfo.Album.AlbumItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so {"id":1,"id":2} gives id 2. A JSON null
      // for any of the three keys throws right away through unexpectedNull.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> created = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created",
            "created", reader)
        2 -> items = listOfAlbumItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
            "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three are required and are checked in the order id, created, items. For example,
    // {"id":1} gets through the loop and then throws for "created". An empty items array is
    // accepted.
    return RecipeAdditionalInfo.Album(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        created = created ?: throw Util.missingProperty("created", "created", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RecipeAdditionalInfo.Album?) {
    // A null Album is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("created")
    zonedDateTimeAdapter.toJson(writer, value.created)
    writer.name("items")
    listOfAlbumItemAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RecipeAdditionalInfo.Album)"
}
