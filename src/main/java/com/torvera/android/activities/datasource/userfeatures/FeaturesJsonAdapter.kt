/*
 * Converts Features to and from a JSON object that holds one features field. That field is a map
 * whose values are read and written by the Feature adapter that Moshi supplies. fromJson skips
 * unknown keys and requires features to be present and non-null, and toJson writes only that
 * field.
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
class FeaturesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Features>() {
  /**
   * Index 0 from selectName means the features key; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("features")

  /**
   * Built from a MutableMap parameterized type, so Moshi resolves its map adapter and uses the
   * Features.Feature adapter for each value.
   */
  private val mapOfStringFeatureAdapter: JsonAdapter<Map<String, Features.Feature>> =
      moshi.adapter<Map<String, Features.Feature>>(Types.newParameterizedType(MutableMap::class.java,
      String::class.java, Features.Feature::class.java), emptySet(), "featureMap")

  override fun fromJson(reader: JsonReader): Features {
    var featureMap: Map<String, Features.Feature>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> featureMap = mapOfStringFeatureAdapter.fromJson(reader) ?: throw Util.unexpectedNull("featureMap",
            "features", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object such as {} or {"other":1} leaves featureMap null, so this throws a
    // missing-property error.
    return Features(
        featureMap = featureMap ?: throw Util.missingProperty("featureMap", "features", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Features?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("features")
    mapOfStringFeatureAdapter.toJson(writer, value_.featureMap)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Features").append(')') }
}
