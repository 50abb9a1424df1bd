/*
 * Reads and writes Features as a JSON object with a single required features key. The map value is
 * handed to a Moshi adapter for Map<String, Features.Feature>, which does the per-entry work in
 * both directions.
 */
package com.torvera.android.activities.datastore.userfeatures

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FeaturesJsonAdapter(moshi: Moshi) : JsonAdapter<Features>() {
  private val options: JsonReader.Options = JsonReader.Options.of("features")

  private val mapOfStringFeatureAdapter: JsonAdapter<Map<String, Features.Feature>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Features.Feature::class.java), emptySet(), "featureMap")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Features").append(')')
  }

  override fun fromJson(reader: JsonReader): Features {
    var featureMap: Map<String, Features.Feature>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of the matched name in options, so 0 is features; -1 means
      // an unlisted key, whose name and value are skipped so extra fields do not fail the parse.
      when (reader.selectName(options)) {
        // A repeated features key overwrites the earlier value, so the last one wins.
        0 -> {
          featureMap = mapOfStringFeatureAdapter.fromJson(reader) ?: throw unexpectedNull("featureMap",
              "features", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching the end without a features key throws missingProperty here; an explicit null has
    // already thrown unexpectedNull above.
    return Features(
      featureMap = featureMap ?: throw missingProperty("featureMap", "features", reader)
    )
  }

  override fun toJson(writer: JsonWriter, features: Features?) {
    if (features == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("features")
    mapOfStringFeatureAdapter.toJson(writer, features.featureMap)
    writer.endObject()
  }
}
