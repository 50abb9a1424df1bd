/*
 * Converts Recipe.Ingredient to and from a JSON object with the keys "id", "name" and "quantity".
 * toJson writes all three keys in that order. fromJson reads them in any order into locals and
 * skips unknown keys. After the closing brace it builds the result, requiring id and name while
 * letting quantity be absent or null.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Recipe_IngredientJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.Ingredient>() {

    /**
     * Index 0 is "id", 1 is "name" and 2 is "quantity"; fromJson's branches match these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "quantity")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Moshi's String adapter accepts JSON null, so only this declared type differs from
     * stringAdapter; name is kept non-null solely by the checks in fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "quantity")

    override fun toJson(writer: JsonWriter, value_: Recipe.Ingredient?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("quantity")
        // A null quantity is written as JSON null, and the writer may drop the whole entry unless
        // it is set to serialize nulls.
        nullableStringAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Recipe.Ingredient {
        var id: Long? = null
        var name: String? = null
        var quantity: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                // There is no null check: an explicit null and an absent key both leave quantity
                // null, and a repeated key keeps the last value, so a trailing null erases an
                // earlier string.
                2 -> quantity = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only id and name can throw here; quantity passes through as read.
        return Recipe.Ingredient(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            quantity = quantity
        )
    }

    /**
     * 39 = 21 for the prefix + 17 for Recipe.Ingredient + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("Recipe.Ingredient").append(')')
    }
}
