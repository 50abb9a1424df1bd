/*
 * Converts one Features.Feature to and from a JSON object with keys name, patterns, selected and
 * enabled. Reading scans keys in any order, collecting each into a nullable local, then builds the
 * feature. It throws if name, patterns or enabled is missing or null, while selected alone may be
 * absent or null. Writing emits all four keys in a fixed order through the same sub-adapters.
 */
package com.torvera.android.activities.datastore.userfeatures

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class Features_FeatureJsonAdapter(moshi: Moshi) : JsonAdapter<Features.Feature>() {
  /**
   * The position of each name here is the number matched by the when branches in fromJson, so
   * reordering this list means renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "patterns", "selected",
      "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val mapOfStringPatternAdapter: JsonAdapter<Map<String, Features.Feature.Pattern>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Features.Feature.Pattern::class.java), emptySet(), "patterns")

  /**
   * Same String type as stringAdapter but typed nullable, so a JSON null for selected reads as
   * null instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "selectedKey")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, 
      emptySet(), "isEnabled")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("Features.Feature").append(')')
  }

  override fun fromJson(reader: JsonReader): Features.Feature {
    var name: String? = null
    var patterns: Map<String, Features.Feature.Pattern>? = null
    var selectedKey: String? = null
    var isEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        }
        1 -> {
          patterns = mapOfStringPatternAdapter.fromJson(reader) ?: throw unexpectedNull("patterns",
              "patterns", reader)
        }
        2 -> {
          // No null check here: an absent selected key and an explicit null both leave selectedKey
          // null.
          selectedKey = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          isEnabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isEnabled",
              "enabled", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"name":"a","patterns":{},"enabled":true} yields Feature("a", {}, null, true);
    // dropping enabled instead throws missingProperty for isEnabled.
    return Features.Feature(
      name = name ?: throw missingProperty("name", "name", reader),
      patterns = patterns ?: throw missingProperty("patterns", "patterns", reader),
      selectedKey = selectedKey,
      isEnabled = isEnabled ?: throw missingProperty("isEnabled", "enabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, feature: Features.Feature?) {
    if (feature == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, feature.name)
    writer.name("patterns")
    mapOfStringPatternAdapter.toJson(writer, feature.patterns)
    writer.name("selected")
    // A null selectedKey reaches the writer as a null value, which Moshi drops together with the
    // name unless the writer serializes nulls.
    nullableStringAdapter.toJson(writer, feature.selectedKey)
    writer.name("enabled")
    booleanAdapter.toJson(writer, feature.isEnabled)
    writer.endObject()
  }
}
