/*
 * Converts PersonalizedRelatedRecipesPreviewResultDTO to and from a JSON object with two required
 * keys, result and extra. Each value goes to the adapter Moshi returns for its type: a list of
 * RecipeAndAuthorPreviewDTO, or PersonalizedRelatedRecipesPreviewResultExtraDTO. The value is held
 * in a nullable local until the object closes. A missing key fails after the loop, and a JSON null
 * fails as soon as it is read.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class PersonalizedRelatedRecipesPreviewResultDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<PersonalizedRelatedRecipesPreviewResultDTO>() {
  /**
   * result maps to branch 0 and extra to branch 1 in fromJson. Any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

  private val listOfRecipeAndAuthorPreviewDTOAdapter: JsonAdapter<List<RecipeAndAuthorPreviewDTO>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      RecipeAndAuthorPreviewDTO::class.java), emptySet(), "result")

  private val personalizedRelatedRecipesPreviewResultExtraDTOAdapter: JsonAdapter<PersonalizedRelatedRecipesPreviewResultExtraDTO>
      = moshi.adapter(PersonalizedRelatedRecipesPreviewResultExtraDTO::class.java, emptySet(),
      "extra")

  public override fun fromJson(reader: JsonReader): PersonalizedRelatedRecipesPreviewResultDTO {
    var result: List<RecipeAndAuthorPreviewDTO>? = null
    var extra: PersonalizedRelatedRecipesPreviewResultExtraDTO? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An empty result array is valid; only a null array is rejected here.
          result = listOfRecipeAndAuthorPreviewDTOAdapter.fromJson(reader) ?: throw unexpectedNull("result", "result", reader)
        }

        1 -> {
          extra = personalizedRelatedRecipesPreviewResultExtraDTOAdapter.fromJson(reader) ?: throw unexpectedNull("extra", "extra", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"result": [], "extra": {...}} builds a DTO with an empty list. Leaving out extra
    // throws here, even if result was read.
    return PersonalizedRelatedRecipesPreviewResultDTO(
        result = result ?: throw missingProperty("result", "result", reader),
        extra = extra ?: throw missingProperty("extra", "extra", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: PersonalizedRelatedRecipesPreviewResultDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    listOfRecipeAndAuthorPreviewDTOAdapter.toJson(writer, value_.result)
    writer.name("extra")
    personalizedRelatedRecipesPreviewResultExtraDTOAdapter.toJson(writer, value_.extra)
    writer.endObject()
  }

  public override
      /**
       * Capacity 64 is the label's length: 21 characters of GeneratedJsonAdapter(, 42 of the class
       * name and 1 for the closing parenthesis.
       */
      fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("PersonalizedRelatedRecipesPreviewResultDTO").append(')')
    }
}
