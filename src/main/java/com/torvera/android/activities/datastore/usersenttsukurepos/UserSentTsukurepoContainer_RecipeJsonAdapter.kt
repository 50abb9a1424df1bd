/*
 * Converts UserSentTsukurepoContainer.Recipe to and from a JSON object by sending each known key
 * to a per-type adapter, which is obtained from Moshi once at construction. fromJson collects
 * values into nullable locals and skips unknown keys. It builds the Recipe only after endObject,
 * once the four required properties id, name, user and ingredients have been checked.
 * tofu_image_params and is_deleted are optional and may be absent or null. toJson names all six
 * keys in a fixed order.
 */
package com.torvera.android.activities.datastore.usersenttsukurepos

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserSentTsukurepoContainer_RecipeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserSentTsukurepoContainer.Recipe>() {

    /**
     * The order matters: selectName returns the position in this list, and the when branches in
     * fromJson rely on index 0 being id through index 5 being is_deleted.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "name", "user", "ingredients", "tofu_image_params", "is_deleted"
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val recipeAuthorAdapter: JsonAdapter<UserSentTsukurepoContainer.Recipe.RecipeAuthor> =
        moshi.adapter(
            UserSentTsukurepoContainer.Recipe.RecipeAuthor::class.java,
            emptySet(),
            "user"
        )

    /**
     * Built with Types.newParameterizedType so that Moshi looks up an adapter for a List of
     * Ingredient instead of a raw List.
     */
    private val listOfIngredientAdapter: JsonAdapter<List<UserSentTsukurepoContainer.Recipe.Ingredient>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                UserSentTsukurepoContainer.Recipe.Ingredient::class.java
            ),
            emptySet(),
            "ingredients"
        )

    /**
     * fromJson applies no null check to what this adapter returns, so a JSON null and an absent
     * key both leave tofuImageParams null.
     */
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
        moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    /**
     * Boolean::class.javaObjectType selects the boxed Boolean so that null can be held; the
     * primitive type could not represent it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDeleted")

    override fun toString(): String =
        buildString(55) {
            append("GeneratedJsonAdapter(UserSentTsukurepoContainer.Recipe)")
        }

    override fun fromJson(reader: JsonReader): UserSentTsukurepoContainer.Recipe {
        var id: Long? = null
        var name: String? = null
        var user: UserSentTsukurepoContainer.Recipe.RecipeAuthor? = null
        var ingredients: List<UserSentTsukurepoContainer.Recipe.Ingredient>? = null
        var tofuImageParams: TofuImageParams? = null
        var isDeleted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A required key with an explicit JSON null throws unexpectedNull at once. An
                    // absent key is caught later by missingProperty.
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
                    user = recipeAuthorAdapter.fromJson(reader)
                    if (user == null) {
                        throw Util.unexpectedNull("user", "user", reader)
                    }
                }
                3 -> {
                    ingredients = listOfIngredientAdapter.fromJson(reader)
                    if (ingredients == null) {
                        throw Util.unexpectedNull("ingredients", "ingredients", reader)
                    }
                }
                4 -> {
                    tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                }
                5 -> {
                    isDeleted = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so an object that lacks both id and name reports
        // id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (user == null) {
            throw Util.missingProperty("user", "user", reader)
        }
        if (ingredients == null) {
            throw Util.missingProperty("ingredients", "ingredients", reader)
        }
        return UserSentTsukurepoContainer.Recipe(
            id = id,
            name = name,
            user = user,
            ingredients = ingredients,
            tofuImageParams = tofuImageParams,
            isDeleted = isDeleted,
        )
    }

    /**
     * A null Recipe is rejected here. Writing null requires wrapping this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: UserSentTsukurepoContainer.Recipe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("user")
        recipeAuthorAdapter.toJson(writer, value.user)
        writer.name("ingredients")
        listOfIngredientAdapter.toJson(writer, value.ingredients)
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.name("is_deleted")
        nullableBooleanAdapter.toJson(writer, value.isDeleted)
        writer.endObject()
    }
}
