/*
 * Converts a hashtag's `id` and `name` pair between JSON and `Hashtag`, using Moshi. Both keys are
 * required. `fromJson` skips unknown keys, rejects explicit nulls as soon as it reads them, and
 * reports a missing key only after the whole object has been read. `toJson` writes `id` then
 * `name`.
 */
package com.torvera.android.activities.datastore.hashtagdetailstsukurepos

import com.torvera.android.activities.datastore.hashtagdetailstsukurepos.HashtagDetailsTsukurepos.Hashtag
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HashtagDetailsTsukurepos_HashtagJsonAdapter(moshi: Moshi) : JsonAdapter<Hashtag>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "id")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

  public override fun fromJson(reader: JsonReader): Hashtag {
    reader.beginObject()
    var id: Long? = null
    var name: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both checks use `throw` inside an elvis expression, so a present key can never leave the
        // local variable null.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, `{"id":5}` reads without error and then fails here because `name` is still
    // null.
    return Hashtag(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Hashtag?) {
    // This adapter only writes non-null values; serializing a nullable `Hashtag` requires
    // `nullSafe()`.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(HashtagDetailsTsukurepos.Hashtag)"
}
