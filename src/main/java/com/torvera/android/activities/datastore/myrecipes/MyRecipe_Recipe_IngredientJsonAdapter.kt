/*
 * Converts a recipe Ingredient to and from a JSON object with the keys name, canonical_name and
 * quantity. fromJson reads the object key by key, matching each name through options and reading
 * every value with the one shared String adapter. It builds the Ingredient only after the object
 * is closed. toJson writes the three keys back in the same order and under the same JSON names, so
 * its output reads back through fromJson.
 */
package com.torvera.android.activities.datastore.myrecipes

import com.torvera.android.activities.datastore.myrecipes.MyRecipe.Recipe.Ingredient
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * All three are required strings; quantity stays text, not a number.
 */
@Suppress("CovariantEquals", "DEPRECATION", "internal_api")
class MyRecipe_Recipe_IngredientJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Ingredient>() {

    /**
     * The position of each name fixes the index selectName returns: 0 is name, 1 is canonical_name
     * and 2 is quantity. Reordering this list without changing the when branches would swap the
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "canonical_name", "quantity")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(MyRecipe.Recipe.Ingredient)"

    override fun fromJson(reader: JsonReader): Ingredient {
        var name: String? = null
        var canonicalName: String? = null
        var quantity: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull at once. A repeated key overwrites the earlier
                // value.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> canonicalName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canonicalName", "canonical_name", reader)
                2 -> quantity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                -1 -> {
                    // selectName returns -1 for a name not in options, so the name and its whole
                    // value are skipped and extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key still null was never seen, so missingProperty throws. The checks run in the
        // order name, canonical_name, quantity, so for {} the error names name.
        return Ingredient(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            canonicalName = canonicalName ?: throw Util.missingProperty("canonicalName", "canonical_name", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Ingredient?) {
        // Null is refused. Callers wrap the adapter in nullSafe() to write a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("canonical_name")
        stringAdapter.toJson(writer, value_.canonicalName)
        writer.name("quantity")
        stringAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }
}
