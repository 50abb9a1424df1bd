/*
 * Reads and writes UserSentTsukurepoContainer.Recipe as a JSON object with the keys id, name,
 * user, ingredients and tofu_image_params. Each key is handed to a child adapter taken from the
 * same Moshi instance: a primitive long, a String, RecipeAuthor, a List of Ingredient, and
 * TofuImageParams. fromJson collects values into local nullables and checks them only after the
 * object ends, so the key order in the input does not matter. toJson always writes all five keys
 * in a fixed order.
 */
package com.torvera.android.activities.datasource.usersenttsukurepos

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserSentTsukurepoContainer_RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<UserSentTsukurepoContainer.Recipe>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "user", "ingredients", "tofu_image_params")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val recipeAuthorAdapter: JsonAdapter<UserSentTsukurepoContainer.Recipe.RecipeAuthor> =
        moshi.adapter(UserSentTsukurepoContainer.Recipe.RecipeAuthor::class.java, emptySet(), "user")
    /**
     * Built from a parameterized List type so that Moshi picks its collection adapter. That
     * adapter in turn uses the Ingredient adapter for each element.
     */
    private val listOfIngredientAdapter: JsonAdapter<List<UserSentTsukurepoContainer.Recipe.Ingredient>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                UserSentTsukurepoContainer.Recipe.Ingredient::class.java,
            ),
            emptySet(),
            "ingredients",
        )
    /**
     * Typed as nullable because tofu_image_params is the only optional key. The string passed here
     * is only the field name that Moshi uses in lookup errors.
     */
    private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams?> = moshi.adapter(
        TofuImageParams::class.java,
        emptySet(),
        "tofuImageParams"
    )
    override fun fromJson(reader: JsonReader): UserSentTsukurepoContainer.Recipe {
        var id: Long? = null
        var name: String? = null
        var user: UserSentTsukurepoContainer.Recipe.RecipeAuthor? = null
        var ingredients: List<UserSentTsukurepoContainer.Recipe.Ingredient>? = null
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order in options: 0 is id, 1 is name, 2 is user, 3 is ingredients
            // and 4 is tofu_image_params. Any key outside that list gives -1 and is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    user = this.recipeAuthorAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("user", "user", reader)
                }
                3 -> {
                    ingredients = this.listOfIngredientAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ingredients", "ingredients", reader)
                }
                4 -> {
                    // Unlike the other keys, a JSON null here is accepted and leaves
                    // tofuImageParams null.
                    tofuImageParams = this.tofuImageParamsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // An absent tofu_image_params just stays null, while every other absent key throws
        // missingProperty. For example, an object with only id and name fails on user.
        return UserSentTsukurepoContainer.Recipe(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
            ingredients = ingredients ?: throw Util.missingProperty("ingredients", "ingredients", reader),
            tofuImageParams = tofuImageParams
        )
    }

    override fun toJson(writer: JsonWriter, value: UserSentTsukurepoContainer.Recipe?) {
        // A null recipe is refused here; writing JSON null requires wrapping the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("user")
        this.recipeAuthorAdapter.toJson(writer, value.user)
        writer.name("ingredients")
        this.listOfIngredientAdapter.toJson(writer, value.ingredients)
        writer.name("tofu_image_params")
        this.tofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 55, builderAction = {
        append("GeneratedJsonAdapter(")
        append("UserSentTsukurepoContainer.Recipe")
        append(')')
    })
}
