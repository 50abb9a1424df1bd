/*
 * Reads and writes MyfolderRecipe.Recipe.Ingredient as a flat JSON object whose four keys are all
 * required and non-null. fromJson fills locals while scanning the keys in any order, skips unknown
 * keys, and builds the ingredient only after the object closes. toJson writes id, name,
 * canonical_name and quantity in that order.
 */
package com.torvera.android.activities.datastore.myfolderrecipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MyfolderRecipe_Recipe_IngredientJsonAdapter(moshi: Moshi) : JsonAdapter<MyfolderRecipe.Recipe.Ingredient>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "canonical_name", "quantity")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * One string adapter serves name, canonical_name and quantity. The "name" argument only labels
     * errors from Moshi's adapter lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The capacity of 54 equals the length of the label.
     */
    override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(MyfolderRecipe.Recipe.Ingredient)") }

    override fun fromJson(reader: JsonReader): MyfolderRecipe.Recipe.Ingredient {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var canonicalName: String? = null
        var quantity: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // The error names both the Kotlin property and the JSON key, so a null
                // "canonical_name" is reported as canonicalName together with its JSON key and the
                // reader path.
                2 -> canonicalName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canonicalName", "canonical_name", reader)
                3 -> quantity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
            }
        }
        reader.endObject()
        // The checks follow constructor order and stop at the first gap. For example, {"id": 1,
        // "name": "salt"} throws for canonical_name, not for quantity.
        when {
            id == null -> throw Util.missingProperty("id", "id", reader)
            name == null -> throw Util.missingProperty("name", "name", reader)
            canonicalName == null -> throw Util.missingProperty("canonicalName", "canonical_name", reader)
            quantity == null -> throw Util.missingProperty("quantity", "quantity", reader)
            else -> return MyfolderRecipe.Recipe.Ingredient(id, name, canonicalName, quantity)
        }
    }

    override fun toJson(writer: JsonWriter, value: MyfolderRecipe.Recipe.Ingredient?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("canonical_name")
        stringAdapter.toJson(writer, value.canonicalName)
        writer.name("quantity")
        stringAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }
}
