/*
 * Converts a keyword-ranking body between JSON and KeyWordRanking.Body. fromJson reads the
 * object's keys, sends "rankings" to a list adapter that reads each KeyWordRanking.Item and sends
 * "title" to the Title adapter, and builds the body only when both are present. toJson writes the
 * same two keys back in a fixed order through the same delegate adapters. The delegates are looked
 * up from Moshi once, at construction, and reused on every call.
 */
package com.torvera.android.activities.datasource.apphome

import com.torvera.android.activities.datasource.apphome.AppHomeContents.KeyWordRanking
import com.torvera.android.activities.datasource.apphome.AppHomeContents.Title
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR", "unused")
internal class AppHomeContents_KeyWordRanking_BodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<KeyWordRanking.Body>() {

  /**
   * selectName returns a position in this list, and the when branches in fromJson rely on it: 0 is
   * "rankings" and 1 is "title". Reordering these names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rankings", "title")

  private val listOfItemAdapter: JsonAdapter<List<KeyWordRanking.Item>> =
      moshi.adapter<List<KeyWordRanking.Item>>(
          newParameterizedType(List::class.java, KeyWordRanking.Item::class.java),
          emptySet(), "rankings")

  private val titleAdapter: JsonAdapter<Title> = moshi.adapter<Title>(Title::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): KeyWordRanking.Body {
    var rankings: List<KeyWordRanking.Item>? = null
    var title: Title? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier
      // one.
      when (reader.selectName(options)) {
        0 -> rankings = listOfItemAdapter.fromJson(reader) ?: throw unexpectedNull("rankings",
            "rankings", reader)
        // An explicit null fails at once and names both the property and the JSON key, rather than
        // being treated as an absent key.
        1 -> title = titleAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs after endObject, so a key that never appeared fails here. For example,
    // {"title": {...}} with no "rankings" throws for "rankings".
    return KeyWordRanking.Body(
        rankings = rankings ?: throw missingProperty("rankings", "rankings", reader),
        title = title ?: throw missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KeyWordRanking.Body?) {
    val value = value_
        ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("rankings")
    listOfItemAdapter.toJson(writer, value.rankings)
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  /**
   * The capacity of 57 is the exact length: 21 characters of prefix, 35 of type name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(57) {
    append("GeneratedJsonAdapter(").append("AppHomeContents.KeyWordRanking.Body").append(')')
  }
}
