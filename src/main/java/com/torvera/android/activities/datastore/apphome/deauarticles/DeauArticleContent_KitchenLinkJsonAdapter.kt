/*
 * Maps a KitchenLink to and from a JSON object with four required keys: type, name and description
 * as strings, and user as a nested object handled by the adapter Moshi supplies for User. fromJson
 * reads the keys in any order into locals and builds the KitchenLink after the object closes.
 * toJson writes the four keys in the order listed in options.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.torvera.android.activities.datastore.apphome.deauarticles.DeauArticleContent.KitchenLink
import com.torvera.android.activities.datastore.apphome.deauarticles.DeauArticleContent.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauArticleContent_KitchenLinkJsonAdapter(moshi: Moshi): JsonAdapter<KitchenLink>() {
  /**
   * selectName returns an entry's position in this list, and the when branches in fromJson rely on
   * that position, so the list and the branches must change together.
   */
  private val options = JsonReader.Options.of(
      "type",
      "name",
      "description",
      "user")


  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")

  private val userAdapter = moshi.adapter<User>(User::class.java, emptySet(), "user")

  override fun toString(): String {
    return "GeneratedJsonAdapter(DeauArticleContent.KitchenLink)"
  }

  override fun fromJson(reader: JsonReader): KitchenLink {
    reader.beginObject()
    var type: String? = null
    var name: String? = null
    var description: String? = null
    var user: User? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> type = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "type", reader)
        1 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        2 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        // userAdapter consumes the whole nested user object before the loop checks for the next
        // key. A JSON null for user throws unexpectedNull.
        3 -> user = userAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("user", "user", reader)
      }
    }
    reader.endObject()
    return KitchenLink(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: KitchenLink?) {
    // Only non-null values can be written; callers that may pass null must wrap this adapter with
    // nullSafe(), as the message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("user")
    userAdapter.toJson(writer, value.user)
    writer.endObject()
  }
}
