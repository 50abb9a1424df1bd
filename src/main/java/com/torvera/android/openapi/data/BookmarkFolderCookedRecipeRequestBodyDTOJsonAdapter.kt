/*
 * Converts BookmarkFolderCookedRecipeRequestBodyDTO to and from a JSON object with one required
 * integer key, recipe_id. fromJson reads it through the primitive int adapter, skips any other
 * key, and throws when the value is null or the key is absent; toJson writes recipe_id alone.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BookmarkFolderCookedRecipeRequestBodyDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BookmarkFolderCookedRecipeRequestBodyDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("recipe_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "recipeId")

  override fun fromJson(reader: JsonReader): BookmarkFolderCookedRecipeRequestBodyDTO {
    var recipeId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> recipeId = intAdapter.fromJson(reader) ?: throw unexpectedNull("recipeId", "recipe_id",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BookmarkFolderCookedRecipeRequestBodyDTO(
        recipeId = recipeId ?: throw missingProperty("recipeId", "recipe_id", reader)
        )
  }

  /**
   * Only recipe_id is written, so the output is always a one-key object such as {"recipe_id":42}.
   */
  override fun toJson(writer: JsonWriter, value_: BookmarkFolderCookedRecipeRequestBodyDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recipe_id")
    intAdapter.toJson(writer, value_.recipeId)
    writer.endObject()
  }

  /**
   * 62 is the exact length: 21 for GeneratedJsonAdapter(, 40 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("BookmarkFolderCookedRecipeRequestBodyDTO").append(')')
      }
}
