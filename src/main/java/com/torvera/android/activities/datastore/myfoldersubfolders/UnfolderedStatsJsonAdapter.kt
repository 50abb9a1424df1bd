/*
 * Converts UnfolderedStats to and from a JSON object with the keys untagged_bookmark_count and
 * latest_untagged_bookmark_media. fromJson matches each key against options by index. It passes
 * the values to an Int adapter and a nullable Media adapter, which are fetched from the Moshi
 * instance at construction, and it skips any other key. toJson writes both keys in a fixed order.
 */
package com.torvera.android.activities.datastore.myfoldersubfolders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UnfolderedStatsJsonAdapter(moshi: Moshi) : JsonAdapter<UnfolderedStats>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("untagged_bookmark_count",
      "latest_untagged_bookmark_media")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(),
      "unfolderedMyfolderRecipeCount")

  private val nullableMediaAdapter: JsonAdapter<UnfolderedStats.Media?> =
      moshi.adapter(UnfolderedStats.Media::class.java, setOf(), "latestUnfolderedMedia")

  /**
   * The capacity 37 equals the length of "GeneratedJsonAdapter(UnfolderedStats)": 20 + 2 + 15.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter").append('(').append("UnfolderedStats").append(')') }

  /**
   * The count is required: a JSON null throws unexpectedNull at once, and a missing key throws
   * missingProperty after endObject. A null or absent media gives null, so
   * {"untagged_bookmark_count":4} yields UnfolderedStats(4, null).
   */
  public override fun fromJson(reader: JsonReader): UnfolderedStats {
    var unfolderedMyfolderRecipeCount: Int? = null
    var latestUnfolderedMedia: UnfolderedStats.Media? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for the count, 1 for the media and -1 for anything else; if a key
      // repeats, the last value wins.
      when (reader.selectName(options)) {
        0 -> unfolderedMyfolderRecipeCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("unfolderedMyfolderRecipeCount", "untagged_bookmark_count",
              reader)
        1 -> latestUnfolderedMedia = nullableMediaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnfolderedStats(
        unfolderedMyfolderRecipeCount = unfolderedMyfolderRecipeCount ?:
            throw Util.missingProperty("unfolderedMyfolderRecipeCount", "untagged_bookmark_count", reader),
        latestUnfolderedMedia = latestUnfolderedMedia
    )
  }

  /**
   * Both keys are written even when the media is null.
   */
  public override fun toJson(writer: JsonWriter, value_: UnfolderedStats?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("untagged_bookmark_count")
    intAdapter.toJson(writer, value_.unfolderedMyfolderRecipeCount)
    writer.name("latest_untagged_bookmark_media")
    nullableMediaAdapter.toJson(writer, value_.latestUnfolderedMedia)
    writer.endObject()
  }
}
