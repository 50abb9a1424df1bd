/*
 * Reads and writes Recipe JSON field by field, delegating each value to a child adapter obtained
 * from the given Moshi. Every field except media must be present and non-null, or fromJson throws.
 * toJson writes all six keys in a fixed order and puts author under "user".
 */
package com.torvera.android.activities.datasource.visitedhistory

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe>() {
    /**
     * The order of these names is the index that selectName returns. The when branches in fromJson
     * depend on it (0 is id, up to 5 for visibility), so reordering this list reassigns the
     * fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "name", "ingredients", "media", "user", "visibility")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    /**
     * This one adapter serves both name and visibility.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val listOfIngredientAdapter: JsonAdapter<List<Recipe.Ingredient>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Recipe.Ingredient::class.java), emptySet(),
            "ingredients")

    /**
     * Unlike the other results, this adapter's result is stored without a null check, so an
     * explicit null for "media" yields a null media.
     */
    private val nullableMediaAdapter: JsonAdapter<Recipe.Media> = moshi.adapter(Recipe.Media::class.java,
            emptySet(), "media")

    /**
     * The label "author" names the Kotlin property, while the key in the JSON is "user".
     */
    private val authorAdapter: JsonAdapter<Recipe.Author> = moshi.adapter(Recipe.Author::class.java,
            emptySet(), "author")

    override fun toString(): String = "GeneratedJsonAdapter(Recipe)"

    /**
     * Every local starts as null, so that after the loop a still-null local shows its key never
     * appeared. If a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): Recipe {
        var id: Long? = null
        var name: String? = null
        var ingredients: List<Recipe.Ingredient>? = null
        var media: Recipe.Media? = null
        var author: Recipe.Author? = null
        var visibility: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws here, with an error naming
                // both the property and the JSON key. For example, {"user": null} throws at branch
                // 4, reporting author and user.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> ingredients = listOfIngredientAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("ingredients", "ingredients", reader)
                3 -> media = nullableMediaAdapter.fromJson(reader)
                4 -> author = authorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "user", reader)
                5 -> visibility = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("visibility", "visibility", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required local that is still null means its key was absent. The arguments are checked
        // in order, so an object that has only id and name fails on ingredients first.
        return Recipe(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                ingredients = ingredients ?: throw Util.missingProperty("ingredients", "ingredients", reader),
                media = media,
                author = author ?: throw Util.missingProperty("author", "user", reader),
                visibility = visibility ?: throw Util.missingProperty("visibility", "visibility", reader)
        )
    }

    /**
     * A null top-level value is rejected instead of written. The keys go out in the same order as
     * the options list.
     */
    override fun toJson(writer: JsonWriter, value: Recipe?) {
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
        authorAdapter.toJson(writer, value.author)
        writer.name("visibility")
        stringAdapter.toJson(writer, value.visibility)
        writer.endObject()
    }
}
