/*
 * Converts between a JSON object with the keys "total" and "items" and a UserCooksnapsDTO, using
 * an integer adapter and a List<CommentDTO> adapter taken from Moshi once at construction. Both
 * keys are required, and toJson always writes total before items.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserCooksnapsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<UserCooksnapsDTO>() {
  /**
   * selectName returns a matched key's position in this list, so 0 means "total" and 1 means
   * "items"; the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total", "items")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

  private val listOfCommentDTOAdapter: JsonAdapter<List<CommentDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CommentDTO::class.java), emptySet(), "items")

  override fun toString(): String = "GeneratedJsonAdapter(" + "UserCooksnapsDTO" + ")"

  override fun fromJson(reader: JsonReader): UserCooksnapsDTO {
    var total: Int? = null
    var items: List<CommentDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
        }
        1 -> {
            items = listOfCommentDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
            "items", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws here, so {"total": 3} fails only
    // after the whole object has been consumed.
    return UserCooksnapsDTO(
        total = total ?: throw Util.missingProperty("total", "total", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserCooksnapsDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.name("items")
    listOfCommentDTOAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
