/*
 * Reads and writes InboxItemDTO as a JSON object with one key per property. The constructor
 * fetches one delegate adapter per distinct property type from the given Moshi, and several fields
 * share the same adapter. fromJson collects values into nullable locals in whatever order the keys
 * arrive, then builds the DTO once the object closes. It fails if a required key is absent or
 * null. toJson writes the keys back in a fixed order, using the same names the reader matches.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class InboxItemDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InboxItemDTO>() {
  /**
   * Position in this list is the index selectName returns, and the when branches 0 to 17 in
   * fromJson rely on that exact order. Inserting a key mid-list without renumbering would route
   * values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "description",
      "action", "target_type", "created_at", "read_at", "image", "sender_remainder_count",
      "icons_remainder_count", "checked_at", "target", "notification_type", "senders", "recipe",
      "icons", "sender", "message")

  /**
   * The last argument of each lookup names a field, which Moshi puts in its error message if no
   * adapter can be found for the type.
   */
  private val typeAdapter: JsonAdapter<InboxItemDTO.InboxItemType> =
      moshi.adapter(InboxItemDTO.InboxItemType::class.java, emptySet(), "type")

  /**
   * Shared by id, sender_remainder_count and icons_remainder_count, even though it is looked up
   * under the name "id".
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * Serves all four optional strings: description, read_at, checked_at and message.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val actionAdapter: JsonAdapter<InboxItemDTO.Action> =
      moshi.adapter(InboxItemDTO.Action::class.java, emptySet(), "action")

  private val targetTypeAdapter: JsonAdapter<InboxItemDTO.TargetType> =
      moshi.adapter(InboxItemDTO.TargetType::class.java, emptySet(), "targetType")

  /**
   * Looked up for the same String type as nullableStringAdapter; the difference lies in fromJson,
   * which rejects null for created_at.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> =
      moshi.adapter(ImageDTO::class.java, emptySet(), "image")

  private val nullableInboxItemExtraDTOAdapter: JsonAdapter<InboxItemExtraDTO?> =
      moshi.adapter(InboxItemExtraDTO::class.java, emptySet(), "target")

  private val chimeNotificationTypeDTOAdapter: JsonAdapter<ChimeNotificationType> =
      moshi.adapter(ChimeNotificationType::class.java, emptySet(), "notificationType")

  private val listOfUserThumbnailDTOAdapter: JsonAdapter<List<UserThumbnailDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserThumbnailDTO::class.java),
      emptySet(), "senders")

  private val nullableRecipeDTOAdapter: JsonAdapter<RecipeDTO?> =
      moshi.adapter(RecipeDTO::class.java, emptySet(), "recipe")

  private val listOfEmojiIconDTOAdapter: JsonAdapter<List<EmojiIconDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EmojiIconDTO::class.java),
      emptySet(), "icons")

  private val nullableUserDTOAdapter: JsonAdapter<UserDTO?> =
      moshi.adapter(UserDTO::class.java, emptySet(), "sender")

  /**
   * The capacity 34 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 12 for
   * "InboxItemDTO" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("InboxItemDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): InboxItemDTO {
    // Every local starts null whatever the property's type, so a null in a required slot after the
    // loop means its key never appeared.
    var type: InboxItemDTO.InboxItemType? = null
    var id: Int? = null
    var description: String? = null
    var action: InboxItemDTO.Action? = null
    var targetType: InboxItemDTO.TargetType? = null
    var createdAt: String? = null
    var readAt: String? = null
    var image: ImageDTO? = null
    var senderRemainderCount: Int? = null
    var iconsRemainderCount: Int? = null
    var checkedAt: String? = null
    var target: InboxItemExtraDTO? = null
    var notificationType: ChimeNotificationType? = null
    var senders: List<UserThumbnailDTO>? = null
    var recipe: RecipeDTO? = null
    var icons: List<EmojiIconDTO>? = null
    var sender: UserDTO? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Known keys give their index in options. A repeated key overwrites the earlier value, so
      // {"id":1,"id":2} yields id 2.
      when (reader.selectName(options)) {
        // Required fields reject an explicit JSON null at once, with an exception naming both the
        // Kotlin property and the JSON key, such as "targetType" and "target_type".
        0 -> type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
            reader)
        1 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        // Optional fields accept null, so a JSON null and a missing key end up the same.
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> action = actionAdapter.fromJson(reader) ?: throw unexpectedNull("action", "action",
            reader)
        4 -> targetType = targetTypeAdapter.fromJson(reader) ?: throw
            unexpectedNull("targetType", "target_type", reader)
        5 -> createdAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("createdAt",
            "created_at", reader)
        6 -> readAt = nullableStringAdapter.fromJson(reader)
        7 -> image = nullableImageDTOAdapter.fromJson(reader)
        8 -> senderRemainderCount = intAdapter.fromJson(reader) ?: throw
            unexpectedNull("senderRemainderCount", "sender_remainder_count", reader)
        9 -> iconsRemainderCount = intAdapter.fromJson(reader) ?: throw
            unexpectedNull("iconsRemainderCount", "icons_remainder_count", reader)
        10 -> checkedAt = nullableStringAdapter.fromJson(reader)
        11 -> target = nullableInboxItemExtraDTOAdapter.fromJson(reader)
        12 -> notificationType = chimeNotificationTypeDTOAdapter.fromJson(reader) ?: throw
            unexpectedNull("notificationType", "notification_type", reader)
        13 -> senders = listOfUserThumbnailDTOAdapter.fromJson(reader) ?: throw
            unexpectedNull("senders", "senders", reader)
        14 -> recipe = nullableRecipeDTOAdapter.fromJson(reader)
        15 -> icons = listOfEmojiIconDTOAdapter.fromJson(reader) ?: throw unexpectedNull("icons",
            "icons", reader)
        16 -> sender = nullableUserDTOAdapter.fromJson(reader)
        17 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, including nested objects and arrays. Unknown keys are
          // therefore ignored, and they are also absent when the item is written back.
          reader.skipValue()
        }
      }
    }
    // Closes the object before the checks below, so the reader has already moved past this item
    // even when construction then throws.
    reader.endObject()
    // Arguments are checked in order, so when several required keys are missing the exception
    // names the first in this list. For example, an object lacking both id and icons reports id.
    return InboxItemDTO(
      type = type ?: throw missingProperty("type", "type", reader),
      id = id ?: throw missingProperty("id", "id", reader),
      description = description,
      action = action ?: throw missingProperty("action", "action", reader),
      targetType = targetType ?: throw missingProperty("targetType", "target_type", reader),
      createdAt = createdAt ?: throw missingProperty("createdAt", "created_at", reader),
      readAt = readAt,
      image = image,
      senderRemainderCount = senderRemainderCount ?: throw
          missingProperty("senderRemainderCount", "sender_remainder_count", reader),
      iconsRemainderCount = iconsRemainderCount ?: throw
          missingProperty("iconsRemainderCount", "icons_remainder_count", reader),
      checkedAt = checkedAt,
      target = target,
      notificationType = notificationType ?: throw
          missingProperty("notificationType", "notification_type", reader),
      senders = senders ?: throw missingProperty("senders", "senders", reader),
      recipe = recipe,
      icons = icons ?: throw missingProperty("icons", "icons", reader),
      sender = sender,
      message = message,
    )
  }

  /**
   * Writes all 18 keys in constructor order, so the output's key order does not follow the
   * input's.
   */
  override fun toJson(writer: JsonWriter, value_: InboxItemDTO?) {
    if (value_ == null) {
      // A top-level null is refused here; wrapping this adapter with nullSafe() makes null come
      // out as a JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("target_type")
    targetTypeAdapter.toJson(writer, value_.targetType)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("read_at")
    // Null optional values go to the writer as nulls, and whether their keys appear in the output
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.readAt)
    writer.name("image")
    nullableImageDTOAdapter.toJson(writer, value_.image)
    writer.name("sender_remainder_count")
    intAdapter.toJson(writer, value_.senderRemainderCount)
    writer.name("icons_remainder_count")
    intAdapter.toJson(writer, value_.iconsRemainderCount)
    writer.name("checked_at")
    nullableStringAdapter.toJson(writer, value_.checkedAt)
    writer.name("target")
    nullableInboxItemExtraDTOAdapter.toJson(writer, value_.target)
    writer.name("notification_type")
    chimeNotificationTypeDTOAdapter.toJson(writer, value_.notificationType)
    writer.name("senders")
    listOfUserThumbnailDTOAdapter.toJson(writer, value_.senders)
    writer.name("recipe")
    nullableRecipeDTOAdapter.toJson(writer, value_.recipe)
    writer.name("icons")
    listOfEmojiIconDTOAdapter.toJson(writer, value_.icons)
    writer.name("sender")
    nullableUserDTOAdapter.toJson(writer, value_.sender)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
