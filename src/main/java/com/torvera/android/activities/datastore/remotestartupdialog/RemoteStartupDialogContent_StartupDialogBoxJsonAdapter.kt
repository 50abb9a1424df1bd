/*
 * Decodes and encodes one startup dialog box, reading fields in any order into nullable locals and
 * building the object only after the whole JSON object is consumed. All six fields are required
 * and non-null: an explicit null fails at once, while an absent key fails after endObject.
 */
package com.torvera.android.activities.datastore.remotestartupdialog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RemoteStartupDialogContent_StartupDialogBoxJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteStartupDialogContent.StartupDialogBox>() {
  /**
   * Index order here must match the when branches in fromJson, from 0 for identifier up to 5 for
   * close_button_label.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "photo_url",
      "photo_aspect_ratio", "primary_button_label", "primary_button_link", "close_button_label")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      setOf(), "identifier")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.javaPrimitiveType!!,
      setOf(), "photoAspectRatio")

  override fun toString(): String = "GeneratedJsonAdapter(RemoteStartupDialogContent.StartupDialogBox)"

  override fun fromJson(reader: JsonReader): RemoteStartupDialogContent.StartupDialogBox {
    // Null means the key has not been seen yet; a duplicate key overwrites the earlier value.
    var identifier: String? = null
    var photoUrl: String? = null
    var photoAspectRatio: Float? = null
    var primaryButtonLabel: String? = null
    var primaryButtonLink: String? = null
    var closeButtonLabel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key holding JSON null throws here, naming both the Kotlin property and the
        // JSON key; for example "identifier":null fails before any later field is read.
        0 -> identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
            "identifier", reader)
        1 -> photoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photoUrl",
            "photo_url", reader)
        2 -> photoAspectRatio = floatAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("photoAspectRatio", "photo_aspect_ratio", reader)
        3 -> primaryButtonLabel = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("primaryButtonLabel", "primary_button_label", reader)
        4 -> primaryButtonLink = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("primaryButtonLink", "primary_button_link", reader)
        5 -> closeButtonLabel = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("closeButtonLabel", "close_button_label", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName then skipValue drop both halves of an unknown entry so the loop resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field still null here was never sent; for example an object lacking close_button_label
    // is read to its end and then throws missingProperty for that field.
    return RemoteStartupDialogContent.StartupDialogBox(
        identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
        photoUrl = photoUrl ?: throw Util.missingProperty("photoUrl", "photo_url", reader),
        photoAspectRatio = photoAspectRatio ?: throw Util.missingProperty("photoAspectRatio",
            "photo_aspect_ratio", reader),
        primaryButtonLabel = primaryButtonLabel ?: throw Util.missingProperty("primaryButtonLabel",
            "primary_button_label", reader),
        primaryButtonLink = primaryButtonLink ?: throw Util.missingProperty("primaryButtonLink",
            "primary_button_link", reader),
        closeButtonLabel = closeButtonLabel ?: throw Util.missingProperty("closeButtonLabel",
            "close_button_label", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteStartupDialogContent.StartupDialogBox?) {
    // Null values are refused rather than written as JSON null; every field is then written in
    // declaration order.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    stringAdapter.toJson(writer, value_.identifier)
    writer.name("photo_url")
    stringAdapter.toJson(writer, value_.photoUrl)
    writer.name("photo_aspect_ratio")
    floatAdapter.toJson(writer, value_.photoAspectRatio)
    writer.name("primary_button_label")
    stringAdapter.toJson(writer, value_.primaryButtonLabel)
    writer.name("primary_button_link")
    stringAdapter.toJson(writer, value_.primaryButtonLink)
    writer.name("close_button_label")
    stringAdapter.toJson(writer, value_.closeButtonLabel)
    writer.endObject()
  }
}
