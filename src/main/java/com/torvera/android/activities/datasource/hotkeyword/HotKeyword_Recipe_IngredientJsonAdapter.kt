/*
 * Converts HotKeyword.Recipe.Ingredient to and from a JSON object with id, name and quantity, and
 * all three are required. fromJson reads the fields in any order into nullable locals and rejects
 * an explicit JSON null while reading. It skips unrecognized names, and once the object ends it
 * rejects any field that never appeared. toJson writes the fields in a fixed order.
 */
package com.torvera.android.activities.datasource.hotkeyword

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HotKeyword_Recipe_IngredientJsonAdapter(moshi: Moshi) : JsonAdapter<HotKeyword.Recipe.Ingredient>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "quantity")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")
    /**
     * This one String adapter is reused for quantity as well as name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")
    override fun fromJson(reader: JsonReader): HotKeyword.Recipe.Ingredient {
        var id: Long? = null
        var name: String? = null
        var quantity: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // longAdapter reads a JSON number. An explicit null throws through unexpectedNull,
                // which names both the property and its JSON name.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> quantity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                        "quantity", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is handled apart from null. For example, {"id":1,"name":"salt"} gets through the
        // loop but throws missingProperty for quantity here.
        return HotKeyword.Recipe.Ingredient(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HotKeyword.Recipe.Ingredient?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("quantity")
        stringAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(HotKeyword.Recipe.Ingredient)"
    }
}
