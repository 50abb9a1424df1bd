/*
 * Converts the recipe nested in a single-recipe card body, mapping the JSON key "user" to the
 * author property. Author, the ingredient list and media are delegated to adapters obtained once
 * from Moshi. id, author and ingredients are required, while name and media are optional. fromJson
 * gathers values into locals in one pass and validates the required ones only when building the
 * result. toJson emits all five keys in options order.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

internal class SearchResultsRelatedCard_RecipeSingle_Body_RecipeJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResultsRelatedCard.RecipeSingle.Body.Recipe>() {
    /**
     * Index 2 is "user", which fromJson stores in author. The when branches depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "user", "ingredients", "media")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!, emptySet(), "id"
    )
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )
    /**
     * Serves the "user" key. The Util calls below report both the property name "author" and the
     * JSON name "user".
     */
    private val authorAdapter: JsonAdapter<SearchResultsRelatedCard.RecipeSingle.Body.Recipe.Author> =
        moshi.adapter(
            SearchResultsRelatedCard.RecipeSingle.Body.Recipe.Author::class.java,
            emptySet(), "author"
        )
    /**
     * Built from a parameterized List<Ingredient> type so that Moshi can supply an adapter for the
     * elements.
     */
    private val listOfIngredientAdapter: JsonAdapter<List<SearchResultsRelatedCard.RecipeSingle.Body.Recipe.Ingredient>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SearchResultsRelatedCard.RecipeSingle.Body.Recipe.Ingredient::class.java
            ), emptySet(), "ingredients"
        )
    private val nullableMediaAdapter: JsonAdapter<SearchResultsRelatedCard.Media> =
        moshi.adapter(SearchResultsRelatedCard.Media::class.java, emptySet(), "media")

    /**
     * Example: {"id":3,"user":{"name":"A"},"ingredients":[]} yields a Recipe with id 3, a null
     * name, the parsed author, an empty ingredient list and null media. Dropping "user" would
     * instead throw missingProperty after endObject.
     */
    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.RecipeSingle.Body.Recipe {
        reader.beginObject()
        var id: Long? = null; var name: String? = null
        var author: SearchResultsRelatedCard.RecipeSingle.Body.Recipe.Author? = null
        var ingredients: List<SearchResultsRelatedCard.RecipeSingle.Body.Recipe.Ingredient>? = null
        var media: SearchResultsRelatedCard.Media? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> author = authorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "user", reader)
                // Only a null result is rejected, so an empty array is accepted as a valid list.
                3 -> ingredients = listOfIngredientAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ingredients", "ingredients", reader)
                4 -> media = nullableMediaAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Arguments are positional and must keep Recipe's parameter order.
        return SearchResultsRelatedCard.RecipeSingle.Body.Recipe(
            id ?: throw Util.missingProperty("id", "id", reader),
            name,
            author ?: throw Util.missingProperty("author", "user", reader),
            ingredients ?: throw Util.missingProperty("ingredients", "ingredients", reader),
            media
        )
    }

    override fun toJson(writer: JsonWriter, recipe: SearchResultsRelatedCard.RecipeSingle.Body.Recipe?) {
        if (recipe == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("id"); longAdapter.toJson(writer, recipe.id)
            name("name"); nullableStringAdapter.toJson(writer, recipe.name)
            // Writes author back under "user" so fromJson can read it again.
            name("user"); authorAdapter.toJson(writer, recipe.author)
            name("ingredients"); listOfIngredientAdapter.toJson(writer, recipe.ingredients)
            name("media"); nullableMediaAdapter.toJson(writer, recipe.media)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultsRelatedCard.RecipeSingle.Body.Recipe)"
}
