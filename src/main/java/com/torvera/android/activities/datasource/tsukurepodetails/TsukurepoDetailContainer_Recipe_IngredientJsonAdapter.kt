/*
 * Converts TsukurepoDetailContainer.Recipe.Ingredient, a JSON object with a required numeric id
 * and a required name, in both directions. fromJson tolerates keys in any order and skips unknown
 * ones. toJson writes id and then name.
 */
package com.torvera.android.activities.datasource.tsukurepodetails

import com.torvera.android.activities.datasource.tsukurepodetails.TsukurepoDetailContainer.Recipe
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TsukurepoDetailContainer_Recipe_IngredientJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Recipe.Ingredient>() {

    /**
     * Positions 0 and 1 correspond to the when branches below. Adding a key means appending a name
     * here and adding a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")
    override fun fromJson(reader: JsonReader): Recipe.Ingredient {
        var id: Long? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                // A JSON null for either key is rejected at once. A duplicate key simply
                // overwrites the earlier value.
                id = longAdapter.fromJson(reader) ?:
                        throw unexpectedNull("id", "id", reader)
            }
            1 -> {
                name = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("name", "name", reader)
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // For example, {"name":"egg","extra":1} skips extra and then throws missingProperty for
        // id. Only values that are present but null are caught inside the loop.
        return Recipe.Ingredient(
                id = id ?: throw missingProperty("id", "id", reader),
                name = name ?: throw missingProperty("name", "name", reader)
        )
    }

    /**
     * Both fields are required and non-null, so every written object carries both keys.
     */
    override fun toJson(writer: JsonWriter, value_: Recipe.Ingredient?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TsukurepoDetailContainer.Recipe.Ingredient)"
}
