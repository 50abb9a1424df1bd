/*
 * Converts HonorRecipe to and from JSON with Moshi, using child adapters built once from the Moshi
 * instance at construction. fromJson reads the object key by key, keeps the last value seen for
 * each known key, skips unknown keys, and then builds the recipe, throwing if a required field
 * never appeared. toJson writes the five fields in one fixed order, whatever order the input had.
 */
package com.torvera.android.activities.datasource.honorrecipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HonorRecipeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HonorRecipe>() {

    /**
     * Position here sets the indexes matched in fromJson: id 0, name 1, ingredients 2, media 3,
     * user 4, so reordering breaks those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
        "ingredients", "media", "user")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    private val listOfIngredientAdapter: JsonAdapter<List<HonorRecipe.Ingredient>> =
        moshi.adapter<List<HonorRecipe.Ingredient>>(Types.newParameterizedType(List::class.java,
            HonorRecipe.Ingredient::class.java), emptySet(), "ingredients")

    /**
     * The media result is stored with no null check, so a JSON null or a missing key both leave
     * media null.
     */
    private val nullableMediaAdapter: JsonAdapter<HonorRecipe.Media?> =
        moshi.adapter<HonorRecipe.Media>(HonorRecipe.Media::class.java, emptySet(), "media")

    private val userAdapter: JsonAdapter<HonorRecipe.User> =
        moshi.adapter<HonorRecipe.User>(HonorRecipe.User::class.java, emptySet(), "user")

    override fun toString(): String = "GeneratedJsonAdapter(HonorRecipe)"

    /**
     * Example: {"id":7,"name":"Soup","ingredients":[],"user":{"id":1,"name":"A"},"x":0} gives a
     * recipe with media null, and "x" is skipped.
     */
    override fun fromJson(reader: JsonReader): HonorRecipe {
        // Each local stays null until its key is read, and is checked once the loop ends.
        var id: Long? = null
        var name: String? = null
        var ingredients: List<HonorRecipe.Ingredient>? = null
        var media: HonorRecipe.Media? = null
        var user: HonorRecipe.User? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key present with JSON null fails here at once, reporting the reader's
                // path.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("name", "name", reader)
                2 -> ingredients = listOfIngredientAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("ingredients", "ingredients", reader)
                3 -> media = nullableMediaAdapter.fromJson(reader)
                4 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                    "user", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        // Closing the object before building keeps the reader past this object even when a later
        // check throws.
        reader.endObject()
        // missingProperty covers required keys never seen, while unexpectedNull covers keys that
        // were seen with null.
        return HonorRecipe(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            ingredients = ingredients ?: throw Util.missingProperty("ingredients", "ingredients",
                reader),
            media = media,
            user = user ?: throw Util.missingProperty("user", "user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HonorRecipe?) {
        // A null recipe is rejected outright, so nullable writes need the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("ingredients")
        listOfIngredientAdapter.toJson(writer, value.ingredients)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.endObject()
    }
}
