/*
 * Reads and writes SeasonCategory as a JSON object with the keys "id", "title", "message" and
 * "media". fromJson scans the object once, storing matched fields in nullable locals and skipping
 * unknown keys, then checks the required fields after endObject; toJson writes all four keys in
 * that fixed order through child adapters from Moshi.
 */
package com.torvera.android.activities.datasource.seasoncategories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier")
public class SeasonCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<SeasonCategory>() {
  /**
   * Positions here are the branch numbers that selectName returns: id 0, title 1, message 2, media
   * 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "message", "media")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * One String adapter serves both title and message.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableMediaAdapter: JsonAdapter<SeasonCategory.Media?> =
      moshi.adapter(SeasonCategory.Media::class.java, emptySet(), "media")

  public override fun fromJson(reader: JsonReader): SeasonCategory {
    var id: Long? = null
    var title: String? = null
    var message: String? = null
    var media: SeasonCategory.Media? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for id, title or message throws at that value, and a repeated key keeps
        // its last value.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        // media may be null or absent; both cases leave it null.
        3 -> media = nullableMediaAdapter.fromJson(reader)
        -1 -> {
// Unknown name, skip it.
reader.skipName()
reader.skipValue()
}
      }
    }
    reader.endObject()
    // Required fields are checked only here, so an object holding only "title" fails on id as a
    // missing property.
    return SeasonCategory(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        media = media
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SeasonCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("media")
    nullableMediaAdapter.toJson(writer, value_.media)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SeasonCategory").append(')') }
}
