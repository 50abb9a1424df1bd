/*
 * Decodes and encodes the wrapper object by matching its one known key and handing the value to
 * the nested box adapter; other keys are skipped, so extra server fields do not break decoding.
 */
package com.torvera.android.activities.datastore.remotestartupdialog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RemoteStartupDialogContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteStartupDialogContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("startup_dialog_box")

  private val nullableStartupDialogBoxAdapter: JsonAdapter<RemoteStartupDialogContent.StartupDialogBox?>
      = moshi.adapter<RemoteStartupDialogContent.StartupDialogBox?>(RemoteStartupDialogContent.StartupDialogBox::class.java,
      setOf(), "startupDialogBox")

  override fun toString(): String = "GeneratedJsonAdapter(RemoteStartupDialogContent)"

  override fun fromJson(reader: JsonReader): RemoteStartupDialogContent {
    // Stays null if the key never appears, so {} and {"startup_dialog_box":null} both yield
    // content with a null box; a repeated key keeps the last value.
    var startupDialogBox: RemoteStartupDialogContent.StartupDialogBox? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> startupDialogBox = nullableStartupDialogBoxAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteStartupDialogContent(startupDialogBox)
  }

  override fun toJson(writer: JsonWriter, value_: RemoteStartupDialogContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startup_dialog_box")
    // The key is always written, even when the box is null, and that null is passed to the nested
    // adapter as is.
    nullableStartupDialogBoxAdapter.toJson(writer, value_.startupDialogBox)
    writer.endObject()
  }
}
