/*
 * Converts a JSON object to and from Recipe, mapping the JSON key user to author and
 * tofu_image_params to tofuImageParams. fromJson reads keys in one pass and rejects null for id,
 * name, user and ingredients. After endObject it requires those four to have appeared. Only
 * tofu_image_params may be absent or null. Nested values go to adapters obtained from Moshi in
 * init: one for Author, a list adapter for Ingredient elements and one for TofuImageParams.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResultsRelatedCard.MyRecipes.MyRecipe.Recipe
import com.torvera.android.activities.datastore.recipessearch.SearchResultsRelatedCard.MyRecipes.MyRecipe.Recipe.Author
import com.torvera.android.activities.datastore.recipessearch.SearchResultsRelatedCard.MyRecipes.MyRecipe.Recipe.Ingredient
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchResultsRelatedCard_MyRecipes_MyRecipe_RecipeJsonAdapter(moshi: Moshi) :
    JsonAdapter<Recipe>() {

    /**
     * Index 2 is "user", and its branch fills author. The error calls below also pair the property
     * author with the key user.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "user", "ingredients", "tofu_image_params")

    private val longAdapter: JsonAdapter<Long>

    private val stringAdapter: JsonAdapter<String>

    private val authorAdapter: JsonAdapter<Author>

    private val listOfIngredientAdapter: JsonAdapter<List<Ingredient>>

    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?>

    init {
        val emptySet = emptySet<Annotation>()

        // id is read as a primitive long. A value beyond Int range, such as 123456789012, still
        // fits. A value a long cannot hold exactly, such as 1.5, makes the read fail.
        longAdapter = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet, "id")
        stringAdapter = moshi.adapter(String::class.java, emptySet, "name")
        authorAdapter = moshi.adapter(Author::class.java, emptySet, "author")
        // Builds the java.util.List<Ingredient> type so Moshi can supply an adapter that decodes a
        // JSON array element by element.
        listOfIngredientAdapter =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, Ingredient::class.java), emptySet, "ingredients")
        nullableTofuImageParamsAdapter =
            moshi.adapter(TofuImageParams::class.java, emptySet, "tofuImageParams")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SearchResultsRelatedCard.MyRecipes.MyRecipe.Recipe)"
    }

    override fun fromJson(reader: JsonReader): Recipe {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var author: Author? = null
        var ingredients: List<Ingredient>? = null
        var tofuImageParams: TofuImageParams? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    // Only a null result fails here. What the user object itself must contain is
                    // decided by the Author adapter.
                    author = authorAdapter.fromJson(reader)
                    if (author == null) {
                        throw Util.unexpectedNull("author", "user", reader)
                    }
                }
                3 -> {
                    ingredients = listOfIngredientAdapter.fromJson(reader)
                    // An empty ingredients array [] is accepted as an empty list.
                    if (ingredients == null) {
                        throw Util.unexpectedNull("ingredients", "ingredients", reader)
                    }
                }
                4 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The checks run in field order, so input missing both id and ingredients reports only id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (author == null) {
            throw Util.missingProperty("author", "user", reader)
        }
        if (ingredients == null) {
            throw Util.missingProperty("ingredients", "ingredients", reader)
        }
        return Recipe(
            id = id,
            name = name,
            author = author,
            ingredients = ingredients,
            tofuImageParams = tofuImageParams
        )
    }

    override fun toJson(writer: JsonWriter, value_: Recipe?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        // The author property is written back under user, so the output keys match the names
        // fromJson expects.
        writer.name("user")
        authorAdapter.toJson(writer, value_.author)
        writer.name("ingredients")
        listOfIngredientAdapter.toJson(writer, value_.ingredients)
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
        writer.endObject()
    }
}
