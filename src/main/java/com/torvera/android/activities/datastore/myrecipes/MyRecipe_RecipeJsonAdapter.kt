/*
 * Converts the recipe object of a my-recipes row to MyRecipe.Recipe and back, reading id, name,
 * image params, the user object and the ingredients array. fromJson collects each known key into a
 * local and skips unknown keys. Only after endObject does it check that the four required members
 * arrived. The author and the ingredient list go through Moshi's adapters for Author and
 * List<Ingredient>. toJson writes the keys in the same order as the options, with author written
 * under user.
 */
package com.torvera.android.activities.datastore.myrecipes

import com.torvera.android.activities.datastore.myrecipes.MyRecipe.Recipe
import com.torvera.android.activities.datastore.myrecipes.MyRecipe.Recipe.Author
import com.torvera.android.activities.datastore.myrecipes.MyRecipe.Recipe.Ingredient
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The JSON key "user" fills author. Only tofu_image_params may be absent or null.
 */
@Suppress("CovariantEquals", "DEPRECATION", "internal_api")
class MyRecipe_RecipeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Recipe>() {

    /**
     * Index 3 is the JSON name user; selectName matches JSON names, so the Kotlin name author
     * never appears in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "tofu_image_params", "user", "ingredients")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> = moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    private val authorAdapter: JsonAdapter<Author> = moshi.adapter(Author::class.java, emptySet(), "author")

    /**
     * A parameterized List type keeps the Ingredient element type available to Moshi.
     */
    private val listOfIngredientAdapter: JsonAdapter<List<Ingredient>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Ingredient::class.java), emptySet(), "ingredients")

    override fun toString(): String = "GeneratedJsonAdapter(MyRecipe.Recipe)"

    override fun fromJson(reader: JsonReader): Recipe {
        var id: Long? = null
        var name: String? = null
        var tofuImageParams: TofuImageParams? = null
        var author: Author? = null
        var ingredients: List<Ingredient>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // No null check here, so an explicit null and an absent key both leave
                // tofuImageParams null.
                2 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                // The error names both the property author and the JSON key user, so the message
                // points at the key seen in the payload.
                3 -> author = authorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "user", reader)
                // An empty ingredients array is allowed; only a null value fails here.
                4 -> ingredients = listOfIngredientAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ingredients", "ingredients", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":1,"name":"n","user":{…}} throws missingProperty for ingredients, while
        // the equally absent tofu_image_params just stays null.
        return Recipe(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            tofuImageParams = tofuImageParams,
            author = author ?: throw Util.missingProperty("author", "user", reader),
            ingredients = ingredients ?: throw Util.missingProperty("ingredients", "ingredients", reader)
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
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
        // Written back under user, so a round trip keeps the payload's key.
        writer.name("user")
        authorAdapter.toJson(writer, value_.author)
        writer.name("ingredients")
        listOfIngredientAdapter.toJson(writer, value_.ingredients)
        writer.endObject()
    }
}
