/*
 * Reads and writes the SupportTicketEndpoint config as a JSON object with a single "mode" string,
 * ignoring unknown keys. fromJson clears bit 0 of a flag when "mode" is read. If the key never
 * appears, it builds the object through a reflective defaults constructor, which is cached in
 * constructorRef after the first lookup. toJson always emits "mode".
 */
package com.torvera.android.activities.datastore.appinitialization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class UsersInitializeConfig_SupportTicketEndpointJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UsersInitializeConfig.SupportTicketEndpoint>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mode")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "mode")

  @Volatile
  private var constructorRef: Constructor<UsersInitializeConfig.SupportTicketEndpoint>? = null

  public override fun toString(): String =
      buildString(65) { append("GeneratedJsonAdapter(UsersInitializeConfig.SupportTicketEndpoint)") }

  public override fun fromJson(reader: JsonReader): UsersInitializeConfig.SupportTicketEndpoint {
    var _flag_0: Int = -1
    var mode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A present but null "mode" fails the parse with a JsonDataException naming the field and
        // JSON path. An absent key instead falls back to the default.
        0 -> mode = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode", "mode", reader))
            .also {
              _flag_0 = _flag_0 and 1.inv()
            }
      }
    }
    reader.endObject()
    // A flag of -2 means "mode" was read and null was rejected above, so the cast cannot fail.
    return if (_flag_0 == -2) {
      UsersInitializeConfig.SupportTicketEndpoint(
        mode = mode as String)
    } else {
      // Fields left unset fall back to their defaults via the synthetic constructor
      val _this_localConstructor =
          constructorRef ?: UsersInitializeConfig.SupportTicketEndpoint::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
         this@UsersInitializeConfig_SupportTicketEndpointJsonAdapter.constructorRef = this
       }
      // Reached only when "mode" never appeared: mode is still null and the flag is -1, so the
      // constructor ignores that argument and applies the default.
      _this_localConstructor.newInstance(
          mode,
          _flag_0,
          null,
        )
    }
  }

  public override fun toJson(writer: JsonWriter, value: UsersInitializeConfig.SupportTicketEndpoint?) {
    // Writing a null value is refused here; nullSafe() is what allows it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mode")
    stringAdapter.toJson(writer, value.mode)
    writer.endObject()
  }
}
