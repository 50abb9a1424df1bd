/*
 * Converts one similar recipe between JSON and its model, reading five fields through adapters the
 * constructor takes from Moshi. fromJson fills local variables key by key, lets a repeated key
 * overwrite its earlier value, and skips unknown keys. The model is built only after endObject, so
 * the required fields are checked once the whole object is read, whatever the key order.
 * Ingredients use a list adapter built for List of Ingredient, so each element is read by the
 * adapter Moshi returns for Ingredient. toJson rejects a null model and otherwise writes every
 * field.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Required fields are id, name, user and ingredients. The field media is optional and stays
 * null when absent or null.
 */
class Recipe_SimilarRecipes_SimilarRecipeJsonAdapter(moshi: Moshi) :
    JsonAdapter<Recipe.SimilarRecipes.SimilarRecipe>() {
    /**
     * The position in this list is the branch number in fromJson: id is 0, name 1,
     * media 2, user 3 and ingredients 4. Changing the order here means
     * changing the branches too.
     */
    private val options = JsonReader.Options.of(
        "id", "name", "media",
        "user", "ingredients"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!, emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "name"
    )

    private val nullableMediaAdapter: JsonAdapter<Recipe.SimilarRecipes.SimilarRecipe.Media?> =
        moshi.adapter<Recipe.SimilarRecipes.SimilarRecipe.Media?>(
            Recipe.SimilarRecipes.SimilarRecipe.Media::class.java,
            emptySet(), "media"
        )

    private val userAdapter: JsonAdapter<Recipe.SimilarRecipes.SimilarRecipe.User> =
        moshi.adapter<Recipe.SimilarRecipes.SimilarRecipe.User>(
            Recipe.SimilarRecipes.SimilarRecipe.User::class.java,
            emptySet(), "user"
        )

    /**
     * Types.newParameterizedType builds the runtime type List<Ingredient>, because
     * List::class.java alone would lose the element type. An empty JSON array gives an empty list,
     * which counts as present.
     */
    private val listOfIngredientAdapter:
            JsonAdapter<List<Recipe.SimilarRecipes.SimilarRecipe.Ingredient>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Recipe.SimilarRecipes.SimilarRecipe.Ingredient::class.java
            ),
            emptySet(), "ingredients"
        )

    override fun toString(): String = "GeneratedJsonAdapter(Recipe.SimilarRecipes.SimilarRecipe)"

    override fun fromJson(reader: JsonReader): Recipe.SimilarRecipes.SimilarRecipe {
        // beginObject throws if the next token is not an object, so this happens before any field
        // is read.
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var media: Recipe.SimilarRecipes.SimilarRecipe.Media? = null
        var user: Recipe.SimilarRecipes.SimilarRecipe.User? = null
        var ingredients: List<Recipe.SimilarRecipes.SimilarRecipe.Ingredient>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )
                2 -> media = nullableMediaAdapter.fromJson(reader)
                3 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "user", "user", reader
                )
                // A null ingredients value fails here. For example,
                // {"id":1,"name":"a","user":{"id":2,"name":"b"},"ingredients":null} throws
                // unexpectedNull, while omitting ingredients entirely throws missingProperty after
                // the loop.
                4 -> ingredients =
                    listOfIngredientAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ingredients", "ingredients", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments tie each value to its constructor parameter, so the order here need not
        // match the model's parameter order.
        return Recipe.SimilarRecipes.SimilarRecipe(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            media = media,
            user = user ?: throw Util.missingProperty("user", "user", reader),
            ingredients = ingredients ?: throw Util.missingProperty(
                "ingredients",
                "ingredients", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: Recipe.SimilarRecipes.SimilarRecipe?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options. A null media is passed
        // to the writer as null, and the writer omits that key unless it serializes nulls.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.name("ingredients")
        // The list adapter writes the ingredients as one JSON array, in list order.
        listOfIngredientAdapter.toJson(writer, value_.ingredients)
        writer.endObject()
    }
}
