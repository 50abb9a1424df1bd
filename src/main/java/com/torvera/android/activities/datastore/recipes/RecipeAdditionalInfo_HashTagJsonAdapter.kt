/*
 * Maps a HashTag to and from a JSON object with a numeric id and a string name. Both keys are
 * required and non-null. fromJson gathers them in any order, skips other keys, and builds the
 * HashTag only after the object closes.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipeAdditionalInfo_HashTagJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecipeAdditionalInfo.HashTag>() {
  /**
   * Index 0 is "id" and index 1 is "name". These must stay in the same order as the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  override fun fromJson(reader: JsonReader): RecipeAdditionalInfo.HashTag {
    var id: Long? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key keeps the last value. {"id":null} throws at once, before the rest of the
      // object is read.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id is checked first, so {"name":"x"} throws missingProperty for id, and {"id":2} throws for
    // name.
    return RecipeAdditionalInfo.HashTag(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RecipeAdditionalInfo.HashTag?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Always writes id and then name, whatever order was read.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RecipeAdditionalInfo.HashTag)"
}
