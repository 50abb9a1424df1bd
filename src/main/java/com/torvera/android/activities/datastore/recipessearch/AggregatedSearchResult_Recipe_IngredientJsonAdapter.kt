/*
 * Maps one ingredient object with three required string keys to and from Recipe.Ingredient.
 * fromJson accepts the keys in any order and skips unknown ones. It throws if any of name,
 * canonical_name or quantity is null or absent. toJson writes them back in the fixed order name,
 * canonical_name, quantity.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AggregatedSearchResult_Recipe_IngredientJsonAdapter(moshi: Moshi) : JsonAdapter<AggregatedSearchResult.Recipe.Ingredient>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "canonical_name", "quantity")

    /**
     * One non-null string adapter serves all three fields, since each is a required string.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(AggregatedSearchResult.Recipe.Ingredient)"

    override fun fromJson(reader: JsonReader): AggregatedSearchResult.Recipe.Ingredient {
        reader.beginObject()
        var name: String? = null
        var canonicalName: String? = null
        var quantity: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                // The JSON key canonical_name fills the canonicalName property, and the error
                // names both forms.
                1 -> canonicalName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("canonicalName", "canonical_name", reader)
                2 -> quantity = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("quantity", "quantity", reader)
            }
        }
        reader.endObject()
        // Example: {"name":"egg","quantity":"2"} gets past endObject and then fails on
        // canonicalName, which is checked before quantity.
        return AggregatedSearchResult.Recipe.Ingredient(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            canonicalName = canonicalName ?: throw Util.missingProperty("canonicalName", "canonical_name", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
        )
    }

    override fun toJson(writer: JsonWriter, ingredient: AggregatedSearchResult.Recipe.Ingredient?) {
        // Only non-null ingredients can be written; nullable values need nullSafe().
        if (ingredient == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, ingredient.name)
        writer.name("canonical_name")
        stringAdapter.toJson(writer, ingredient.canonicalName)
        writer.name("quantity")
        stringAdapter.toJson(writer, ingredient.quantity)
        writer.endObject()
    }
}
