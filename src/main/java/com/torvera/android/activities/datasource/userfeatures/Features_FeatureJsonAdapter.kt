/*
 * Converts Features.Feature to and from a JSON object whose keys name, patterns, selected and
 * enabled carry the properties name, patterns, selectedKey and isEnabled. fromJson collects values
 * in any order into nullable locals and skips unknown keys. Afterwards it checks that the three
 * required values arrived. toJson writes the keys in that fixed order, passing each value to the
 * adapter for its type.
 */
package com.torvera.android.activities.datasource.userfeatures

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

// ktlint-disable no-wildcard-imports
@Suppress("DEPRECATION")
class Features_FeatureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Features.Feature>() {
  /**
   * The indexes 0 to 3 that selectName returns follow this order, so any reordering here must be
   * matched in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "patterns", "selected",
      "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The values of the patterns map go through the adapter that Moshi finds for
   * Features.Feature.Pattern.
   */
  private val mapOfStringPatternAdapter: JsonAdapter<Map<String, Features.Feature.Pattern>> =
      moshi.adapter<Map<String, Features.Feature.Pattern>>(Types.newParameterizedType(MutableMap::class.java,
      String::class.java, Features.Feature.Pattern::class.java), emptySet(), "patterns")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "selectedKey")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isEnabled")

  override fun fromJson(reader: JsonReader): Features.Feature {
    var name: String? = null
    var patterns: Map<String, Features.Feature.Pattern>? = null
    var selectedKey: String? = null
    var isEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for name, patterns or enabled throws at once, and the error names
        // both the property and the JSON key.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> patterns = mapOfStringPatternAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patterns",
            "patterns", reader)
        // selected is the only field that may be null or absent.
        2 -> selectedKey = nullableStringAdapter.fromJson(reader)
        3 -> isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled",
            "enabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"name":"x","patterns":{},"enabled":false} this returns a Feature with no patterns and a
    // null selectedKey; if enabled is dropped instead, it throws a missing-property error.
    return Features.Feature(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        patterns = patterns ?: throw Util.missingProperty("patterns", "patterns", reader),
        selectedKey = selectedKey,
        isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "enabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Features.Feature?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("patterns")
    mapOfStringPatternAdapter.toJson(writer, value_.patterns)
    writer.name("selected")
    nullableStringAdapter.toJson(writer, value_.selectedKey)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("Features.Feature").append(')') }
}
