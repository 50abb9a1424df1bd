/*
 * Reads and writes FeedTasteMoodCarouselDTO as a JSON object with Moshi. Int, string and
 * keyword-list adapters are fetched from the given Moshi once, at construction. fromJson scans
 * keys in any order into nullable locals, skips unknown keys and constructs the DTO after
 * endObject. All six fields are required: a JSON null fails at once and an absent key fails at
 * construction. toJson writes the same six keys in a fixed order and refuses a null value.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeedTasteMoodCarouselDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeedTasteMoodCarouselDTO>() {
  /**
   * Indexes 0 to 5 here map one-to-one onto the when branches in fromJson, so the two must stay in
   * the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title", "subtitle",
      "button_title", "keywords")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * One string adapter serves type, title, subtitle and button_title, and none of those fields
   * accepts null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * The List type is parameterized so Moshi resolves an element adapter for
   * FeedTasteMoodKeywordDTO.
   */
  private val keywordsAdapter: JsonAdapter<List<FeedTasteMoodKeywordDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FeedTasteMoodKeywordDTO::class.java),
      emptySet(), "keywords")

  override fun fromJson(reader: JsonReader): FeedTasteMoodCarouselDTO {
    var id: Int? = null
    var type: String? = null
    var title: String? = null
    var subtitle: String? = null
    var buttonTitle: String? = null
    var keywords: List<FeedTasteMoodKeywordDTO>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not listed in options give -1 and are skipped together with their values.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        3 -> {
          // Unlike the seasonal carousel adapter, subtitle here goes through the non-null adapter,
          // so "subtitle": null throws.
          subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
              "subtitle", reader)
        }
        4 -> {
          buttonTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonTitle",
              "button_title", reader)
        }
        5 -> {
          keywords = keywordsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keywords",
              "keywords", reader)
        }
      }
    }
    reader.endObject()
    // Example: an object lacking "button_title" reaches this point with buttonTitle null and
    // throws missingProperty naming buttonTitle and button_title.
    return FeedTasteMoodCarouselDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        buttonTitle = buttonTitle ?: throw Util.missingProperty("buttonTitle", "button_title",
            reader),
        keywords = keywords ?: throw Util.missingProperty("keywords", "keywords", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeedTasteMoodCarouselDTO?) {
    // A null value is refused instead of being written as JSON null, so nullable callers must wrap
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("button_title")
    stringAdapter.toJson(writer, value_.buttonTitle)
    writer.name("keywords")
    keywordsAdapter.toJson(writer, value_.keywords)
    writer.endObject()
  }

  /**
   * The capacity of 46 is 21 prefix characters, plus 24 for the type name, plus 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FeedTasteMoodCarouselDTO").append(')') }
}
