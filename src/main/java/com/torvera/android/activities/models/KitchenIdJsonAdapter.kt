/*
 * Moshi adapter that converts KitchenId to and from a JSON object such as {"value": 42}. Reading
 * matches each name against a one-entry options table, skips names it does not know, and builds
 * the id only after the object closes. Writing emits exactly the one field.
 */
package com.torvera.android.activities.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("BooleanLiteralArgument", "Destructure", "IfThenToSafeAccess", "MagicNumber", "MoveVariableDeclarationIntoWhen", "NullableBooleanElvis", "ReplaceArrayEqualityOpWithArraysEquals", "RedundantExplicitType", "RemoveExplicitTypeArguments", "RemoveRedundantQualifierName", "SpellCheckingInspection", "UNCHECKED_CAST", "UnusedImport")
public class KitchenIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KitchenId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "value")

  override fun toString(): String = "GeneratedJsonAdapter(KitchenId)"

  override fun fromJson(reader: JsonReader): KitchenId {
    var value__: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "value" and -1 for any other name. A JSON null for "value"
      // throws, and when "value" is repeated, the last one wins.
      when (reader.selectName(options)) {
        0 -> value__ = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If no "value" name appeared, as in {}, a missing-property error is thrown instead of
    // defaulting to zero.
    return KitchenId(
        value = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KitchenId?) {
    // A null KitchenId is rejected here, so callers must wrap the adapter with nullSafe() to write
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    longAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
