/*
 * Converts a JSON object with seven required keys into a SearchResultsRelatedCard.TsukurepoParty
 * and back. The position, type and content_id keys go through Moshi's built-in Int and String
 * adapters. The four nested objects go to adapters that Moshi resolves once in the constructor and
 * reuses on every call. fromJson collects values into local nullable slots while scanning keys in
 * any order, and builds the object only after endObject, so a missing key is reported only after
 * the whole object has been consumed. toJson writes the keys back in a fixed order using the same
 * adapters.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResultsRelatedCard_TsukurepoPartyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchResultsRelatedCard.TsukurepoParty>() {
  /**
   * The index order here is what the when branches below rely on: selectName returns 0 for
   * "position" through 6 for "tsukurepo". Inserting or reordering a key means renumbering every
   * branch.
   */
  private val options: JsonReader.Options = 
  JsonReader.Options.of("position", "type", "content_id", "hashtag", "hashtag_color",
      "recipe", "tsukurepo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "position")

  /**
   * One String adapter serves both "type" and "content_id". The "type" argument is only the field
   * name handed to Moshi for its messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  private val hashtagAdapter: JsonAdapter<SearchResultsRelatedCard.TsukurepoParty.Hashtag> =
      moshi.adapter<SearchResultsRelatedCard.TsukurepoParty.Hashtag>(SearchResultsRelatedCard.TsukurepoParty.Hashtag::class.java,
      emptySet(), "hashtag")

  private val hashtagColorAdapter:
      JsonAdapter<SearchResultsRelatedCard.TsukurepoParty.HashtagColor> =
      moshi.adapter<SearchResultsRelatedCard.TsukurepoParty.HashtagColor>(SearchResultsRelatedCard.TsukurepoParty.HashtagColor::class.java,
      emptySet(), "hashtagColor")

  private val recipeAdapter: JsonAdapter<SearchResultsRelatedCard.TsukurepoParty.Recipe> =
      moshi.adapter<SearchResultsRelatedCard.TsukurepoParty.Recipe>(SearchResultsRelatedCard.TsukurepoParty.Recipe::class.java,
      emptySet(), "recipe")

  private val tsukurepoAdapter: JsonAdapter<SearchResultsRelatedCard.TsukurepoParty.Tsukurepo> =
      moshi.adapter<SearchResultsRelatedCard.TsukurepoParty.Tsukurepo>(SearchResultsRelatedCard.TsukurepoParty.Tsukurepo::class.java,
      emptySet(), "tsukurepo")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter").append('(').append("SearchResultsRelatedCard.TsukurepoParty").append(')')
  }

  /**
   * Reads one object. Keys may arrive in any order, and a repeated key overwrites the earlier
   * value. An explicit JSON null for any key throws at once instead of leaving the slot empty.
   */
  override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.TsukurepoParty {
    // Each slot stays null until its key is read, which is how absence is detected after the loop.
    var position: Int? = null
    var type: String? = null
    var contentId: String? = null
    var hashtag: SearchResultsRelatedCard.TsukurepoParty.Hashtag? = null
    var hashtagColor: SearchResultsRelatedCard.TsukurepoParty.HashtagColor? = null
    var recipe: SearchResultsRelatedCard.TsukurepoParty.Recipe? = null
    var tsukurepo: SearchResultsRelatedCard.TsukurepoParty.Tsukurepo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options. On -1 nothing matched and the name is
      // still pending, so it must be skipped before its value.
      when (reader.selectName(this.options)) {
        0 -> position = intAdapter.fromJson(reader) ?: throw `JsonUtil`.unexpectedNull("position",
            "position", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw `JsonUtil`.unexpectedNull("type",
            "type", reader)
        // Both the Kotlin name contentId and the JSON key content_id are passed, so the failure
        // can name either one.
        2 -> contentId = stringAdapter.fromJson(reader) ?:
            throw `JsonUtil`.unexpectedNull("contentId", "content_id", reader)
        3 -> hashtag = hashtagAdapter.fromJson(reader) ?: throw `JsonUtil`.unexpectedNull("hashtag",
            "hashtag", reader)
        4 -> hashtagColor = hashtagColorAdapter.fromJson(reader) ?:
            throw `JsonUtil`.unexpectedNull("hashtagColor", "hashtag_color", reader)
        5 -> recipe = recipeAdapter.fromJson(reader) ?: throw `JsonUtil`.unexpectedNull("recipe",
            "recipe", reader)
        6 -> tsukurepo = tsukurepoAdapter.fromJson(reader) ?:
            throw `JsonUtil`.unexpectedNull("tsukurepo", "tsukurepo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value, including any nested object or array, keeps the reader on
          // the next key. Unknown keys are dropped, so they do not survive a read-then-write round
          // trip.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A slot that is still null here means its key never appeared. The first missing one in this
    // argument order throws: an object lacking both recipe and tsukurepo reports recipe.
    return SearchResultsRelatedCard.TsukurepoParty(
        position = position ?: throw `JsonUtil`.missingProperty("position", "position", reader),
        type = type ?: throw `JsonUtil`.missingProperty("type", "type", reader),
        contentId = contentId ?: throw `JsonUtil`.missingProperty("contentId", "content_id",
            reader),
        hashtag = hashtag ?: throw `JsonUtil`.missingProperty("hashtag", "hashtag", reader),
        hashtagColor = hashtagColor ?: throw `JsonUtil`.missingProperty("hashtagColor",
            "hashtag_color", reader),
        recipe = recipe ?: throw `JsonUtil`.missingProperty("recipe", "recipe", reader),
        tsukurepo = tsukurepo ?: throw `JsonUtil`.missingProperty("tsukurepo", "tsukurepo", reader)
    )
  }

  /**
   * The null check runs before any output, so nothing partial is written. Wrap the adapter with
   * nullSafe() to emit JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value: SearchResultsRelatedCard.TsukurepoParty?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this fixed order, whatever order they were read in, and
    // content_id and hashtag_color keep their snake_case spellings.
    writer.beginObject()
    writer.name("position")
    intAdapter.toJson(writer, value.position)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("content_id")
    stringAdapter.toJson(writer, value.contentId)
    writer.name("hashtag")
    hashtagAdapter.toJson(writer, value.hashtag)
    writer.name("hashtag_color")
    hashtagColorAdapter.toJson(writer, value.hashtagColor)
    writer.name("recipe")
    recipeAdapter.toJson(writer, value.recipe)
    writer.name("tsukurepo")
    tsukurepoAdapter.toJson(writer, value.tsukurepo)
    writer.endObject()
  }
}
