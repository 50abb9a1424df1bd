/*
 * Reads and writes CursorPaginationExtraDTO as a JSON object through Moshi. fromJson collects each
 * known key into a local variable, accepts any key order and skips unknown keys. It checks the
 * required values only after endObject. toJson names all five keys in a fixed order, and whether a
 * null cursor appears depends on the writer's serializeNulls setting. Each child adapter is looked
 * up once, when the adapter is built.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CursorPaginationExtraDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<CursorPaginationExtraDTO>() {
  /**
   * The index selectName returns is the position in this list, so reordering names means
   * renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("before", "after", "next_cursor",
      "limit", "links")

  /**
   * One nullable String adapter serves all three cursor keys; "before" is only the field name
   * passed to Moshi.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "before")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "limit")

  private val cursorPaginationLinksDTOAdapter: JsonAdapter<CursorPaginationLinksDTO> =
      moshi.adapter(CursorPaginationLinksDTO::class.java, emptySet(), "links")

  public override fun fromJson(reader: JsonReader): CursorPaginationExtraDTO {
    var before: String? = null
    var after: String? = null
    var nextCursor: String? = null
    // limit is held as Int? so that null can mean "never seen", which lets the constructor call
    // tell a missing key apart from a real number.
    var limit: Int? = null
    var links: CursorPaginationLinksDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> before = nullableStringAdapter.fromJson(reader)
        1 -> after = nullableStringAdapter.fromJson(reader)
        2 -> nextCursor = nullableStringAdapter.fromJson(reader)
        // A JSON null for limit or links fails here at once, whereas a null cursor above is simply
        // stored.
        3 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit",
            "limit", reader)
        4 -> links = cursorPaginationLinksDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("links", "links", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CursorPaginationExtraDTO(
        before = before,
        after = after,
        nextCursor = nextCursor,
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
        links = links ?: throw Util.missingProperty("links", "links", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CursorPaginationExtraDTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("before")
    nullableStringAdapter.toJson(writer, value_.before)
    writer.name("after")
    nullableStringAdapter.toJson(writer, value_.after)
    writer.name("next_cursor")
    nullableStringAdapter.toJson(writer, value_.nextCursor)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.name("links")
    cursorPaginationLinksDTOAdapter.toJson(writer, value_.links)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CursorPaginationExtraDTO").append(')')
  }
}
