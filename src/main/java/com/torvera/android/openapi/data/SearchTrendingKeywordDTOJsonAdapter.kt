/*
 * Converts SearchTrendingKeywordDTO to and from JSON objects, mapping the snake_case keys to
 * properties. fromJson stores each field in a nullable local as keys arrive, so key order does not
 * matter, and builds the DTO only after the object closes. toJson always writes all five keys in
 * one fixed order. The child adapters come from the Moshi instance at construction and are reused
 * on every call.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SearchTrendingKeywordDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchTrendingKeywordDTO>() {
  /**
   * The position of each key here is the index that the when branches in fromJson match on, so
   * reordering this list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "keyword", "rank",
      "last_rank", "image")

  private val typeAdapter: JsonAdapter<SearchTrendingKeywordDTO.SearchTrendingKeywordType> =
      moshi.adapter(SearchTrendingKeywordDTO.SearchTrendingKeywordType::class.java, emptySet(),
      "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "keyword")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rank")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null for last_rank gives null
   * instead of failing as the primitive int adapter does.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "lastRank")

  private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> = moshi.adapter(ImageDTO::class.java,
      emptySet(), "image")

  override fun fromJson(reader: JsonReader): SearchTrendingKeywordDTO {
    var type: SearchTrendingKeywordDTO.SearchTrendingKeywordType? = null
    var keyword: String? = null
    var rank: Int? = null
    var lastRank: Int? = null
    var image: ImageDTO? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for a required key fails here with unexpectedNull; a key that is
          // simply absent fails later, in the constructor call, with missingProperty.
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          keyword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyword", "keyword",
              reader)
        }
        2 -> {
          rank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank", reader)
        }
        3 -> {
          lastRank = nullableIntAdapter.fromJson(reader)
        }
        4 -> {
          image = nullableImageDTOAdapter.fromJson(reader)
        }
        -1 -> {
          // Any key not in options is dropped together with its whole value, so extra fields are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Only type, keyword and rank are required; lastRank and image stay null when their keys are
    // missing or null.
    return SearchTrendingKeywordDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        keyword = keyword ?: throw Util.missingProperty("keyword", "keyword", reader),
        rank = rank ?: throw Util.missingProperty("rank", "rank", reader),
        lastRank = lastRank,
        image = image
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchTrendingKeywordDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("keyword")
    stringAdapter.toJson(writer, value_.keyword)
    writer.name("rank")
    intAdapter.toJson(writer, value_.rank)
    writer.name("last_rank")
    // A null lastRank or image is passed on as a JSON null, and the writer's serializeNulls
    // setting decides whether that pair is emitted.
    nullableIntAdapter.toJson(writer, value_.lastRank)
    writer.name("image")
    nullableImageDTOAdapter.toJson(writer, value_.image)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(46) {    append("GeneratedJsonAdapter(")
            append("SearchTrendingKeywordDTO")
            append(')')
          }
}
