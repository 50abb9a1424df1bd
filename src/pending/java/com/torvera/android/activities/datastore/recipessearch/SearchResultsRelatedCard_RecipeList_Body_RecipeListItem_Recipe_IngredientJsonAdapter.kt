/*
 * Converts one ingredient of a recipe-list item between a JSON object and its Kotlin value using
 * Moshi's streaming reader and writer. The three delegate adapters are fetched from the Moshi
 * instance once, in the constructor, and both directions reuse them, so no state carries over
 * between calls. fromJson reads the keys in any order and sends each known key to a branch by its
 * index in options. It builds the result only after endObject, and checks the required fields at
 * that point. toJson writes the same three keys back in a fixed order.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class SearchResultsRelatedCard_RecipeList_Body_RecipeListItem_Recipe_IngredientJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultsRelatedCard.RecipeList.Body.RecipeListItem.Recipe.Ingredient>() {
    /**
     * Indices 0, 1 and 2 are the when branches in fromJson, so reordering or inserting a name
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "quantity")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "quantity")

    /**
     * Example: {"id":7,"name":"salt","x":1} skips "x" through the -1 branch and, with no
     * "quantity", yields Ingredient(7, "salt", null). A repeated key keeps its last value because
     * each branch simply reassigns.
     */
    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.RecipeList.Body.RecipeListItem.Recipe.Ingredient {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var quantity: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> quantity = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Arguments are passed by position, so they must follow Ingredient's parameter order. A
        // missing id or name throws missingProperty only here, after the whole object has been
        // consumed.
        return SearchResultsRelatedCard.RecipeList.Body.RecipeListItem.Recipe.Ingredient(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            quantity
        )
    }

    override fun toJson(writer: JsonWriter, ingredient: SearchResultsRelatedCard.RecipeList.Body.RecipeListItem.Recipe.Ingredient?) {
        if (ingredient == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("id")
            longAdapter.toJson(writer, ingredient.id)
            name("name")
            stringAdapter.toJson(writer, ingredient.name)
            name("quantity")
            nullableStringAdapter.toJson(writer, ingredient.quantity)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultsRelatedCard.RecipeList.Body.RecipeListItem.Recipe.Ingredient)"
}
