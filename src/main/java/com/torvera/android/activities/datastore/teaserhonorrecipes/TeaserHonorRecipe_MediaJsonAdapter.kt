/*
 * Reads and writes TeaserHonorRecipe.Media JSON. It requires a non-null "thumbnail" string and
 * ignores every other key.
 */
package com.torvera.android.activities.datastore.teaserhonorrecipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class TeaserHonorRecipe_MediaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeaserHonorRecipe.Media>() {
  private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "thumbnail")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter").append('(').append("TeaserHonorRecipe.Media").append(')') }

  override fun fromJson(reader: JsonReader): TeaserHonorRecipe.Media {
    var thumbnail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for thumbnail throws at once, with the reader's path in the
        // message, instead of storing null.
        0 -> thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail",
            "thumbnail", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes a nested object or array, so unknown structured values are
          // passed over whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, thumbnail is still null and missingProperty throws. A repeated
    // key keeps its last value.
    return TeaserHonorRecipe.Media(
        thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader)
    )
  }

  override fun toJson(writer: JsonWriter, media: TeaserHonorRecipe.Media?) {
    // A null media cannot be written. Wrap the adapter in nullSafe to allow null.
    if (media == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("thumbnail")
    // The thumbnail is always written, because the property is non-null.
    stringAdapter.toJson(writer, media.thumbnail)
    writer.endObject()
  }
}
