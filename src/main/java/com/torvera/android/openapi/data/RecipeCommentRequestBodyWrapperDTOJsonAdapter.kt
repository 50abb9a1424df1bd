/*
 * Reads and writes RecipeCommentRequestBodyWrapperDTO as a JSON object with one required comment
 * key, whose value goes through the Moshi adapter for RecipeCommentRequestBodyDTO. fromJson walks
 * the object's keys, skips any it does not know, and fails unless comment appears with a non-null
 * value. toJson writes that one key back.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipeCommentRequestBodyWrapperDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipeCommentRequestBodyWrapperDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("comment")

  private val recipeCommentRequestBodyDTOAdapter:
      JsonAdapter<RecipeCommentRequestBodyDTO> =
      moshi.adapter<RecipeCommentRequestBodyDTO>(RecipeCommentRequestBodyDTO::class.java,
      emptySet(), "comment")

  override fun fromJson(reader: JsonReader): RecipeCommentRequestBodyWrapperDTO {
    var comment: RecipeCommentRequestBodyDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for comment, the only entry in options, and -1 for any other key. If
      // comment appears twice, the last value wins.
      when (reader.selectName(options)) {
        0 -> comment =
            recipeCommentRequestBodyDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment",
            "comment", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs only after endObject, so an object without a comment key is read to its end
    // before missingProperty is thrown.
    if (comment == null) {
      throw Util.missingProperty("comment", "comment", reader)
    }
    return RecipeCommentRequestBodyWrapperDTO(
        comment = comment
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecipeCommentRequestBodyWrapperDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comment")
    recipeCommentRequestBodyDTOAdapter.toJson(writer, value_.comment)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("RecipeCommentRequestBodyWrapperDTO").append(')') }
}
