/*
 * Reads and writes a Feedback as one JSON object with eight keys, using adapters obtained from
 * Moshi once in the constructor. fromJson gathers values into nullable locals in whatever order
 * the keys arrive. It builds the Feedback only after endObject, so required fields are checked
 * together at the end. Seven fields fail on null or absence, while reply may be null or missing.
 * toJson writes the keys in a fixed order.
 */
package com.torvera.android.activities.datastore.userssentfeedbacks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime
import com.squareup.moshi.internal.Util

class FeedbackJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Feedback>() {
  /**
   * The order of these names fixes the indices selectName returns, from 0 for id to 7 for reply.
   * These indices match the when branches below, so reordering one side without the other binds
   * values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "created", "url", "body",
      "user", "recipe", "media", "reply")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * Moshi.adapter throws if no ZonedDateTime adapter was registered on the Moshi passed in, so
   * construction fails.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "created")

  /**
   * One string adapter serves both url and body; the third argument only names the field for
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val userAdapter: JsonAdapter<Feedback.User> = moshi.adapter(Feedback.User::class.java,
      emptySet(), "user")

  private val recipeAdapter: JsonAdapter<Feedback.Recipe> =
      moshi.adapter(Feedback.Recipe::class.java, emptySet(), "recipe")

  private val mediaAdapter: JsonAdapter<Feedback.Media> = moshi.adapter(Feedback.Media::class.java,
      emptySet(), "media")

  /**
   * No null check follows a read with this adapter, so a JSON null for reply leaves reply null.
   */
  private val nullableReplyAdapter: JsonAdapter<Feedback.Reply?> =
      moshi.adapter(Feedback.Reply::class.java, emptySet(), "reply")

  override fun toJson(writer: JsonWriter, value: Feedback?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("created")
    zonedDateTimeAdapter.toJson(writer, value.created)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("body")
    stringAdapter.toJson(writer, value.body)
    writer.name("user")
    userAdapter.toJson(writer, value.user)
    writer.name("recipe")
    recipeAdapter.toJson(writer, value.recipe)
    writer.name("media")
    mediaAdapter.toJson(writer, value.media)
    writer.name("reply")
    nullableReplyAdapter.toJson(writer, value.reply)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): Feedback {
    var id: Long? = null
    var created: ZonedDateTime? = null
    var url: String? = null
    var body: String? = null
    var user: Feedback.User? = null
    var recipe: Feedback.Recipe? = null
    var media: Feedback.Media? = null
    var reply: Feedback.Reply? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input is read again, and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader)
          // An explicit JSON null for a required key fails at once with unexpectedNull. This is
          // distinct from the missingProperty error raised after the loop when the key never
          // appears.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          created = zonedDateTimeAdapter.fromJson(reader)
          if (created == null) {
            throw Util.unexpectedNull("created", "created", reader)
          }
        }
        2 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) {
            throw Util.unexpectedNull("url", "url", reader)
          }
        }
        3 -> {
          body = stringAdapter.fromJson(reader)
          if (body == null) {
            throw Util.unexpectedNull("body", "body", reader)
          }
        }
        4 -> {
          user = userAdapter.fromJson(reader)
          if (user == null) {
            throw Util.unexpectedNull("user", "user", reader)
          }
        }
        5 -> {
          recipe = recipeAdapter.fromJson(reader)
          if (recipe == null) {
            throw Util.unexpectedNull("recipe", "recipe", reader)
          }
        }
        6 -> {
          media = mediaAdapter.fromJson(reader)
          if (media == null) {
            throw Util.unexpectedNull("media", "media", reader)
          }
        }
        7 -> reply = nullableReplyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent required keys are detected only here, in argument order. For example, an object
    // lacking both url and media fails naming url, because url is checked before media.
    return Feedback(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        created = created ?: throw Util.missingProperty("created", "created", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader),
        recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader),
        media = media ?: throw Util.missingProperty("media", "media", reader),
        reply = reply
    )
  }

  /**
   * The number passed to buildString is only a starting capacity for the label; it does not limit
   * its length.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Feedback").append(')') }
}
