/*
 * Converts StepAttachmentDTO to and from JSON with Moshi. The constructor fetches one adapter for
 * each field. fromJson dispatches each key by its index in the options table, leaves image and
 * video nullable, and rejects an explicit null for type, id or media_type. After the object closes
 * it throws missingProperty for any of those three that never appeared. toJson writes all five
 * keys in options order, with null for an absent image or video. The Kotlin property mediaType is
 * tied to the JSON key media_type by name in options, in error messages and in toJson.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StepAttachmentDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StepAttachmentDTO>() {
  /**
   * The order fixes the indices 0 to 4 that the when in fromJson switches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "type",
    "id",
    "image",
    "media_type",
    "video",
  )
  private val typeAdapter: JsonAdapter<StepAttachmentDTO.StepAttachmentType> = moshi
    .adapter(StepAttachmentDTO.StepAttachmentType::class.java, emptySet(), "type")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
  private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> = moshi.adapter(ImageDTO::class.java, emptySet(), "image")
  /**
   * Asked for under the property name mediaType; the JSON key "media_type" comes only from options
   * and toJson.
   */
  private val mediaTypeAdapter: JsonAdapter<StepAttachmentDTO.StepMediaType> = moshi
    .adapter(StepAttachmentDTO.StepMediaType::class.java, emptySet(), "mediaType")
  private val nullableVideoDTOAdapter: JsonAdapter<VideoDTO?> = moshi.adapter(VideoDTO::class.java, emptySet(), "video")

  override fun fromJson(reader: JsonReader): StepAttachmentDTO {
    reader.beginObject()
    var type: StepAttachmentDTO.StepAttachmentType? = null
    var id: Int? = null
    var image: ImageDTO? = null
    var mediaType: StepAttachmentDTO.StepMediaType? = null
    var video: VideoDTO? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("type", "type", reader)

        1 -> id = intAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("id", "id", reader)

        2 -> image = nullableImageDTOAdapter.fromJson(reader)

        // Errors carry both names, mediaType for the property and media_type for the JSON key.
        3 -> mediaType = mediaTypeAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("mediaType", "media_type", reader)

        4 -> video = nullableVideoDTOAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Moves past the whole value of an unknown key, keeping the reader aligned on the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Nothing here links mediaType to whether image or video is set, so
    // {"type":"step_attachment","id":1,"media_type":"video"} builds with both null.
    return StepAttachmentDTO(
      type = type
        ?: throw Util.missingProperty("type", "type", reader),
      id = id ?: throw Util.missingProperty("id", "id", reader),
      image = image,
      mediaType = mediaType
        ?: throw Util.missingProperty("mediaType", "media_type", reader),
      video = video,
    )
  }

  /**
   * A null value fails before any output is written, so nullSafe() is needed for nullable values.
   */
  override fun toJson(writer: JsonWriter, value: StepAttachmentDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("image")
    nullableImageDTOAdapter.toJson(writer, value.image)
    // The key is written as "media_type", matching what fromJson reads.
    writer.name("media_type")
    mediaTypeAdapter.toJson(writer, value.mediaType)
    writer.name("video")
    nullableVideoDTOAdapter.toJson(writer, value.video)
    writer.endObject()
  }

  /**
   * The capacity 39 is 21 for the prefix, 17 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String =
    buildString(39) {
      append("GeneratedJsonAdapter(").append("StepAttachmentDTO").append(')')
    }
}
