/*
 * Converts a Recipe to and from a JSON object, handing each value to a delegate adapter fetched
 * from the given Moshi at construction. Reading fills nullable locals key by key, then, after the
 * object closes, checks that every required key was seen. Writing emits all six keys in a fixed
 * order. The author property travels under the JSON key "user" in both directions.
 */
package com.torvera.android.activities.datastore.visitedhistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe>() {

    /**
     * selectName returns a key's index in this list, and the when branches in fromJson are keyed
     * by those indices, so adding or reordering keys means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "ingredients", "media", "user", "visibility")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val listOfIngredientAdapter: JsonAdapter<List<Recipe.Ingredient>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Recipe.Ingredient::class.java), emptySet(), "ingredients")

    private val nullableMediaAdapter: JsonAdapter<Recipe.Media?> = moshi.adapter(Recipe.Media::class.java, emptySet(), "media")

    /**
     * Looked up under the property name "author", but the key actually read and written is "user".
     */
    private val authorAdapter: JsonAdapter<Recipe.Author> = moshi.adapter(Recipe.Author::class.java, emptySet(), "author")

    override fun toString(): String =
        "GeneratedJsonAdapter(Recipe)"

    override fun fromJson(reader: JsonReader): Recipe {
        reader.beginObject()

        // Each local stays null until its key is read, so an absent key can be detected later; a
        // repeated key overwrites the earlier value.
        var id: Long? = null
        var name: String? = null
        var ingredients: List<Recipe.Ingredient>? = null
        var media: Recipe.Media? = null
        var author: Recipe.Author? = null
        var visibility: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra input
                    // fields never fail the read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails here with unexpectedNull; an absent key is
                    // caught only after the loop.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }

                2 -> {
                    ingredients = listOfIngredientAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ingredients", "ingredients", reader)
                }

                3 -> {
                    // No null check: media is the one optional property, and it also stays null
                    // when its key is absent.
                    media = nullableMediaAdapter.fromJson(reader)
                }

                4 -> {
                    author = authorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "user", reader)
                }

                5 -> {
                    visibility = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visibility", "visibility", reader)
                }
            }
        }

        reader.endObject()

        // Example:
        // {"id":7,"name":"Soup","ingredients":[],"user":{"id":3,"name":"B"},"visibility":"public"}
        // gives a Recipe with media null; without "user" this throws missingProperty for author.
        return Recipe(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            ingredients = ingredients ?: throw Util.missingProperty("ingredients", "ingredients", reader),
            media = media,
            author = author ?: throw Util.missingProperty("author", "user", reader),
            visibility = visibility ?: throw Util.missingProperty("visibility", "visibility", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Recipe?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("ingredients")
        listOfIngredientAdapter.toJson(writer, value_.ingredients)

        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)

        writer.name("user")
        authorAdapter.toJson(writer, value_.author)

        writer.name("visibility")
        stringAdapter.toJson(writer, value_.visibility)

        writer.endObject()
    }
}
