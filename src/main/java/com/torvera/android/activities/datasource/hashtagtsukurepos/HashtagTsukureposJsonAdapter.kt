/*
 * Reads and writes HashtagTsukurepos JSON with Moshi. The list of containers goes through an
 * adapter for a parameterized List type, and the token goes through a String adapter. fromJson
 * accepts both keys in any order, skips unknown keys and only then builds the object. toJson
 * writes tsukurepos before next_page_token.
 */
package com.torvera.android.activities.datasource.hashtagtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HashtagTsukureposJsonAdapter(moshi: Moshi) : JsonAdapter<HashtagTsukurepos>() {

  private val options: JsonReader.Options = JsonReader.Options.of("tsukurepos", "next_page_token")

  /**
   * Built from a parameterized List type, so each element is read through the
   * HashtagTsukurepoContainer adapter that Moshi supplies.
   */
  private val listOfHashtagTsukurepoContainerAdapter:
      JsonAdapter<List<HashtagTsukurepoContainer>> =
      moshi.adapter<List<HashtagTsukurepoContainer>>(Types.newParameterizedType(
      List::class.java, HashtagTsukurepoContainer::class.java), emptySet(), "tsukurepos")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "nextPageToken")

  override fun fromJson(reader: JsonReader): HashtagTsukurepos {
    var tsukurepos: List<HashtagTsukurepoContainer>? = null
    var nextPageToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> tsukurepos = listOfHashtagTsukurepoContainerAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("tsukurepos", "tsukurepos", reader)
        // The Kotlin property name and the JSON key differ here, and both are passed so that the
        // error can name each.
        1 -> nextPageToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("nextPageToken", "next_page_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come before skipValue, because selectName leaves an unmatched name
          // unconsumed.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HashtagTsukurepos(
        tsukurepos = tsukurepos ?: throw Util.missingProperty("tsukurepos", "tsukurepos", reader),
        nextPageToken = nextPageToken ?: throw Util.missingProperty("nextPageToken",
        "next_page_token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HashtagTsukurepos?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tsukurepos")
    listOfHashtagTsukurepoContainerAdapter.toJson(writer, value.tsukurepos)
    writer.name("next_page_token")
    stringAdapter.toJson(writer, value.nextPageToken)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HashtagTsukurepos)"
}
