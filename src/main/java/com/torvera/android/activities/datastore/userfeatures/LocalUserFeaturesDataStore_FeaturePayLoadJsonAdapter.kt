/*
 * Converts LocalUserFeaturesDataStore.FeaturePayLoad to and from a JSON object holding the feature
 * map under features and a long under timestamp. Both keys are required on read and may come in
 * any order, while unknown keys are skipped. Writing always emits features first, then timestamp.
 */
package com.torvera.android.activities.datastore.userfeatures

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LocalUserFeaturesDataStore_FeaturePayLoadJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocalUserFeaturesDataStore.FeaturePayLoad>() {
  private val options: JsonReader.Options = JsonReader.Options.of("features", "timestamp")

  private val mapOfStringFeatureAdapter: JsonAdapter<Map<String, Features.Feature>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Features.Feature::class.java), emptySet(), "featureMap")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "timestamp")

  override fun toString(): String = buildString(63) {
      // The capacity 63 matches the built string's length: 21 characters for the prefix, 41 for
      // the class name and 1 for the closing parenthesis.
      append("GeneratedJsonAdapter(").append("LocalUserFeaturesDataStore.FeaturePayLoad")
      append(')')
  }

  override fun fromJson(reader: JsonReader): LocalUserFeaturesDataStore.FeaturePayLoad {
    var featureMap: Map<String, Features.Feature>? = null
    var timestamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is features and 1 is timestamp, following options; a repeated key overwrites the
      // earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> {
          featureMap = mapOfStringFeatureAdapter.fromJson(reader) ?: throw
              unexpectedNull("featureMap", "features", reader)
        }
        1 -> {
          // A null timestamp cannot fill the non-null field, so the read fails rather than
          // defaulting to any value.
          timestamp = longAdapter.fromJson(reader) ?: throw unexpectedNull("timestamp", "timestamp",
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
    // Example: {"timestamp":5} throws missingProperty for featureMap, while
    // {"features":{},"timestamp":5} gives an empty map with timestamp 5.
    return LocalUserFeaturesDataStore.FeaturePayLoad(
      featureMap = featureMap ?: throw missingProperty("featureMap", "features", reader),
      timestamp = timestamp ?: throw missingProperty("timestamp", "timestamp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, load: LocalUserFeaturesDataStore.FeaturePayLoad?) {
    if (load == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("features")
    mapOfStringFeatureAdapter.toJson(writer, load.featureMap)
    writer.name("timestamp")
    longAdapter.toJson(writer, load.timestamp)
    writer.endObject()
  }
}
