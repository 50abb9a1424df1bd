/*
 * Converts UserPublishedRecipesResult to and from a JSON object whose only read key is recipes.
 * The list goes through an adapter Moshi resolves for List<UserRecipe>, which decodes each
 * element. This adapter only walks the outer object, skipping unknown keys, and builds the result
 * once the object closes. Writing always emits exactly the recipes key.
 */
package com.torvera.android.activities.datastore.myrecipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserPublishedRecipesResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserPublishedRecipesResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recipes")

    /**
     * Built from the parameterized type List<UserRecipe>, so Moshi picks a list adapter whose
     * elements are UserRecipe rather than a raw List.
     */
    private val listOfUserRecipeAdapter:
            JsonAdapter<List<UserPublishedRecipesResult.UserRecipe>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            UserPublishedRecipesResult.UserRecipe::class.java), emptySet(), "recipes")

    /**
     * 48 = 21 + 26 + 1, the length of GeneratedJsonAdapter(UserPublishedRecipesResult).
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("UserPublishedRecipesResult")
        append(')')
    }

    override fun fromJson(reader: JsonReader): UserPublishedRecipesResult {
        reader.beginObject()
        var recipes: List<UserPublishedRecipesResult.UserRecipe>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An empty array decodes to an empty list, while an explicit null fails.
                0 -> recipes = listOfUserRecipeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recipes", "recipes", reader)
            }
        }
        reader.endObject()
        // A missing recipes key fails only after endObject, so the whole object is consumed first.
        return UserPublishedRecipesResult(recipes = recipes
            ?: throw Util.missingProperty("recipes", "recipes", reader))
    }

    override fun toJson(writer: JsonWriter, result: UserPublishedRecipesResult?) {
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipes")
        listOfUserRecipeAdapter.toJson(
            writer,
            result.recipes,
        )
        writer.endObject()
    }
}
