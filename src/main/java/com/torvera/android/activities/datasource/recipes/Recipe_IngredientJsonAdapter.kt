/*
 * Converts a recipe ingredient between Kotlin and a JSON object with a required numeric id, a
 * required string name and an optional string quantity. fromJson fills one local per key as the
 * keys arrive, in any order, and checks the two required ones after the object ends. toJson writes
 * id, name and quantity in that fixed order. The three adapters come from the Moshi instance and
 * are resolved once, at construction.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Recipe_IngredientJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.Ingredient>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "quantity")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "quantity")

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("Recipe.Ingredient").append(')') }

    override fun fromJson(reader: JsonReader): Recipe.Ingredient {
        var id: Long? = null
        var name: String? = null
        var quantity: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id or name fails at once with unexpectedNull, while quantity on
                // the later branch accepts null.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                    reader)
                // Absent, null and repeated keys all resolve simply here: quantity keeps null or
                // the last value read.
                2 -> quantity = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Recipe.Ingredient(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            quantity = quantity
        )
    }

    override fun toJson(writer: JsonWriter, value: Recipe.Ingredient?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        // A null quantity is handed to the writer, whose serializeNulls setting decides whether
        // the name is kept with a null or dropped.
        writer.name("quantity")
        nullableStringAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }
}
