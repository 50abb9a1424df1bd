/*
 * Reads and writes TopCategory JSON objects. Each property goes to an adapter taken from Moshi
 * once, at construction: a primitive long for id, a String for title, and the nested Media and
 * Stats adapters. fromJson gathers values into nullable locals, so keys may come in any order, and
 * then builds the object. It throws when a required field is missing or null. toJson writes all
 * four keys in a fixed order.
 */
package com.torvera.android.activities.datastore.topcategories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TopCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopCategory>() {
  /**
   * selectName returns the position in this list, so branches 0 to 3 below must keep the same
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "media", "stats")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableMediaAdapter: JsonAdapter<TopCategory.Media?> =
      moshi.adapter(TopCategory.Media::class.java, emptySet(), "media")

  private val statsAdapter: JsonAdapter<TopCategory.Stats> = moshi.adapter(TopCategory.Stats::class.java,
      emptySet(), "stats")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TopCategory").append(')')
  }

  public override fun fromJson(reader: JsonReader): TopCategory {
    var id: Long? = null
    var title: String? = null
    var media: TopCategory.Media? = null
    var stats: TopCategory.Stats? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id or title throws unexpectedNull, while a missing key is caught later
        // by missingProperty.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // Media has no null check, so an explicit null and a missing key both leave media null,
        // and the two cases cannot be told apart after decoding.
        2 -> media = nullableMediaAdapter.fromJson(reader)
        3 -> stats = statsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stats", "stats",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":1,"title":"x","stats":{"honor_recipe_count":3}} decodes with media null, but
    // leaving out stats throws missingProperty.
    return TopCategory(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        media = media,
        stats = stats ?: throw Util.missingProperty("stats", "stats", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TopCategory?) {
    // A null value is rejected, so callers that need null output must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    // The media key is written even when media is null, and how that null is written is left to
    // the nested adapter and the writer's settings.
    writer.name("media")
    nullableMediaAdapter.toJson(writer, value_.media)
    writer.name("stats")
    statsAdapter.toJson(writer, value_.stats)
    writer.endObject()
  }
}
