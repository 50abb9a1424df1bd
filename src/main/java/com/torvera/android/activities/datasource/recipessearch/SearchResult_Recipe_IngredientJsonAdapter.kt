/*
 * Converts SearchResult.Recipe.Ingredient to and from a JSON object holding a required numeric id,
 * a required name and an optional quantity string. fromJson reads keys in any order into nullable
 * locals and builds the object only after endObject, so the required-field checks see the whole
 * object. toJson emits id, name and quantity in that order.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_Recipe_IngredientJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchResult.Recipe.Ingredient>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "quantity")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * quantity has its own nullable String adapter, kept apart from the non-null adapter used for
   * name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "quantity")

  override fun toString(): String = "GeneratedJsonAdapter(${"SearchResult.Recipe.Ingredient"})"

  override fun fromJson(reader: JsonReader): SearchResult.Recipe.Ingredient {
    var id: Long? = null
    var name: String? = null
    var quantity: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"id": null} fails at this line with unexpectedNull. By contrast, {"name":
        // "salt"} with no id reads through the loop and fails later with missingProperty.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // quantity treats null and absence alike: both leave it null.
        2 -> quantity = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResult.Recipe.Ingredient(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        quantity = quantity
    )
  }

  /**
   * The name/value pairs are written in the same order as the Options list.
   */
  override fun toJson(writer: JsonWriter, value: SearchResult.Recipe.Ingredient?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("quantity")
    nullableStringAdapter.toJson(writer, value.quantity)
    writer.endObject()
  }
}
