/*
 * Converts JSON objects to and from DeletedRecipeCooksnapDTO for Moshi. fromJson walks the
 * object's keys in any order, stores each recognised value in a local, skips unknown keys and
 * checks the required fields only after the closing brace. toJson writes all six keys in
 * declaration order. Separate nullable and non-null String delegates let body and edited_at accept
 * null, while a null created_at is rejected.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeletedRecipeCooksnapDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeletedRecipeCooksnapDTO>() {
  /**
   * The when branches in fromJson use these positions, 0 for id through 5 for image.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "body", "created_at",
      "edited_at", "user", "image")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

  /**
   * This delegate serves body and edited_at, so a JSON null for either simply leaves the property
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "body")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "createdAt")

  private val userThumbnailDTOAdapter: JsonAdapter<UserThumbnailDTO> =
      moshi.adapter(UserThumbnailDTO::class.java, emptySet(), "user")

  private val imageDTOAdapter: JsonAdapter<ImageDTO> =
      moshi.adapter(ImageDTO::class.java, emptySet(), "image")

  override fun fromJson(reader: JsonReader): DeletedRecipeCooksnapDTO {
    var id: Int? = null
    var body: String? = null
    var createdAt: String? = null
    var editedAt: String? = null
    var user: UserThumbnailDTO? = null
    var image: ImageDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> body = nullableStringAdapter.fromJson(reader)
        // created_at has a non-null type, so a JSON null here throws unexpectedNull instead of
        // being stored.
        2 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        3 -> editedAt = nullableStringAdapter.fromJson(reader)
        4 -> user = userThumbnailDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("user", "user", reader)
        5 -> image = imageDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before the required fields are checked, so a missing key is
    // reported only after the whole object has been read.
    reader.endObject()
    // For example, {"id": 5, "created_at": "x", "user": {...}} with no image fails on image, while
    // body and editedAt would simply stay null.
    return DeletedRecipeCooksnapDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        body = body,
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        editedAt = editedAt,
        user = user ?: throw Util.missingProperty("user", "user", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeletedRecipeCooksnapDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("edited_at")
    nullableStringAdapter.toJson(writer, value_.editedAt)
    writer.name("user")
    userThumbnailDTOAdapter.toJson(writer, value_.user)
    writer.name("image")
    imageDTOAdapter.toJson(writer, value_.image)
    writer.endObject()
  }

  /**
   * The capacity 46 is the exact length: 21 for "GeneratedJsonAdapter(", 24 for the class name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("DeletedRecipeCooksnapDTO").append(')')
  }
}
