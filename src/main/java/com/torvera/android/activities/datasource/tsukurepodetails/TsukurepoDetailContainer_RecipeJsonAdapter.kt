/*
 * Reads and writes TsukurepoDetailContainer.Recipe, a JSON object with an id, a name, an
 * ingredients list, an optional tofu_image_params and a nested user. Nested values go to adapters
 * resolved from Moshi at construction: a List<Recipe.Ingredient> adapter, one for TofuImageParams
 * and one for Recipe.RecipeAuthor. As a result, a change to those types' JSON shape is picked up
 * here without edits. fromJson accepts keys in any order and checks the required ones after the
 * object closes. toJson emits all five keys in Options order.
 */
package com.torvera.android.activities.datasource.tsukurepodetails

import com.torvera.android.activities.datasource.tsukurepodetails.TsukurepoDetailContainer.Recipe
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TsukurepoDetailContainer_RecipeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Recipe>() {

    /**
     * The JSON name tofu_image_params maps to the Kotlin property tofuImageParams. The position of
     * each name here is the branch number used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "ingredients",
            "tofu_image_params", "user")

    /**
     * Long::class.javaPrimitiveType asks Moshi for its primitive long adapter for id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")
    private val listOfIngredientAdapter: JsonAdapter<List<Recipe.Ingredient>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Recipe.Ingredient::class.java),
                    emptySet(), "ingredients")
    /**
     * This adapter is typed as non-null, but its result goes into a nullable local with no null
     * check afterwards, so tofu_image_params may be null or absent.
     */
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams> =
            moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")
    private val recipeAuthorAdapter: JsonAdapter<Recipe.RecipeAuthor> =
            moshi.adapter(Recipe.RecipeAuthor::class.java, emptySet(), "user")
    override fun fromJson(reader: JsonReader): Recipe {
        var id: Long? = null
        var name: String? = null
        var ingredients: List<Recipe.Ingredient>? = null
        var tofuImageParams: TofuImageParams? = null
        var user: Recipe.RecipeAuthor? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                // Each required field throws on an explicit JSON null at the moment it is read,
                // while the reader is still positioned at the offending value; the reader's
                // current path is passed to unexpectedNull.
                id = longAdapter.fromJson(reader) ?:
                        throw unexpectedNull("id", "id", reader)
            }
            1 -> {
                name = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("name", "name", reader)
            }
            2 -> {
                // An empty array is accepted as a valid ingredients list; only null is rejected.
                ingredients = listOfIngredientAdapter.fromJson(reader) ?:
                        throw unexpectedNull("ingredients", "ingredients", reader)
            }
            3 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
            4 -> {
                user = recipeAuthorAdapter.fromJson(reader) ?:
                        throw unexpectedNull("user", "user", reader)
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // For example, {"id":1,"name":"a","ingredients":[],"user":{...}} builds a Recipe with
        // tofuImageParams null. Removing "user" from that same object makes this call throw
        // missingProperty for user.
        return Recipe(
                id = id ?: throw missingProperty("id", "id", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                ingredients = ingredients ?: throw missingProperty("ingredients", "ingredients",
                        reader),
                tofuImageParams = tofuImageParams,
                user = user ?: throw missingProperty("user", "user", reader)
        )
    }

    /**
     * A null Recipe throws NullPointerException; wrap the adapter with nullSafe() to write JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: Recipe?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("ingredients")
        listOfIngredientAdapter.toJson(writer, value_.ingredients)
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
        writer.name("user")
        recipeAuthorAdapter.toJson(writer, value_.user)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TsukurepoDetailContainer.Recipe)"
}
