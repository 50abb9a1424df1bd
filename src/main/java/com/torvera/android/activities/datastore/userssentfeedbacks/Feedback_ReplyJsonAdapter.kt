/*
 * Maps a Feedback.Reply to and from a JSON object whose only recognised key is comment, and any
 * other key is skipped when reading.
 */
package com.torvera.android.activities.datastore.userssentfeedbacks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class Feedback_ReplyJsonAdapter(moshi: Moshi) : JsonAdapter<Feedback.Reply>() {
  private val options: JsonReader.Options = JsonReader.Options.of("comment")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "comment")

  override fun fromJson(reader: JsonReader): Feedback.Reply {
    var comment: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for comment throws unexpectedNull here, while a missing comment key is
        // caught only after endObject, by missingProperty.
        0 -> comment = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("comment", "comment", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"comment":"ok","id":3} the id is skipped and the result is a Reply whose comment is ok.
    return Feedback.Reply(
        comment = comment ?: throw missingProperty("comment", "comment", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Feedback.Reply?) {
    // Passing null throws, so callers that must write null need the nullSafe wrapper named in the
    // message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comment")
    stringAdapter.toJson(writer, value_.comment)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("Feedback.Reply").append(')')
    }
}
