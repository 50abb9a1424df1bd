/*
 * Converts an ingredient of a single-recipe card between JSON and Kotlin, with the same keys and
 * rules as the recipe-list ingredient adapter: id and name are required, quantity is optional.
 * fromJson accepts keys in any order, skips unknown ones and validates after endObject. toJson
 * writes id, name and quantity in that order. The three delegate adapters are obtained once from
 * Moshi at construction.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class SearchResultsRelatedCard_RecipeSingle_Body_Recipe_IngredientJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResultsRelatedCard.RecipeSingle.Body.Recipe.Ingredient>() {
    /**
     * The index order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "quantity")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!, emptySet(), "id"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "quantity"
    )

    /**
     * Example: {"quantity":"2 cups","id":5} fails with missingProperty for "name" after the loop.
     * By contrast, a "name" whose adapter yields null fails earlier, inside the loop, with
     * unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.RecipeSingle.Body.Recipe.Ingredient {
        reader.beginObject()
        var id: Long? = null; var name: String? = null; var quantity: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> quantity = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Arguments are positional, so they follow Ingredient's constructor order.
        return SearchResultsRelatedCard.RecipeSingle.Body.Recipe.Ingredient(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            quantity
        )
    }

    override fun toJson(
        writer: JsonWriter,
        ingredient: SearchResultsRelatedCard.RecipeSingle.Body.Recipe.Ingredient?
    ) {
        if (ingredient == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            // Keys are written in the same order as options.
            name("id"); longAdapter.toJson(writer, ingredient.id)
            name("name"); stringAdapter.toJson(writer, ingredient.name)
            name("quantity"); nullableStringAdapter.toJson(writer, ingredient.quantity)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultsRelatedCard.RecipeSingle.Body.Recipe.Ingredient)"
}
