/*
 * Converts PopularSearchPreviewHeaderDTO to and from a JSON object with five required keys. It
 * hands the enum, the image and the three strings to adapters taken from the Moshi instance at
 * construction. fromJson gathers each known key into a local and skips unknown keys. A null value
 * is rejected as soon as it is read, but missing keys are reported only after the closing brace.
 * toJson writes all five keys in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PopularSearchPreviewHeaderDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PopularSearchPreviewHeaderDTO>() {
  /**
   * Positions in this list are the indices that selectName returns, so the when branches in
   * fromJson must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "image", "title", "subtitle",
      "call_to_action")

  private val typeAdapter: JsonAdapter<PopularSearchPreviewHeaderDTO.PopularSearchPreviewHeaderType>
      = moshi.adapter<PopularSearchPreviewHeaderDTO.PopularSearchPreviewHeaderType>(PopularSearchPreviewHeaderDTO.PopularSearchPreviewHeaderType::class.java,
      emptySet(), "type")

  private val imageDTOAdapter: JsonAdapter<ImageDTO> = moshi.adapter<ImageDTO>(ImageDTO::class.java,
      emptySet(), "image")

  /**
   * One adapter serves title, subtitle and call_to_action alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  override fun fromJson(reader: JsonReader): PopularSearchPreviewHeaderDTO {
    var type: PopularSearchPreviewHeaderDTO.PopularSearchPreviewHeaderType? = null
    var image: ImageDTO? = null
    var title: String? = null
    var subtitle: String? = null
    var callToAction: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> image = imageDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        3 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
        4 -> callToAction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("callToAction", "call_to_action", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys fail here in declaration order, so an object lacking both type and title reports
    // type.
    return PopularSearchPreviewHeaderDTO(
        type ?: throw Util.missingProperty("type", "type", reader),
        image ?: throw Util.missingProperty("image", "image", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        callToAction ?: throw Util.missingProperty("callToAction", "call_to_action", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PopularSearchPreviewHeaderDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("image")
    imageDTOAdapter.toJson(writer, value_.image)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("call_to_action")
    stringAdapter.toJson(writer, value_.callToAction)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 51 is the exact length of the result: 21 characters of prefix, 29 of class name and
    // one closing parenthesis.
    return buildString(51) {
			append("GeneratedJsonAdapter(").append("PopularSearchPreviewHeaderDTO").append(')')
		}
  }
}
