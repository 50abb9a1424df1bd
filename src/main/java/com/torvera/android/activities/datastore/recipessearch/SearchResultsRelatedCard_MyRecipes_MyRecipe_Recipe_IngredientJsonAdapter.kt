/*
 * Converts an Ingredient to and from a JSON object with the keys "name", "canonical_name" and
 * "quantity", and requires all three to be non-null strings. Reading matches each key against a
 * prebuilt options table and keeps each value in a local variable. It skips unknown keys and
 * builds the object only after the closing brace. Writing sends the three values, in a fixed
 * order, through one shared String adapter.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER",
    "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "LocalVariableName",
    "RedundantSetter", "PropertyName", "RedundantExplicitType")
public class SearchResultsRelatedCard_MyRecipes_MyRecipe_Recipe_IngredientJsonAdapter(moshi: Moshi) :
    JsonAdapter<
        SearchResultsRelatedCard.MyRecipes.MyRecipe.Recipe.Ingredient>() {
    /**
     * selectName returns the position of a key in this list, so the branches 0, 1 and 2 in
     * fromJson must keep the same order. For example, "quantity" maps to 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "canonical_name",
            "quantity")

    /**
     * This adapter is requested under the "name" field but is reused for canonical_name and
     * quantity as well.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    /**
     * The capacity matches the exact output length: 21 characters for "GeneratedJsonAdapter(", 61
     * for the type name and 1 for the closing parenthesis make 83.
     */
    public override fun toString(): String = buildString(83) {
        append("GeneratedJsonAdapter(").append("SearchResultsRelatedCard.MyRecipes.MyRecipe.Recipe.Ingredient").append(')')
    }

    public override
        fun fromJson(reader: JsonReader): SearchResultsRelatedCard.MyRecipes.MyRecipe.Recipe.Ingredient {
        // Each local starts as null so that an absent key can be told apart at construction time.
        var name: String? = null
        var canonicalName: String? = null
        var quantity: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null fails right here with both names in the message, so
                // {"name": null} never reaches construction.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> canonicalName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canonicalName", "canonical_name", reader)
                2 -> quantity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, so an unknown key with
                    // structured content is passed over completely.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys fail only here, after the whole object is read. For example,
        // {"name":"egg","quantity":"2"} throws missingProperty for canonicalName.
        return SearchResultsRelatedCard.MyRecipes.MyRecipe.Recipe.Ingredient(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                canonicalName = canonicalName ?: throw Util.missingProperty("canonicalName",
                "canonical_name", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: SearchResultsRelatedCard.MyRecipes.MyRecipe.Recipe.Ingredient?) {
        // Null is rejected rather than written as JSON null, so nullable values need the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are always written in this order, whatever order they were read in, and
        // canonicalName goes back out under its snake_case key.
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
