/*
 * Converts one card-carousel related card between JSON and SearchResultsRelatedCard.CardCarousel
 * using Moshi. Reading walks the object once, sends each known key by its options index into a
 * local and skips unknown keys. After endObject it enforces the four required fields and builds
 * the card. Several fields share an adapter: type and content_id use the string adapter, label and
 * android_html_label the nullable string one, and background and icon the nullable Int one.
 * Writing emits all nine keys in options order.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResultsRelatedCard_CardCarouselJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchResultsRelatedCard.CardCarousel>() {
  /**
   * The index order here must match the when branches in fromJson, and the JSON key card_carousel
   * feeds the body property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("position", "type", "content_id",
      "card_carousel", "label", "android_html_label", "background", "icon", "more")

  /**
   * Reads a JSON number as an Int, and a fraction or a value past the Int range, such as
   * 3000000000, makes the reader throw.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "position")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val bodyAdapter: JsonAdapter<SearchResultsRelatedCard.CardCarousel.Body> =
      moshi.adapter(SearchResultsRelatedCard.CardCarousel.Body::class.java, emptySet(), "body")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  /**
   * Typed Int?, so background and icon accept a JSON null and keep it as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "background")

  private val nullableMoreAdapter: JsonAdapter<SearchResultsRelatedCard.More?> =
      moshi.adapter(SearchResultsRelatedCard.More::class.java, emptySet(), "more")

  override fun toString(): String =
      "GeneratedJsonAdapter(${"SearchResultsRelatedCard.CardCarousel"})"

  override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.CardCarousel {
    var position: Int? = null
    var type: String? = null
    var contentId: String? = null
    var body: SearchResultsRelatedCard.CardCarousel.Body? = null
    var label: String? = null
    var androidHtmlLabel: String? = null
    var background: Int? = null
    var icon: Int? = null
    var more: SearchResultsRelatedCard.More? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null read for a required field throws unexpectedNull with the property and JSON names,
        // for example body and card_carousel.
        0 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
            "position", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
            "content_id", reader)
        3 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "card_carousel",
            reader)
        // The remaining five fields are optional, and if a key repeats, the later value replaces
        // the earlier one.
        4 -> label = nullableStringAdapter.fromJson(reader)
        5 -> androidHtmlLabel = nullableStringAdapter.fromJson(reader)
        6 -> background = nullableIntAdapter.fromJson(reader)
        7 -> icon = nullableIntAdapter.fromJson(reader)
        8 -> more = nullableMoreAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required fields are found only here, after the whole object is consumed. The
    // arguments are evaluated in the order written, so the first missing one in the order
    // position, type, contentId, body is the one reported.
    return SearchResultsRelatedCard.CardCarousel(
        position = position ?: throw Util.missingProperty("position", "position", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
        body = body ?: throw Util.missingProperty("body", "card_carousel", reader),
        label = label,
        androidHtmlLabel = androidHtmlLabel,
        background = background,
        icon = icon,
        more = more
    )
  }

  /**
   * Writes every key, optional ones included, and the writer's serializeNulls setting decides
   * whether a null optional's key appears. The output names match options, so fromJson can read
   * the output back.
   */
  override fun toJson(writer: JsonWriter, value: SearchResultsRelatedCard.CardCarousel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("position")
    intAdapter.toJson(writer, value.position)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("content_id")
    stringAdapter.toJson(writer, value.contentId)
    writer.name("card_carousel")
    bodyAdapter.toJson(writer, value.body)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("android_html_label")
    nullableStringAdapter.toJson(writer, value.androidHtmlLabel)
    writer.name("background")
    nullableIntAdapter.toJson(writer, value.background)
    writer.name("icon")
    nullableIntAdapter.toJson(writer, value.icon)
    writer.name("more")
    nullableMoreAdapter.toJson(writer, value.more)
    writer.endObject()
  }
}
