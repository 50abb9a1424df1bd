/*
 * Converts the body of a keyword grid list, a title plus a list of keywords, between JSON and
 * KeywordGridList.Body. fromJson matches "title" and "keyword_list" and gives the title to the
 * Title adapter. It gives the list to Moshi's List adapter, which reads each element with the
 * KeywordGridList.Body.Keyword adapter. Both values must be present and non-null before the body
 * is built, and toJson writes title and then keyword_list.
 */
package com.torvera.android.activities.datasource.apphome

import com.torvera.android.activities.datasource.apphome.AppHomeContents.KeywordGridList
import com.torvera.android.activities.datasource.apphome.AppHomeContents.Title
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR", "unused")
internal class AppHomeContents_KeywordGridList_BodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<KeywordGridList.Body>() {

  /**
   * Here "title" is index 0 and "keyword_list" is index 1. That is the reverse of the ranking body
   * adapter's list, so the branch numbers must follow this list, not that one.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "keyword_list")

  private val titleAdapter: JsonAdapter<Title> = moshi.adapter<Title>(Title::class.java, emptySet(),
      "title")

  private val listOfKeywordAdapter: JsonAdapter<List<KeywordGridList.Body.Keyword>> =
      moshi.adapter<List<KeywordGridList.Body.Keyword>>(
          newParameterizedType(List::class.java, KeywordGridList.Body.Keyword::class.java),
          emptySet(), "keywordList")

  override fun fromJson(reader: JsonReader): KeywordGridList.Body {
    var title: Title? = null
    var keywordList: List<KeywordGridList.Body.Keyword>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = titleAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        // An empty array is accepted and gives an empty keywordList; only null is rejected.
        1 -> keywordList = listOfKeywordAdapter.fromJson(reader) ?: throw unexpectedNull(
            "keywordList", "keyword_list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Evaluated after the closing brace: if title is absent it is reported first, even when
    // keyword_list is also absent.
    return KeywordGridList.Body(
        title = title ?: throw missingProperty("title", "title", reader),
        keywordList = keywordList ?: throw missingProperty("keywordList", "keyword_list", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KeywordGridList.Body?) {
    // A null body throws here; wrap the adapter with nullSafe() to write JSON null instead.
    val value = value_
        ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("keyword_list")
    listOfKeywordAdapter.toJson(writer, value.keywordList)
    writer.endObject()
  }

  /**
   * The capacity of 58 is 21 prefix characters, 36 for the type name and one parenthesis.
   */
  override fun toString(): String = buildString(58) {
    append("GeneratedJsonAdapter(").append("AppHomeContents.KeywordGridList.Body").append(')')
  }
}
