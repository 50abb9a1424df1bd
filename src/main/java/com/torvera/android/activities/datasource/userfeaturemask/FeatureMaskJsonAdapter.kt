/*
 * Reads and writes FeatureMask as a JSON object with selectedKey and isEnabled fields. fromJson
 * fills local variables in any key order and skips unknown keys. It then builds the mask, failing
 * if isEnabled is absent or null, while selectedKey may be missing or null. toJson writes both
 * fields through the same delegate adapters.
 */
package com.torvera.android.activities.datasource.userfeaturemask

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeatureMaskJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeatureMask>() {
  /**
   * The order of these names sets the indexes that selectName returns below, so 0 is selectedKey
   * and 1 is isEnabled.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("selectedKey",
      "isEnabled")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "selectedKey")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isEnabled")

  override fun fromJson(reader: JsonReader): FeatureMask {
    var selectedKey: String? = null
    var isEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> selectedKey = nullableStringAdapter.fromJson(reader)
        // A repeated key overwrites the earlier value; an explicit JSON null here throws instead
        // of leaving the flag unset.
        1 -> isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled",
            "isEnabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"selectedKey":"a"} reaches here with isEnabled still null and throws, while
    // {"isEnabled":true} gives a mask with a null key.
    return FeatureMask(
        selectedKey = selectedKey,
        isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeatureMask?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selectedKey")
    nullableStringAdapter.toJson(writer, value_.selectedKey)
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FeatureMask").append(')') }
}
