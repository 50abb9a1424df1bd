/*
 * Converts Connection to and from a one-key JSON object. fromJson accepts only a non-null boolean
 * under following and skips every other key. It fails if that key never appears, and toJson writes
 * the same single key.
 */
package com.torvera.android.activities.datastore.connection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConnectionJsonAdapter(moshi: Moshi): JsonAdapter<Connection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("following")
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "following")

  public override fun fromJson(reader: JsonReader): Connection {
    var following: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is following. A result of -1 means the key matched nothing in options and has not
      // been consumed, so skipName must run before skipValue.
      when (reader.selectName(options)) {
        0 -> {
          // following
          following = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("following", "following", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"other":1} leaves following null and throws here, while {"following":null} has
    // already thrown inside the loop.
    return Connection(
        following = following ?: throw Util.missingProperty("following", "following", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: Connection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("following")
    booleanAdapter.toJson(writer, value_.following)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("Connection").append(')') }
}
