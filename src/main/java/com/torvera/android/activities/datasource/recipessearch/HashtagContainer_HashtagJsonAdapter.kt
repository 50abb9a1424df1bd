/*
 * Reads and writes HashtagContainer.Hashtag as a JSON object with id and name. fromJson accepts
 * the keys in any order, ignores other keys, and throws if either value is null or missing. toJson
 * writes id first, then name.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * {@link JsonAdapter} for {@link HashtagContainer.Hashtag}.
 *
 * @see HashtagContainer.Hashtag
 */
class HashtagContainer_HashtagJsonAdapter(moshi: Moshi) : JsonAdapter<HashtagContainer.Hashtag>() {

  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  /**
   * Requests the adapter for primitive long. While parsing, id is held as a nullable Long, so an
   * absent key can be told apart from a real 0.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): HashtagContainer.Hashtag {
    reader.beginObject()
    var id: Long? = null
    var name: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null id or name throws immediately, and a duplicate key keeps the last value seen.
        0 -> id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"id": 7}, the loop ends with name still null, so construction throws
    // missingProperty for name.
    return HashtagContainer.Hashtag(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: HashtagContainer.Hashtag?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.longAdapter.toJson(writer, value_.id)
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HashtagContainer.Hashtag)"
}
