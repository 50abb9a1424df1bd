/*
 * Reads and writes MyfolderRecipe.Recipe as a JSON object, sending each key to a field adapter
 * that is fetched from Moshi once, at construction. fromJson collects values into local nullable
 * variables and then requires id, name, user and ingredients, while tofu_image_params and media
 * stay optional. toJson emits all six keys in a fixed order through the same adapters. Nested
 * User, Ingredient, Media and TofuImageParams values are therefore handled by their own adapters.
 */
package com.torvera.android.activities.datastore.myfolderrecipes

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MyfolderRecipe_RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<MyfolderRecipe.Recipe>() {

    /**
     * Positions 0 to 5 match the when branches in fromJson. The keys are the JSON spellings, for
     * example "tofu_image_params" at index 4 rather than the Kotlin property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "user", "ingredients", "tofu_image_params", "media")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val userAdapter: JsonAdapter<MyfolderRecipe.Recipe.User> = moshi.adapter(MyfolderRecipe.Recipe.User::class.java, emptySet(), "user")

    /**
     * A list needs a parameterized type built with Types so that Moshi can choose the element
     * adapter for Ingredient. Passing the plain List class would give Moshi no element type.
     */
    private val listOfIngredientAdapter = moshi.adapter<List<MyfolderRecipe.Recipe.Ingredient>>(Types.newParameterizedType(List::class.java, MyfolderRecipe.Recipe.Ingredient::class.java), emptySet(), "ingredients")

    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> = moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    private val nullableMediaAdapter: JsonAdapter<MyfolderRecipe.Recipe.Media?> = moshi.adapter(MyfolderRecipe.Recipe.Media::class.java, emptySet(), "media")

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(MyfolderRecipe.Recipe)") }

    override fun fromJson(reader: JsonReader): MyfolderRecipe.Recipe {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var user: MyfolderRecipe.Recipe.User? = null
        var ingredients: List<MyfolderRecipe.Recipe.Ingredient>? = null
        var tofuImageParams: TofuImageParams? = null
        var media: MyfolderRecipe.Recipe.Media? = null
        // A key repeated in the input overwrites the earlier value, since each branch only
        // reassigns its local variable.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                3 -> ingredients = listOfIngredientAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ingredients", "ingredients", reader)
                // The two optional fields take the adapter result with no null check, so a missing
                // key or a null result leaves the property null.
                4 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                5 -> media = nullableMediaAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields are checked in constructor order, and the first one missing is thrown.
        // For example, an object with only "id" and "user" fails on name.
        when {
            id == null -> throw Util.missingProperty("id", "id", reader)
            name == null -> throw Util.missingProperty("name", "name", reader)
            user == null -> throw Util.missingProperty("user", "user", reader)
            ingredients == null -> throw Util.missingProperty("ingredients", "ingredients", reader)
            else -> return MyfolderRecipe.Recipe(id, name, user, ingredients, tofuImageParams, media)
        }
    }

    override fun toJson(writer: JsonWriter, value: MyfolderRecipe.Recipe?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.name("ingredients")
        listOfIngredientAdapter.toJson(writer, value.ingredients)
        // writer.name is still called here when tofuImageParams or media is null. What appears in
        // the output for null is left to the nullable adapter and the writer's settings.
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.endObject()
    }
}
