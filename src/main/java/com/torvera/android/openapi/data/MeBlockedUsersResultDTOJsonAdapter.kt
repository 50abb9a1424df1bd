/*
 * Converts MeBlockedUsersResultDTO to and from a JSON object with the keys "result" and "extra",
 * passing each value to a child adapter fetched once from the given Moshi. fromJson accepts the
 * keys in any order and builds the DTO only after the object closes, while toJson writes both keys
 * in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class MeBlockedUsersResultDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MeBlockedUsersResultDTO>() {
  /**
   * selectName maps "result" to 0 and "extra" to 1, matching the when branches below; reordering
   * these names would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

  private val listOfUserThumbnailDTOAdapter: JsonAdapter<List<UserThumbnailDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserThumbnailDTO::class.java),
      emptySet(), "result")

  private val offsetPaginationExtraDTOAdapter: JsonAdapter<OffsetPaginationExtraDTO> =
      moshi.adapter(OffsetPaginationExtraDTO::class.java, emptySet(), "extra")

  /**
   * Capacity 45 is the exact output length: 21 prefix characters, 23 for the class name and one
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MeBlockedUsersResultDTO").append(')')
    }

  public override fun fromJson(reader: JsonReader): MeBlockedUsersResultDTO {
    var result: List<UserThumbnailDTO>? = null
    var extra: OffsetPaginationExtraDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> result = listOfUserThumbnailDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("result",
            "result", reader)
        1 -> extra = offsetPaginationExtraDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("extra", "extra",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here, while an explicit JSON null already failed inside the
    // loop; a duplicate key keeps its last value.
    return MeBlockedUsersResultDTO(
        result = result ?: throw Util.missingProperty("result", "result", reader),
        extra = extra ?: throw Util.missingProperty("extra", "extra", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MeBlockedUsersResultDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    listOfUserThumbnailDTOAdapter.toJson(writer, value_.result)
    writer.name("extra")
    offsetPaginationExtraDTOAdapter.toJson(writer, value_.extra)
    writer.endObject()
  }
}
