/*
 * Converts Features.Feature.Pattern to and from a JSON object whose only field is a required
 * string name.
 */
package com.torvera.android.activities.datastore.userfeatures

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class Features_Feature_PatternJsonAdapter(moshi: Moshi) :
    JsonAdapter<Features.Feature.Pattern>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("Features.Feature.Pattern").append(')')
  }

  override fun fromJson(reader: JsonReader): Features.Feature.Pattern {
    var name: String? = null
    // Input must be an object; beginObject fails on any other token, such as a bare string or an
    // array.
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is name from options; any other key gets -1 and is skipped along with its value,
      // so extra fields are ignored.
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing name throws missingProperty; for example {"label":"x"} has its only key skipped
    // and then fails here.
    return Features.Feature.Pattern(
      name = name ?: throw missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, pattern: Features.Feature.Pattern?) {
    if (pattern == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, pattern.name)
    writer.endObject()
  }
}
