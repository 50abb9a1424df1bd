/*
 * Maps the JSON object {"name": "..."} to and from a User. fromJson loops over the object's keys,
 * keeps the string under "name", discards every other key, and builds User once the object ends.
 * toJson emits only "name", so unknown input keys are not preserved.
 */
package com.torvera.android.activities.datasource.albums

import com.torvera.android.activities.datasource.albums.PostedAlbum.Recipe.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PostedAlbum_Recipe_UserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<User>() {
  /**
   * Index 0 of this table is "name". Any unmatched key yields -1 from selectName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): User {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // {"name": null} throws here, which is separate from the missing-key error below. A
          // repeated "name" key overwrites the earlier value.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after the whole object is consumed. For example, {"id": 3} skips
    // "id" and then fails because "name" was never seen.
    return User(
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PostedAlbum.Recipe.User)"
}
