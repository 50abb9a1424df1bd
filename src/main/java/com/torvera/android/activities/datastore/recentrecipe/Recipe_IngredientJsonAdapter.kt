/*
 * Converts a Recipe.Ingredient to and from a JSON object with the keys id, name and quantity, all
 * optional. fromJson collects whichever of these keys appear, skips any others and builds the
 * ingredient once the object closes. toJson writes all three keys in the same order.
 */
package com.torvera.android.activities.datastore.recentrecipe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Recipe_IngredientJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.Ingredient>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "quantity")

    /**
     * This uses the boxed Int type, so a JSON null for id is accepted and kept as null. A number
     * that is not a whole value within Int range fails.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * Both name and quantity share this adapter, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * 39 = 21 prefix characters + 17 for Recipe.Ingredient + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("Recipe.Ingredient")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Recipe.Ingredient {
        var id: Int? = null
        var name: String? = null
        var quantity: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> quantity = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} yields an ingredient with all three fields null.
        return Recipe.Ingredient(
            id,
            name,
            quantity
        )
    }

    override fun toJson(writer: JsonWriter, value: Recipe.Ingredient?) {
        // Only a null ingredient itself throws here, and the message points callers to nullSafe
        // for writing nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("quantity")
        nullableStringAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }
}
