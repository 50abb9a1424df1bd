/*
 * Converts an album between an Album and a JSON object with snake_case keys, handing each field's
 * value to a per-type adapter fetched from Moshi once, when this adapter is built. fromJson reads
 * the keys in any order and keeps each known value in a local. It skips unknown keys and checks
 * for required fields only after the closing brace, then calls the constructor. toJson writes all
 * nine keys in one fixed order. The options list and the when branches must stay aligned by index,
 * and the names written by toJson must match those in options.
 */
package com.torvera.android.activities.datasource.albums

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

internal class AlbumJsonAdapter(moshi: Moshi): JsonAdapter<Album>() {
  /**
   * A name's position in this list is the index selectName returns, so inserting a name shifts
   * every branch after it in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "recipe_id", "max_count",
      "created", "item_size", "items", "thumbnail_item", "recipe_linked", "recipe")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * Shared by recipe_id, max_count and item_size for both reading and writing.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "recipeId")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "created")

  private val listOfAlbumItemAdapter: JsonAdapter<List<Album.AlbumItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Album.AlbumItem::class.java), emptySet(), "items")

  private val albumItemAdapter: JsonAdapter<Album.AlbumItem> =
      moshi.adapter(Album.AlbumItem::class.java, emptySet(), "thumbnailItem")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "recipeLinked")

  private val nullableRecipeAdapter: JsonAdapter<Album.Recipe?> =
      moshi.adapter(Album.Recipe::class.java, emptySet(), "recipe")

  /**
   * A required key that is present with JSON null fails at once through unexpectedNull, while one
   * that never appears fails only through missingProperty after endObject. If a key repeats, the
   * later value overwrites the earlier one. For example, {"id":5,"recipe":null,"extra":1} sets id
   * to 5, leaves recipe null and skips extra, then throws missingProperty for recipe_id.
   */
  public override fun fromJson(reader: JsonReader): Album? {
    var id: Long? = null
    var recipeId: Int? = null
    var maxCount: Int? = null
    var created: ZonedDateTime? = null
    var itemSize: Int? = null
    var items: List<Album.AlbumItem>? = null
    var thumbnailItem: Album.AlbumItem? = null
    var recipeLinked: Boolean? = null
    var recipe: Album.Recipe? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> recipeId = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("recipeId", "recipe_id", reader)
        2 -> maxCount = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("maxCount", "max_count", reader)
        3 -> created = zonedDateTimeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("created", "created", reader)
        4 -> itemSize = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("itemSize", "item_size", reader)
        5 -> items = listOfAlbumItemAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("items", "items", reader)
        6 -> thumbnailItem = albumItemAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("thumbnailItem", "thumbnail_item", reader)
        7 -> recipeLinked = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("recipeLinked", "recipe_linked", reader)
        // This branch has no null check, so a JSON null and an absent key both leave recipe null,
        // the only field allowed to end that way.
        8 -> recipe = nullableRecipeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested arrays and objects, so the loop
          // picks up at the next key.
          reader.skipValue()
        }
      }
    }
    // The required-field checks come after this, so a missing-property error is raised only once
    // the whole object has been consumed.
    reader.endObject()
    return Album(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        recipeId = recipeId ?: throw Util.missingProperty("recipeId", "recipe_id", reader),
        maxCount = maxCount ?: throw Util.missingProperty("maxCount", "max_count", reader),
        created = created ?: throw Util.missingProperty("created", "created", reader),
        itemSize = itemSize ?: throw Util.missingProperty("itemSize", "item_size", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader),
        thumbnailItem = thumbnailItem ?: throw Util.missingProperty("thumbnailItem",
            "thumbnail_item", reader),
        recipeLinked = recipeLinked ?: throw Util.missingProperty("recipeLinked",
            "recipe_linked", reader),
        recipe = recipe
    )
  }

  /**
   * Every key is written, including recipe when it is null, in the same order on each call.
   */
  public override fun toJson(writer: JsonWriter, value: Album?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("recipe_id")
    intAdapter.toJson(writer, value.recipeId)
    writer.name("max_count")
    intAdapter.toJson(writer, value.maxCount)
    writer.name("created")
    zonedDateTimeAdapter.toJson(writer, value.created)
    writer.name("item_size")
    intAdapter.toJson(writer, value.itemSize)
    writer.name("items")
    listOfAlbumItemAdapter.toJson(writer, value.items)
    writer.name("thumbnail_item")
    albumItemAdapter.toJson(writer, value.thumbnailItem)
    writer.name("recipe_linked")
    booleanAdapter.toJson(writer, value.recipeLinked)
    writer.name("recipe")
    nullableRecipeAdapter.toJson(writer, value.recipe)
    writer.endObject()
  }

  /**
   * The capacity argument only sizes the builder, and the text is the same whatever its value.
   */
  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Album").append(')') }
}
