/*
 * Converts a TsukurepoV2 to and from a JSON object whose nine keys map one-to-one onto its
 * properties. Each value is handed to an adapter that is looked up once from the Moshi instance at
 * construction. Reading scans the object in any key order and holds each value in a local slot.
 * The object is built only after the closing brace, so all nine keys must be present and non-null.
 * Writing emits the same nine keys in a fixed order through the same adapters, so a read followed
 * by a write yields the keys in declaration order whatever order the input used.
 */
package com.torvera.android.activities.datasource.recipestsukurepos

import com.torvera.android.activities.datasource.recipestsukurepos.RecipeTsukurepoContainer.Recipe
import com.torvera.android.activities.datasource.recipestsukurepos.RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2
import com.torvera.android.activities.datasource.recipestsukurepos.RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2.Hashtag
import com.torvera.android.activities.datasource.recipestsukurepos.RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2.Item
import com.torvera.android.activities.datasource.recipestsukurepos.RecipeTsukurepoContainer.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import org.threeten.bp.ZonedDateTime

class RecipeTsukurepoContainer_RecipeTsukurepoV2Container_TsukurepoV2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<TsukurepoV2>() {
  /**
   * The position of each key in this list is the index that selectName returns, so the when
   * branches below must keep the same order; for example, "comment" is index 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "url", "created", "comment", "items", "recipe", "user", "status", "hashtags")


  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "id")


  /**
   * This one String adapter serves url, comment and status; the trailing argument names only the
   * first property it serves.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "url")


  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "created")


  /**
   * The list type is built with Types.newParameterizedType so that Moshi can resolve an adapter
   * for List<Item> rather than for a raw List.
   */
  private val listOfItemAdapter: JsonAdapter<List<Item>> =
      moshi.adapter<List<Item>>(Types.newParameterizedType(List::class.java,
      Item::class.java), emptySet(), "items")


  private val recipeAdapter: JsonAdapter<Recipe> = moshi.adapter<Recipe>(Recipe::class.java,
      emptySet(), "recipe")


  private val userAdapter: JsonAdapter<User> = moshi.adapter<User>(User::class.java,
      emptySet(), "user")


  private val listOfHashtagAdapter: JsonAdapter<List<Hashtag>> =
      moshi.adapter<List<Hashtag>>(Types.newParameterizedType(List::class.java,
      Hashtag::class.java), emptySet(), "hashtags")


  override fun fromJson(reader: JsonReader): TsukurepoV2 {
    // Each slot stays null until its key is seen; a repeated key simply overwrites the earlier
    // value.
    var id: Long? = null
    var url: String? = null
    var created: ZonedDateTime? = null
    var comment: String? = null
    var items: List<Item>? = null
    var recipe: Recipe? = null
    var user: User? = null
    var status: String? = null
    var hashtags: List<Hashtag>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for any key fails at once with unexpectedNull, which names both the
      // property and the JSON key.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        2 -> created = zonedDateTimeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("created", "created", reader)
        3 -> comment = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("comment", "comment", reader)
        4 -> items = listOfItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("items", "items", reader)
        5 -> recipe = recipeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("recipe", "recipe", reader)
        6 -> user = userAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("user", "user", reader)
        7 -> status = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
        8 -> hashtags = listOfHashtagAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hashtags", "hashtags", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so the name and then its whole value,
          // including any nested object or array, must both be consumed to reach the next key.
          reader.skipValue()
        }
      }
    }
    // endObject comes before the presence checks below; a key that never appeared is reported by
    // missingProperty, an error distinct from the explicit-null one above.
    reader.endObject()
    return TsukurepoV2(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        created = created ?: throw Util.missingProperty("created", "created", reader),
        comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader),
        recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        hashtags = hashtags ?:
            throw Util.missingProperty("hashtags", "hashtags", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TsukurepoV2?) {
    // Rejecting null keeps this adapter strict; a nullSafe() wrapper is what turns a null value
    // into a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, even if the input lacked none of them in this order, in the same order
    // as options, with nested values passed to their own adapters.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("created")
    zonedDateTimeAdapter.toJson(writer, value_.created)
    writer.name("comment")
    stringAdapter.toJson(writer, value_.comment)
    writer.name("items")
    listOfItemAdapter.toJson(writer, value_.items)
    writer.name("recipe")
    recipeAdapter.toJson(writer, value_.recipe)
    writer.name("user")
    userAdapter.toJson(writer, value_.user)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("hashtags")
    listOfHashtagAdapter.toJson(writer, value_.hashtags)
    writer.endObject()
  }

  /**
   * 85 is the exact length of the finished label, so the builder never needs to grow.
   */
  override fun toString(): String = buildString(85) {
      append("GeneratedJsonAdapter(").append("RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2")
      append(')')
    }
}
