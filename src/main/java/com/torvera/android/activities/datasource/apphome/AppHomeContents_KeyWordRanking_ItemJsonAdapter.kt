/*
 * Reads and writes a ranked keyword entry as a JSON object with "keyword", "last_rank", "rank" and
 * "recipe_list". fromJson collects each key into a nullable local and fails on explicit nulls.
 * After the object closes it requires all four values before building KeyWordRanking.Item. toJson
 * emits the four keys in that fixed order. One Long adapter serves both rank fields, and the
 * recipe list goes to Moshi's List adapter, which reads each element with the Recipe adapter.
 */
package com.torvera.android.activities.datasource.apphome

import com.torvera.android.activities.datasource.apphome.AppHomeContents.KeyWordRanking
import com.torvera.android.activities.datasource.apphome.AppHomeContents.Recipe
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR", "unused")
internal class AppHomeContents_KeyWordRanking_ItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<KeyWordRanking.Item>() {

  /**
   * Positions here are the indices selectName returns: 0 keyword, 1 last_rank, 2 rank, 3
   * recipe_list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("keyword", "last_rank", "rank",
      "recipe_list")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "keyword")

  /**
   * The last_rank and rank branches share this adapter when reading and when writing.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "lastRank")

  private val listOfRecipeAdapter: JsonAdapter<List<Recipe>> = moshi.adapter<List<Recipe>>(
      newParameterizedType(List::class.java, Recipe::class.java), emptySet(), "recipeList")

  override fun fromJson(reader: JsonReader): KeyWordRanking.Item {
    var keyword: String? = null
    var lastRank: Long? = null
    var rank: Long? = null
    var recipeList: List<Recipe>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> keyword = stringAdapter.fromJson(reader) ?: throw unexpectedNull("keyword", "keyword",
            reader)
        1 -> lastRank = longAdapter.fromJson(reader) ?: throw unexpectedNull("lastRank",
            "last_rank", reader)
        // {"rank": 3} sets rank to 3, while "rank": null throws here instead of leaving rank
        // unset.
        2 -> rank = longAdapter.fromJson(reader) ?: throw unexpectedNull("rank", "rank", reader)
        3 -> recipeList = listOfRecipeAdapter.fromJson(reader) ?: throw unexpectedNull("recipeList",
            "recipe_list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping only the name would leave its value as the next token. skipValue must follow
          // so the loop lands on the next key, even when the value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are evaluated in order, so when several keys are absent the first missing one in
    // this list is reported. For example, with both keyword and rank missing, the error names
    // keyword.
    return KeyWordRanking.Item(
        keyword = keyword ?: throw missingProperty("keyword", "keyword", reader),
        lastRank = lastRank ?: throw missingProperty("lastRank", "last_rank", reader),
        rank = rank ?: throw missingProperty("rank", "rank", reader),
        recipeList = recipeList ?: throw missingProperty("recipeList", "recipe_list", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KeyWordRanking.Item?) {
    // A null item throws instead of writing JSON null. Callers that want null output must wrap
    // this adapter with nullSafe().
    val value = value_
        ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("keyword")
    stringAdapter.toJson(writer, value.keyword)
    writer.name("last_rank")
    longAdapter.toJson(writer, value.lastRank)
    writer.name("rank")
    longAdapter.toJson(writer, value.rank)
    writer.name("recipe_list")
    listOfRecipeAdapter.toJson(writer, value.recipeList)
    writer.endObject()
  }

  /**
   * 21 prefix characters, 35 for the type name and one parenthesis give the capacity of 57.
   */
  override fun toString(): String = buildString(57) {
    append("GeneratedJsonAdapter(").append("AppHomeContents.KeyWordRanking.Item").append(')')
  }
}
