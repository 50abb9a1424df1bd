/*
 * Maps a hashtag colour object with two required keys, background_color and text_color, to
 * SearchResultsRelatedCard.TsukurepoParty.HashtagColor and back. Each key's value is itself an
 * object, handed whole to the adapter Moshi returns for BackgroundColor or TextColor. This adapter
 * therefore only sequences the two keys and enforces that both are present and non-null. Unknown
 * keys are skipped, a repeated key keeps its last value, and the result is built only after the
 * closing brace.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResultsRelatedCard_TsukurepoParty_HashtagColorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchResultsRelatedCard.TsukurepoParty.HashtagColor>() {
  /**
   * Index 0 is background_color and index 1 is text_color, and the when branches depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("background_color",
      "text_color")

  private val backgroundColorAdapter:
      JsonAdapter<SearchResultsRelatedCard.TsukurepoParty.HashtagColor.BackgroundColor> =
      moshi.adapter<SearchResultsRelatedCard.TsukurepoParty.HashtagColor.BackgroundColor>(SearchResultsRelatedCard.TsukurepoParty.HashtagColor.BackgroundColor::class.java,
      emptySet(), "backgroundColor")

  private val textColorAdapter:
      JsonAdapter<SearchResultsRelatedCard.TsukurepoParty.HashtagColor.TextColor> =
      moshi.adapter<SearchResultsRelatedCard.TsukurepoParty.HashtagColor.TextColor>(SearchResultsRelatedCard.TsukurepoParty.HashtagColor.TextColor::class.java,
      emptySet(), "textColor")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter").append('(').append("SearchResultsRelatedCard.TsukurepoParty.HashtagColor").append(')')
  }

  override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.TsukurepoParty.HashtagColor {
    var backgroundColor: SearchResultsRelatedCard.TsukurepoParty.HashtagColor.BackgroundColor? =
        null
    var textColor: SearchResultsRelatedCard.TsukurepoParty.HashtagColor.TextColor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for either key throws immediately, so a null colour never reaches the
      // constructor.
      when (reader.selectName(this.options)) {
        0 -> backgroundColor = backgroundColorAdapter.fromJson(reader) ?:
            throw `JsonUtil`.unexpectedNull("backgroundColor", "background_color", reader)
        1 -> textColor = textColorAdapter.fromJson(reader) ?: throw
            `JsonUtil`.unexpectedNull("textColor", "text_color", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On no match (-1), the pending name and its whole value are both skipped so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // background_color is checked first, so if both keys are absent the error names
    // backgroundColor.
    return SearchResultsRelatedCard.TsukurepoParty.HashtagColor(
        backgroundColor = backgroundColor ?:
            throw `JsonUtil`.missingProperty("backgroundColor", "background_color", reader),
        textColor = textColor ?: throw `JsonUtil`.missingProperty("textColor", "text_color", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value: SearchResultsRelatedCard.TsukurepoParty.HashtagColor?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is fixed: background_color, then text_color.
    writer.beginObject()
    writer.name("background_color")
    backgroundColorAdapter.toJson(writer, value.backgroundColor)
    writer.name("text_color")
    textColorAdapter.toJson(writer, value.textColor)
    writer.endObject()
  }
}
