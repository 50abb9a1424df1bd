/*
 * Reads and writes OffsetPaginationExtraDTO, a JSON object with a required integer total_count and
 * a required links object. The links object is handed to the OffsetPaginationLinksDTO adapter.
 * Fields are gathered in nullable locals in any order, and unknown keys are skipped. Each required
 * field is checked twice: once for an explicit null while reading and once for absence after the
 * object closes.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OffsetPaginationExtraDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OffsetPaginationExtraDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total_count", "links")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalCount")

  private val offsetPaginationLinksDTOAdapter: JsonAdapter<OffsetPaginationLinksDTO> =
      moshi.adapter(OffsetPaginationLinksDTO::class.java, emptySet(), "links")

  override fun fromJson(reader: JsonReader): OffsetPaginationExtraDTO {
    // Int? lets an absent total_count be detected; a plain Int would silently default to 0.
    var totalCount: Int? = null
    var links: OffsetPaginationLinksDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
            "total_count", reader)
        1 -> links = offsetPaginationLinksDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("links", "links", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OffsetPaginationExtraDTO(
        totalCount = totalCount ?: throw Util.missingProperty("totalCount", "total_count", reader),
        links = links ?: throw Util.missingProperty("links", "links", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OffsetPaginationExtraDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_count")
    // totalCount is written as a JSON number, and links is written in full by its own adapter as a
    // nested object.
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("links")
    offsetPaginationLinksDTOAdapter.toJson(writer, value_.links)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("OffsetPaginationExtraDTO").append(')') }
}
