/*
 * Converts the SumiseiVitality config object to and from a JSON object with one optional
 * "show_side_menu_button" boolean, skipping any other keys. fromJson notes in a bitmask whether
 * the key appeared. It then picks either the plain constructor or a reflective constructor that
 * fills in declared defaults; that constructor is looked up once and kept in constructorRef.
 * toJson writes the same key back.
 */
package com.torvera.android.activities.datastore.appinitialization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class UsersInitializeConfig_SumiseiVitalityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UsersInitializeConfig.SumiseiVitality>() {
  private val options: JsonReader.Options = JsonReader.Options.of("show_side_menu_button")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "showSideMenuButton")

  @Volatile
  private var constructorRef: Constructor<UsersInitializeConfig.SumiseiVitality>? = null

  public override fun toString(): String =
      buildString(59) { append("GeneratedJsonAdapter(UsersInitializeConfig.SumiseiVitality)") }

  public override fun fromJson(reader: JsonReader): UsersInitializeConfig.SumiseiVitality {
    // Bitmask of parameters still missing: every bit is set at the start, and bit 0 is cleared
    // once the key is read.
    var _flag_0: Int = -1
    var showSideMenuButton: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null is accepted and still counts as present, so the object gets null
        // rather than its default.
        0 -> showSideMenuButton = nullableBooleanAdapter.fromJson(reader)
            .also {
              _flag_0 = _flag_0 and 1.inv()
            }
      }
    }
    reader.endObject()
    // Only -2 means the key was seen (-1 and 1.inv() gives -2). Otherwise the bit 0 that is still
    // set tells the defaults constructor to use the declared default.
    return if (_flag_0 == -2) {
      UsersInitializeConfig.SumiseiVitality(
        showSideMenuButton = showSideMenuButton)
    } else {
      // Fields left unset fall back to their defaults via the synthetic constructor
      val _this_localConstructor = constructorRef ?: UsersInitializeConfig.SumiseiVitality::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
         this@UsersInitializeConfig_SumiseiVitalityJsonAdapter.constructorRef = this
       }
      _this_localConstructor.newInstance(
          showSideMenuButton,
          _flag_0,
          null,
        )
    }
  }

  public override fun toJson(writer: JsonWriter, value: UsersInitializeConfig.SumiseiVitality?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("show_side_menu_button")
    nullableBooleanAdapter.toJson(writer, value.showSideMenuButton)
    writer.endObject()
  }
}
