/*
 * Converts MeCooksnappedRecipesResultDTO to and from a JSON object with the keys "result" and
 * "extra". The list adapter is built from a parameterized List type, so Moshi reads each element
 * as YourSearchedRecipesCooksnappedDTO. fromJson accepts the keys in any order and builds the DTO
 * after the object closes, while toJson writes both keys in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class MeCooksnappedRecipesResultDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MeCooksnappedRecipesResultDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

  /**
   * Types.newParameterizedType keeps the element type, which List::class.java alone would lose to
   * erasure.
   */
  private val listOfYourSearchedRecipesCooksnappedDTOAdapter:
      JsonAdapter<List<YourSearchedRecipesCooksnappedDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      YourSearchedRecipesCooksnappedDTO::class.java), emptySet(), "result")

  private val offsetPaginationExtraDTOAdapter: JsonAdapter<OffsetPaginationExtraDTO> =
      moshi.adapter(OffsetPaginationExtraDTO::class.java, emptySet(), "extra")

  /**
   * Capacity 51: 21 prefix characters, 29 for the class name and one closing parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("MeCooksnappedRecipesResultDTO").append(')')
    }

  public override fun fromJson(reader: JsonReader): MeCooksnappedRecipesResultDTO {
    var result: List<YourSearchedRecipesCooksnappedDTO>? = null
    var extra: OffsetPaginationExtraDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "result": null throws here, with the JSON key in the message, rather than
        // waiting for the missing-property check.
        0 -> result = listOfYourSearchedRecipesCooksnappedDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("result",
            "result", reader)
        1 -> extra = offsetPaginationExtraDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("extra", "extra",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader on the next key, so unknown keys are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MeCooksnappedRecipesResultDTO(
        result = result ?: throw Util.missingProperty("result", "result", reader),
        extra = extra ?: throw Util.missingProperty("extra", "extra", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MeCooksnappedRecipesResultDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    listOfYourSearchedRecipesCooksnappedDTOAdapter.toJson(writer, value_.result)
    writer.name("extra")
    offsetPaginationExtraDTOAdapter.toJson(writer, value_.extra)
    writer.endObject()
  }
}
