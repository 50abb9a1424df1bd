/*
 * Reads and writes DeliciousWayDTO as a JSON object. fromJson walks the keys once and stores each
 * recognised value in a local variable. It builds the DTO only after endObject. The three strings
 * share one String adapter and must be present and non-null. The image goes through an ImageDTO
 * adapter and stays null when the key is missing. toJson writes the keys in the order query,
 * delicious_way, recommended_query, image.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeliciousWayDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DeliciousWayDTO>() {
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(")
      append("DeliciousWayDTO")
      append(')')
  }

  /**
   * The order here fixes the indices that selectName returns: 0 query, 1 delicious_way, 2
   * recommended_query, 3 image. Reordering it means changing the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query", "delicious_way",
      "recommended_query", "image")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "query")

  private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> = moshi.adapter(ImageDTO::class.java,
      emptySet(), "image")

  public override fun fromJson(reader: JsonReader): DeliciousWayDTO {
    reader.beginObject()
    var query: String? = null
    var deliciousWay: String? = null
    var recommendedQuery: String? = null
    var image: ImageDTO? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          query = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("query", "query", reader)
        }
        1 -> {
          deliciousWay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "deliciousWay", "delicious_way", reader)
        }
        2 -> {
          recommendedQuery = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "recommendedQuery", "recommended_query", reader)
        }
        // There is no null check, so a JSON null for image is accepted. A repeated key, here or
        // above, just overwrites the earlier value.
        3 -> {
          image = nullableImageDTOAdapter.fromJson(reader)
        }
      }
    }
    // A missing required key is found only here, after the whole object has been consumed.
    reader.endObject()
    return DeliciousWayDTO(
      query = query ?: throw Util.missingProperty("query", "query", reader),
      deliciousWay = deliciousWay
          ?: throw Util.missingProperty("deliciousWay", "delicious_way", reader),
      recommendedQuery = recommendedQuery ?: throw Util.missingProperty(
          "recommendedQuery", "recommended_query", reader),
      image = image,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DeliciousWayDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("delicious_way")
    stringAdapter.toJson(writer, value_.deliciousWay)
    writer.name("recommended_query")
    stringAdapter.toJson(writer, value_.recommendedQuery)
    writer.name("image")
    nullableImageDTOAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}
