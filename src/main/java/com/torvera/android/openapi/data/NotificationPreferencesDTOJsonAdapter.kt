/*
 * Converts NotificationPreferencesDTO to and from a JSON object with the keys push_categories and
 * email_categories. One list adapter is fetched from Moshi at construction and handles both keys.
 * Reading collects each field into a nullable local and skips keys it does not know. It builds the
 * object only after the closing brace, so the keys may come in any order. Writing emits both keys
 * in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class NotificationPreferencesDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NotificationPreferencesDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("push_categories",
      "email_categories")

  /**
   * Both fields share this adapter because their element type is the same.
   */
  private val listOfNotificationPreferenceCategoryDTOAdapter:
      JsonAdapter<List<NotificationPreferenceCategoryDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      NotificationPreferenceCategoryDTO::class.java), emptySet(), "pushCategories")

  override fun fromJson(reader: JsonReader): NotificationPreferencesDTO {
    var pushCategories: List<NotificationPreferenceCategoryDTO>? = null
    var emailCategories: List<NotificationPreferenceCategoryDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for any other name; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> pushCategories =
            listOfNotificationPreferenceCategoryDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pushCategories", "push_categories", reader)
        1 -> emailCategories =
            listOfNotificationPreferenceCategoryDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("emailCategories", "email_categories", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, which is reported here as a missing
    // property rather than as an explicit JSON null.
    return NotificationPreferencesDTO(
        pushCategories = pushCategories ?: throw Util.missingProperty("pushCategories",
            "push_categories", reader),
        emailCategories = emailCategories ?: throw Util.missingProperty("emailCategories",
            "email_categories", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationPreferencesDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("push_categories")
    listOfNotificationPreferenceCategoryDTOAdapter.toJson(writer, value_.pushCategories)
    writer.name("email_categories")
    listOfNotificationPreferenceCategoryDTOAdapter.toJson(writer, value_.emailCategories)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("NotificationPreferencesDTO").append(')') }
}
