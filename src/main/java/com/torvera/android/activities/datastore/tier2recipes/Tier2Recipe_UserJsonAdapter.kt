/*
 * Reads and writes a Tier2Recipe.User as a JSON object with a numeric id and a string name, and
 * both are required. fromJson fills locals as keys arrive in any order, skips unknown keys, and
 * builds the User only after the object closes. toJson writes id and then name under the same JSON
 * names.
 */
package com.torvera.android.activities.datastore.tier2recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Tier2Recipe_UserJsonAdapter(moshi: Moshi) : JsonAdapter<Tier2Recipe.User>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  public override fun toString(): String = "GeneratedJsonAdapter(Tier2Recipe.User)"

  public override fun fromJson(reader: JsonReader): Tier2Recipe.User {
    var id: Long? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id throws unexpectedNull here instead of reaching missingProperty.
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
    // When both keys are absent, the error reports id, which is checked first. A repeated key
    // keeps its last value.
    return Tier2Recipe.User(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Tier2Recipe.User?) {
    // Null is refused. Wrap the adapter in nullSafe() to write a JSON null.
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
}
