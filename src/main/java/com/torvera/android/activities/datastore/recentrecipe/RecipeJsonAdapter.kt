/*
 * Converts a Recipe to and from a JSON object with the keys id, name, user, media and ingredients.
 * The constructor asks the given Moshi for one delegate adapter per field type. fromJson walks the
 * object's keys, hands each value to its delegate and builds the Recipe once the object closes.
 * toJson writes the same five keys in a fixed order. Nested objects go to whichever adapters Moshi
 * supplies for User, Media and the Ingredient list.
 */
package com.torvera.android.activities.datastore.recentrecipe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe>() {
    /**
     * The position of each name sets the index that selectName returns, so this order must match
     * the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "user", "media", "ingredients")

    /**
     * This is requested as the primitive long, so id has no null state: a JSON null for id ends in
     * an error instead of a stored value.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableUserAdapter: JsonAdapter<Recipe.User?> =
        moshi.adapter(Recipe.User::class.java, emptySet(), "user")

    private val nullableMediaAdapter: JsonAdapter<Recipe.Media?> =
        moshi.adapter(Recipe.Media::class.java, emptySet(), "media")

    private val nullableListOfIngredientAdapter: JsonAdapter<List<Recipe.Ingredient>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Recipe.Ingredient::class.java),
        emptySet(),
        "ingredients"
    )

    /**
     * A capacity of 28 is the exact length of the result: 21 characters of prefix, 6 for Recipe
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(")
        append("Recipe")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Recipe {
        var id: Long? = null
        var name: String? = null
        var user: Recipe.User? = null
        var media: Recipe.Media? = null
        var ingredients: List<Recipe.Ingredient>? = null

        reader.beginObject()
        // A key repeated in the input is read again, and the later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> user = nullableUserAdapter.fromJson(reader)
                3 -> media = nullableMediaAdapter.fromJson(reader)
                4 -> ingredients = nullableListOfIngredientAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only id is required: if its key never appeared, missingProperty raises an error, while
        // the other four fields stay null when absent.
        return Recipe(
            id ?: throw Util.missingProperty("id", "id", reader),
            name,
            user,
            media,
            ingredients
        )
    }

    override fun toJson(writer: JsonWriter, value: Recipe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        // Null fields are still passed to their delegates, and whether they appear as JSON null or
        // are dropped depends on the writer's serializeNulls setting.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("user")
        nullableUserAdapter.toJson(writer, value.user)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.name("ingredients")
        nullableListOfIngredientAdapter.toJson(writer, value.ingredients)
        writer.endObject()
    }
}
