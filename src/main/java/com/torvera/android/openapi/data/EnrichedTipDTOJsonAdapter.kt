/*
 * Converts EnrichedTipDTO to and from a six-key JSON object, routing each key to an adapter built
 * once from the Moshi instance. fromJson gathers values into nullable locals in whatever order the
 * keys arrive, and it checks the required ones only after endObject. A missing id, user or images
 * therefore fails at construction, while title, main_description and cover_image may be absent or
 * null. toJson names all six keys in declaration order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class EnrichedTipDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EnrichedTipDTO>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "title", "user", "main_description", "cover_image", "images")

  /**
   * Uses the primitive int class, so a value such as 1.5 or 3000000000 cannot be read as an Int
   * and fails here.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * Shared by title and main_description; for these keys a JSON null and an absent key both leave
   * the field null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val userThumbnailDTOAdapter: JsonAdapter<UserThumbnailDTO> =
      moshi.adapter(UserThumbnailDTO::class.java, emptySet(), "user")

  private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> = moshi.adapter(ImageDTO::class.java,
      emptySet(), "coverImage")

  private val listOfImageDTOAdapter: JsonAdapter<List<ImageDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImageDTO::class.java), emptySet(),
      "images")

  override fun fromJson(reader: JsonReader): EnrichedTipDTO {
    var id: Int? = null
    var title: String? = null
    var user: UserThumbnailDTO? = null
    var mainDescription: String? = null
    // This local is named cover here but is passed as coverImage below; it reads the cover_image
    // key.
    var cover: ImageDTO? = null
    var images: List<ImageDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null id is reported with its name here, before the rest of the object has
        // been read.
        0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> user = userThumbnailDTOAdapter.fromJson(reader) ?: throw unexpectedNull("user", "user",
            reader)
        3 -> mainDescription = nullableStringAdapter.fromJson(reader)
        4 -> cover = nullableImageDTOAdapter.fromJson(reader)
        5 -> images = listOfImageDTOAdapter.fromJson(reader) ?: throw unexpectedNull("images",
            "images", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EnrichedTipDTO(
        id = id ?: throw missingProperty("id", "id", reader),
        title = title,
        user = user ?: throw missingProperty("user", "user", reader),
        mainDescription = mainDescription,
        coverImage = cover,
        images = images ?: throw missingProperty("images", "images", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EnrichedTipDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    // Nullable fields are handed to the adapter even when they are null. Whether the name and the
    // null reach the output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("user")
    userThumbnailDTOAdapter.toJson(writer, value_.user)
    writer.name("main_description")
    nullableStringAdapter.toJson(writer, value_.mainDescription)
    writer.name("cover_image")
    nullableImageDTOAdapter.toJson(writer, value_.coverImage)
    writer.name("images")
    listOfImageDTOAdapter.toJson(writer, value_.images)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("EnrichedTipDTO").append(')') }
}
