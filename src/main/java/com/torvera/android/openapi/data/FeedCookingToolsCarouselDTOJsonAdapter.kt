/*
 * Converts a feed cooking-tools carousel between its JSON object form and
 * FeedCookingToolsCarouselDTO using Moshi. The constructor gets one adapter per value type from
 * the supplied Moshi instance. fromJson matches each key against options, fills nullable locals,
 * and builds the DTO only after the object closes. toJson writes the six keys back in a fixed
 * order, turning camelCase properties into snake_case keys such as variations_title.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class FeedCookingToolsCarouselDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<FeedCookingToolsCarouselDTO>() {
  /**
   * Each key's position in this list is the number selectName returns, so the numbered branches in
   * fromJson must be renumbered if keys are reordered or added.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title",
      "variations_title", "cta_title", "tools")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * One String adapter serves all four string properties: type, title, variationsTitle and
   * ctaTitle.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val listOfFeedCookingToolDTOAdapter: JsonAdapter<List<FeedCookingToolDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FeedCookingToolDTO::class.java),
      emptySet(), "tools")

  public override fun fromJson(reader: JsonReader): FeedCookingToolsCarouselDTO {
    // Each local stays null until its key is read, so a null left after the loop means that key
    // was absent from the object.
    var id: Int? = null
    var type: String? = null
    var title: String? = null
    var variationsTitle: String? = null
    var ctaTitle: String? = null
    var tools: List<FeedCookingToolDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null under a present key fails here with unexpectedNull rather than later as a
          // missing property. If a key repeats, the later value overwrites the earlier one.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        3 -> {
          variationsTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "variationsTitle", "variations_title", reader)
        }
        4 -> {
          ctaTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaTitle",
              "cta_title", reader)
        }
        5 -> {
          tools = listOfFeedCookingToolDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "tools", "tools", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so unknown
          // keys of any shape are passed over and the loop goes on with the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is required, and absent ones are checked in this order. For example, an
    // object lacking both cta_title and tools fails on ctaTitle, with a missingProperty error
    // naming the property and its JSON key.
    return FeedCookingToolsCarouselDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        variationsTitle = variationsTitle ?: throw Util.missingProperty("variationsTitle",
            "variations_title", reader),
        ctaTitle = ctaTitle ?: throw Util.missingProperty("ctaTitle", "cta_title", reader),
        tools = tools ?: throw Util.missingProperty("tools", "tools", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FeedCookingToolsCarouselDTO?): Unit {
    // A null DTO is rejected outright, because null handling belongs to the nullSafe() wrapper and
    // not to this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("variations_title")
    stringAdapter.toJson(writer, value_.variationsTitle)
    writer.name("cta_title")
    stringAdapter.toJson(writer, value_.ctaTitle)
    writer.name("tools")
    listOfFeedCookingToolDTOAdapter.toJson(writer, value_.tools)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("FeedCookingToolsCarouselDTO").append(')') }
}
