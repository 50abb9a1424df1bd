/*
 * Reads and writes UserProfileDeletedRecipeCooksnapDTO as a JSON object of seven keys. Delegate
 * adapters are looked up once in the constructor and reused on every call. fromJson stores each
 * recognised key in a nullable local and skips unknown keys; only after the closing brace does it
 * check that the five required values arrived. toJson writes all seven keys back in options order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserProfileDeletedRecipeCooksnapDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserProfileDeletedRecipeCooksnapDTO>() {
  /**
   * A key's position in this list is what selectName returns: "type" is 0 and "image" is 6,
   * matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "body", "created_at", "edited_at", "user",
      "image")

  /**
   * Converts the type key through whatever adapter Moshi has for UserProfileCooksnapType; fromJson
   * rejects a null result.
   */
  private val userProfileCooksnapTypeEnumDTOAdapter: JsonAdapter<UserProfileCooksnapType> =
      moshi.adapter(UserProfileCooksnapType::class.java, emptySet(), "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "body")

  /**
   * Comes from the same String lookup as nullableStringAdapter; created_at goes through this one
   * and its branch rejects null, while body and edited_at keep null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  private val userThumbnailDTOAdapter: JsonAdapter<UserThumbnailDTO> =
      moshi.adapter(UserThumbnailDTO::class.java, emptySet(), "user")

  /**
   * Unlike the image in UserProfileDTO, this image is required, so a null or missing value fails
   * the read.
   */
  private val imageDTOAdapter: JsonAdapter<ImageDTO> = moshi.adapter(ImageDTO::class.java,
      emptySet(), "image")

  /**
   * A repeated key overwrites the earlier value; an explicit null on a required key fails at once
   * with unexpectedNull, whereas a missing one fails after the loop with missingProperty.
   */
  override fun fromJson(reader: JsonReader): UserProfileDeletedRecipeCooksnapDTO {
    var type: UserProfileCooksnapType? = null
    var id: Int? = null
    var body: String? = null
    var createdAt: String? = null
    var editedAt: String? = null
    var user: UserThumbnailDTO? = null
    var image: ImageDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = userProfileCooksnapTypeEnumDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> body = nullableStringAdapter.fromJson(reader)
        3 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        4 -> editedAt = nullableStringAdapter.fromJson(reader)
        5 -> user = userThumbnailDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
            "user", reader)
        6 -> image = imageDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in constructor order, so an object lacking both type and image reports type.
    return UserProfileDeletedRecipeCooksnapDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        body = body,
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        editedAt = editedAt,
        user = user ?: throw Util.missingProperty("user", "user", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader)
    )
  }

  /**
   * Non-null properties are written without checks; body and editedAt go through the nullable
   * adapter.
   */
  override fun toJson(writer: JsonWriter, value: UserProfileDeletedRecipeCooksnapDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    userProfileCooksnapTypeEnumDTOAdapter.toJson(writer, value.type)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value.body)
    writer.name("created_at")
    stringAdapter.toJson(writer, value.createdAt)
    writer.name("edited_at")
    nullableStringAdapter.toJson(writer, value.editedAt)
    writer.name("user")
    userThumbnailDTOAdapter.toJson(writer, value.user)
    writer.name("image")
    imageDTOAdapter.toJson(writer, value.image)
    writer.endObject()
  }

  /**
   * 57 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 35 for the class
   * name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("UserProfileDeletedRecipeCooksnapDTO").append(')') }
}
