/*
 * Converts BookmarkTag to and from a JSON object with the keys id and name. fromJson gathers the
 * values into nullable locals in whatever order the keys arrive, and builds the tag only after the
 * object closes. toJson always writes id first, then name.
 */
package com.torvera.android.activities.datastore.bookmarktags

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookmarkTagJsonAdapter(moshi: Moshi): JsonAdapter<BookmarkTag>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun fromJson(reader: JsonReader): BookmarkTag {
    var id: Long? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options: 0 for id, 1 for name, or -1 for any other
      // key. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // name
          name = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("name", "name", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared are caught here; an explicit JSON null was already rejected inside
    // the loop.
    return BookmarkTag(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: BookmarkTag?) {
    // A null tag is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("BookmarkTag").append(')') }
}
