/*
 * Reads and writes a single grid keyword, a keyword string paired with a Media object, as JSON.
 * fromJson fills the two values as their keys appear and skips any other key. It builds
 * KeywordGridList.Body.Keyword only when both values were given and non-null. toJson writes
 * "keyword" then "media" through the same String and Media adapters.
 */
package com.torvera.android.activities.datasource.apphome

import com.torvera.android.activities.datasource.apphome.AppHomeContents.KeywordGridList
import com.torvera.android.activities.datasource.apphome.AppHomeContents.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR", "unused")
internal class AppHomeContents_KeywordGridList_Body_KeywordJsonAdapter(moshi: Moshi) :
    JsonAdapter<KeywordGridList.Body.Keyword>() {

  /**
   * Index 0 is "keyword" and index 1 is "media"; the branches below use these numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("keyword", "media")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "keyword")

  private val mediaAdapter: JsonAdapter<Media> = moshi.adapter<Media>(Media::class.java, emptySet(),
      "media")

  override fun fromJson(reader: JsonReader): KeywordGridList.Body.Keyword {
    var keyword: String? = null
    var media: Media? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> keyword = stringAdapter.fromJson(reader) ?: throw unexpectedNull("keyword", "keyword",
            reader)
        // A null media value throws at once, naming "media". The nested object itself is parsed by
        // the Media adapter.
        1 -> media = mediaAdapter.fromJson(reader) ?: throw unexpectedNull("media", "media", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key never appeared, construction throws; {"keyword": "x"} alone fails for media.
    return KeywordGridList.Body.Keyword(
        keyword = keyword ?: throw missingProperty("keyword", "keyword", reader),
        media = media ?: throw missingProperty("media", "media", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KeywordGridList.Body.Keyword?) {
    val value = value_
        ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("keyword")
    stringAdapter.toJson(writer, value.keyword)
    writer.name("media")
    mediaAdapter.toJson(writer, value.media)
    writer.endObject()
  }

  /**
   * The capacity of 66 is 21 prefix characters, 44 for the type name and one parenthesis.
   */
  override fun toString(): String = buildString(66) {
    append("GeneratedJsonAdapter(").append("AppHomeContents.KeywordGridList.Body.Keyword").append(')')
  }
}
