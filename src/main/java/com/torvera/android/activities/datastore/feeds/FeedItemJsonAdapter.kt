/*
 * Converts FeedItem to and from a JSON object. Each field is delegated to an adapter obtained from
 * the Moshi instance at construction, including a list adapter and a nested-object adapter.
 * fromJson collects values in any key order, then requires id, type, created and pinned_recipes,
 * so media is the only field that may be missing. toJson writes all five keys in a fixed order.
 */
package com.torvera.android.activities.datastore.feeds

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class FeedItemJsonAdapter(moshi: Moshi): JsonAdapter<FeedItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "media", "type", "created",
      "pinned_recipes")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")
  private val nullableMediaAdapter: JsonAdapter<FeedItem.Media> =
      moshi.adapter(FeedItem.Media::class.java, emptySet(), "media")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")
  /**
   * Resolved at construction, so the given Moshi instance must be able to supply a ZonedDateTime
   * adapter, or building this adapter fails.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "created")
  /**
   * Built from the parameterized type List<FeedItem.PinnedRecipe>, so each element is read and
   * written by whatever adapter Moshi holds for PinnedRecipe.
   */
  private val listOfPinnedRecipeAdapter: JsonAdapter<List<FeedItem.PinnedRecipe>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FeedItem.PinnedRecipe::class.java),
      emptySet(), "pinnedRecipes")

  public override fun fromJson(reader: JsonReader): FeedItem {
    var id: Long? = null
    var media: FeedItem.Media? = null
    var type: String? = null
    var created: ZonedDateTime? = null
    var pinnedRecipes: List<FeedItem.PinnedRecipe>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("id", "id", reader)
        }
        // There is no null check here: a missing media key leaves the value null, and whatever
        // this adapter returns, null included, is kept.
        1 -> media = nullableMediaAdapter.fromJson(reader)
        2 -> {
          // type
          type = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("type", "type", reader)
        }
        3 -> {
          // created
          created = zonedDateTimeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("created", "created", reader)
        }
        4 -> {
          // pinned_recipes
          pinnedRecipes = listOfPinnedRecipeAdapter.fromJson(reader) ?: throw
              // The first name is the Kotlin property and the second is the JSON key, so an error
              // for a null list names both pinnedRecipes and pinned_recipes.
              Util.unexpectedNull("pinnedRecipes", "pinned_recipes", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards both the unknown key and its whole value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeedItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        media = media,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        created = created ?: throw Util.missingProperty("created", "created", reader),
        pinnedRecipes = pinnedRecipes ?: throw Util.missingProperty("pinnedRecipes",
            "pinned_recipes", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: FeedItem?) {
    // A null item is refused outright instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("media")
    nullableMediaAdapter.toJson(writer, value_.media)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("created")
    zonedDateTimeAdapter.toJson(writer, value_.created)
    writer.name("pinned_recipes")
    listOfPinnedRecipeAdapter.toJson(writer, value_.pinnedRecipes)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FeedItem").append(')') }
}
