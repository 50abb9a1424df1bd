/*
 * Converts the JSON object for a tsukurepo's recipe to and from a Recipe value with Moshi.
 * fromJson reads the object's keys once, matching each against a fixed options table and handing
 * its value to a child adapter built from the Moshi instance at construction; unknown keys are
 * skipped. id, name, user and ingredients must be present and non-null, while tofu_image_params
 * may be absent or null. toJson writes the same five keys in a fixed order, so its output reads
 * back through fromJson.
 */
package com.torvera.android.activities.datasource.recipestsukurepos

import com.torvera.android.activities.datasource.recipestsukurepos.RecipeTsukurepoContainer.Recipe
import com.torvera.android.activities.datasource.recipestsukurepos.RecipeTsukurepoContainer.Recipe.Ingredient
import com.torvera.android.activities.datasource.recipestsukurepos.RecipeTsukurepoContainer.Recipe.User
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecipeTsukurepoContainer_RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe>() {
    /**
     * selectName returns a key's index in this list, so the when branches 0 to 4 must keep this
     * order; e.g. the key "user" yields 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "user", "ingredients",
            "tofu_image_params")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "name")

    private val userAdapter: JsonAdapter<User> = moshi.adapter<User>(User::class.java, emptySet(),
            "user")

    private val listOfIngredientAdapter: JsonAdapter<List<Ingredient>> =
            moshi.adapter<List<Ingredient>>(Types.newParameterizedType(List::class.java, Ingredient::class.java),
            emptySet(), "ingredients")

    /**
     * Kept separate from the required-field adapters because a null value for tofu_image_params is
     * accepted and stored as null.
     */
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
            moshi.adapter<TofuImageParams?>(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun fromJson(reader: JsonReader): Recipe {
        reader.beginObject()
        // Each local starts null, so a required one still null after the loop means its key never
        // appeared.
        var _id: Long? = null
        var _name: String? = null
        var _user: User? = null
        var _ingredients: List<Ingredient>? = null

        var _tofuImageParams: TofuImageParams? = null

        while (reader.hasNext()) {
            // -1 means the key is not in options; its name and value are both skipped, so extra
            // fields in the response do not break parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field fails here with unexpectedNull,
                    // which is a different error from the missingProperty thrown for an absent
                    // key.
                    _id = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    _name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    _user = userAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("user", "user", reader)
                }
                3 -> _ingredients = listOfIngredientAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ingredients", "ingredients", reader)
                4 -> {
                    // No null check: a null value or an absent key both leave _tofuImageParams
                    // null.
                    _tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Missing keys are only checked after endObject, and in the order id, name, user,
        // ingredients, so the first absent one in that order is the one reported.
        val id = _id
                ?: throw Util.missingProperty("id", "id", reader)
        val name = _name
                ?: throw Util.missingProperty("name", "name", reader)
        val user = _user
                ?: throw Util.missingProperty("user", "user", reader)
        val ingredients = _ingredients
                ?: throw Util.missingProperty("ingredients", "ingredients", reader)

        return Recipe(id, name, user, ingredients, _tofuImageParams)
    }

    override fun toJson(writer: JsonWriter, value_: Recipe?) {
        // A null Recipe is rejected rather than written as JSON null; callers that need null
        // output must wrap the adapter with nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("user")
        userAdapter.toJson(writer, value_.user)

        writer.name("ingredients")
        listOfIngredientAdapter.toJson(writer, value_.ingredients)

        // Written under the same snake_case key that options reads.
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
        writer.endObject()
    }

    override fun toString(): String {
        // 53 is exactly the length of "GeneratedJsonAdapter(RecipeTsukurepoContainer.Recipe)", so
        // the builder never grows.
        return buildString(53) {
            append("GeneratedJsonAdapter(").append("RecipeTsukurepoContainer.Recipe").append(')')
        }
    }
}
