/*
 * Maps a JSON object with a single "href" key to CursorPaginationLinkDTO and back. fromJson leaves
 * the string-to-URI step to the URI adapter that the supplied Moshi provides. It skips any other
 * key and throws if href is null or absent. toJson writes an object with only href.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.net.URI
import com.squareup.moshi.internal.Util

public class CursorPaginationLinkDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<CursorPaginationLinkDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("href")

  /**
   * Moshi ships no built-in URI adapter, so the Moshi passed in needs one registered for this
   * lookup to succeed.
   */
  private val uRIAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "href")

  public override fun fromJson(reader: JsonReader): CursorPaginationLinkDTO {
    var href: URI? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> href = uRIAdapter.fromJson(reader) ?: throw Util.unexpectedNull("href",
            "href", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CursorPaginationLinkDTO(
        href = href ?: throw Util.missingProperty("href", "href", reader)
    )
  }

  /**
   * A null value is rejected, so a nullable field of this type needs a nullSafe wrapper around
   * this adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: CursorPaginationLinkDTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("href")
    uRIAdapter.toJson(writer, value_.href)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CursorPaginationLinkDTO").append(')')
  }
}
