/*
 * Reads and writes one Ingredient as a JSON object with id, name and quantity. id and name are
 * required and non-null: a null fails inside the loop, and absence fails after the object closes.
 * quantity is optional and may be null. Unknown keys are skipped, and writing emits the three keys
 * in a fixed order.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SearchResultsRelatedCard_Tier2RecipeSearchResults_Tier2Recipe_IngredientJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Ingredient>() {
    private val options = JsonReader.Options.of("id", "name", "quantity")
    /**
     * The required id uses the primitive long class.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * A separate nullable String adapter for quantity, since name's adapter is typed non-null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "quantity")

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Ingredient {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var quantity: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"id": null}, parsing stops here with unexpectedNull("id", "id"), before any
                // later keys are read.
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                // No null check: a missing or null quantity leaves the local null.
                2 -> quantity = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"name":"salt"} the loop finishes and missingProperty then reports id; only quantity
        // may be absent.
        return SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Ingredient(
                id = id ?: throw missingProperty("id", "id", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                quantity = quantity
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Ingredient?) {
        // Null is refused here; a nullable Ingredient must go through the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("quantity")
        nullableStringAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }

    override fun toString(): String = buildString(84) {
        append("GeneratedJsonAdapter(").append("SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Ingredient")
                .append(')')
    }
}
