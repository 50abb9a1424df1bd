/*
 * Reads and writes FeedCooksCarouselDTO as a JSON object with keys id, type, title and cooks,
 * using Int, String and List<FeedCookDTO> adapters taken from the given Moshi. fromJson collects
 * values in nullable locals and skips unknown keys. It builds the DTO only after endObject, so
 * every key must be present and non-null. toJson emits the four keys in that same order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class FeedCooksCarouselDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<FeedCooksCarouselDTO>() {
  /**
   * selectName returns a key's position in this list, which is the number each fromJson branch
   * matches, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title", "cooks")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Built from a parameterized List type, so each element is read and written by Moshi's adapter
   * for FeedCookDTO.
   */
  private val listOfFeedCookDTOAdapter: JsonAdapter<List<FeedCookDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FeedCookDTO::class.java),
      emptySet(), "cooks")

  public override fun fromJson(reader: JsonReader): FeedCooksCarouselDTO {
    var id: Int? = null
    var type: String? = null
    var title: String? = null
    var cooks: List<FeedCookDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present but null value throws unexpectedNull at once, while a repeated key simply
          // replaces the earlier value.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        3 -> {
          cooks = listOfFeedCookDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cooks",
              "cooks", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported in declaration order, so JSON holding only id and type fails on
    // title first.
    return FeedCooksCarouselDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        cooks = cooks ?: throw Util.missingProperty("cooks", "cooks", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FeedCooksCarouselDTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output key order is fixed, whatever order fromJson read the keys in.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("cooks")
    listOfFeedCookDTOAdapter.toJson(writer, value_.cooks)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("FeedCooksCarouselDTO").append(')') }
}
