/*
 * Converts HotKeyword.Recipe.Ingredient to and from a JSON object with three required keys: id as
 * a long, and name and quantity as strings. Reading gathers the keys in any order and fails at
 * once on an explicit null. After the closing brace it fails for any key that never appeared.
 * Writing emits id, name and quantity in that order.
 */
package com.torvera.android.activities.datastore.hotkeyword

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HotKeyword_Recipe_IngredientJsonAdapter(moshi: Moshi):
    JsonAdapter<HotKeyword.Recipe.Ingredient>() {
    /**
     * Indices are id=0, name=1, quantity=2, matching the when branches below.
     */
    private val options = JsonReader.Options.of("id", "name", "quantity")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * Shared by name and quantity, so quantity is held as a string rather than a number.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    "name")

    override fun toString(): String =
      "GeneratedJsonAdapter(HotKeyword.Recipe.Ingredient)"

    override fun fromJson(reader: JsonReader): HotKeyword.Recipe.Ingredient {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var quantity: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                      reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                      "name", reader)
                }
                2 -> {
                    // A null quantity fails immediately; for example,
                    // {"id":1,"name":"salt","quantity":null} throws unexpectedNull for
                    // quantity/quantity.
                    quantity = stringAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("quantity", "quantity", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing-key checks run in argument order, so when both name and quantity are absent the
        // error names name.
        return HotKeyword.Recipe.Ingredient(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                      value_: HotKeyword.Recipe.Ingredient?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("quantity")
        stringAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }
}
