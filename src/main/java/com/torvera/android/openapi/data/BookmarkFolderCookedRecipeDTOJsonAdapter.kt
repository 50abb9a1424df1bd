/*
 * Converts BookmarkFolderCookedRecipeDTO to and from a JSON object whose only known key,
 * library_recipe, holds a nested object handled by Moshi's LibraryRecipePreviewDTO adapter.
 * fromJson ignores other keys and throws if library_recipe is null or missing; toJson always
 * writes it.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BookmarkFolderCookedRecipeDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BookmarkFolderCookedRecipeDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("library_recipe")

  private val libraryRecipePreviewDTOAdapter: JsonAdapter<LibraryRecipePreviewDTO> =
      moshi.adapter(LibraryRecipePreviewDTO::class.java, emptySet(), "libraryRecipe")

  /**
   * A null library_recipe fails as soon as it is read, while an absent one is only found after
   * endObject, when missingProperty reports it with the reader's path.
   */
  override fun fromJson(reader: JsonReader): BookmarkFolderCookedRecipeDTO {
    var libraryRecipe: LibraryRecipePreviewDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> libraryRecipe = libraryRecipePreviewDTOAdapter.fromJson(reader) ?: throw
            unexpectedNull("libraryRecipe", "library_recipe", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BookmarkFolderCookedRecipeDTO(
        libraryRecipe = libraryRecipe ?: throw missingProperty("libraryRecipe", "library_recipe",
            reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: BookmarkFolderCookedRecipeDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("library_recipe")
    libraryRecipePreviewDTOAdapter.toJson(writer, value_.libraryRecipe)
    writer.endObject()
  }

  /**
   * 51 is the exact length: 21 for GeneratedJsonAdapter(, 29 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("BookmarkFolderCookedRecipeDTO").append(')') }
}
