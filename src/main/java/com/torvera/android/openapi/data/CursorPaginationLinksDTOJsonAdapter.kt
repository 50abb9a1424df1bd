/*
 * Converts CursorPaginationLinksDTO to and from a JSON object with "next" and "previous" keys.
 * Both keys are optional. fromJson leaves a field null when its key is absent or null, never
 * throws for a missing key, and skips unknown keys. toJson names both keys in order, and whether a
 * null link is written depends on the writer's serializeNulls setting.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CursorPaginationLinksDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<CursorPaginationLinksDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("next", "previous")

  /**
   * One adapter serves both keys; because both fields are nullable, fromJson stores whatever it
   * returns, including null, without checks.
   */
  private val nullableCursorPaginationLinkDTOAdapter: JsonAdapter<CursorPaginationLinkDTO?> =
      moshi.adapter(CursorPaginationLinkDTO::class.java, emptySet(), "next")

  public override fun fromJson(reader: JsonReader): CursorPaginationLinksDTO {
    var next: CursorPaginationLinkDTO? = null
    var previous: CursorPaginationLinkDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> next = nullableCursorPaginationLinkDTOAdapter.fromJson(reader)
        1 -> previous = nullableCursorPaginationLinkDTOAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With no keys at all, e.g. {}, this still succeeds and yields both links as null.
    return CursorPaginationLinksDTO(
        next = next,
        previous = previous
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CursorPaginationLinksDTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("next")
    nullableCursorPaginationLinkDTOAdapter.toJson(writer, value_.next)
    writer.name("previous")
    nullableCursorPaginationLinkDTOAdapter.toJson(writer, value_.previous)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CursorPaginationLinksDTO").append(')')
  }
}
