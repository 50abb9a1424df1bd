/*
 * Maps a recipe between JSON and DeauArticleContent.Recipe, with a numeric id, a name, a
 * description, an ingredient list, a user and an image, all required. Each field's value is
 * delegated to an adapter fetched from Moshi once at construction. These include a list adapter
 * built from a parameterized List<Ingredient> type and separate adapters for the nested user and
 * image objects. The same instance handles any number of reads and writes.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DeauArticleContent_RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<DeauArticleContent.Recipe>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description", "ingredients", "user", "image")

    /**
     * Requests the adapter for the primitive long type rather than the boxed Long class.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Types.newParameterizedType builds the List<Ingredient> type at runtime, so Moshi can return
     * an adapter that reads a JSON array element by element with the Ingredient adapter. An empty
     * array yields an empty list, which passes the null checks below.
     */
    private val listOfIngredientAdapter: JsonAdapter<List<DeauArticleContent.Recipe.Ingredient>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, DeauArticleContent.Recipe.Ingredient::class.java), emptySet(), "ingredients")

    private val userAdapter: JsonAdapter<DeauArticleContent.User> = moshi.adapter(DeauArticleContent.User::class.java, emptySet(), "user")

    private val imageDataAdapter: JsonAdapter<DeauArticleContent.ImageData> = moshi.adapter(DeauArticleContent.ImageData::class.java, emptySet(), "image")

    /**
     * The whole object, including the nested ingredients, user and image, is consumed in one pass.
     * A failure inside a nested adapter propagates out of this call, and no partial Recipe is
     * returned.
     */
    override fun fromJson(reader: JsonReader): DeauArticleContent.Recipe {
        var id: Long? = null
        var name: String? = null
        var description: String? = null
        var ingredients: List<DeauArticleContent.Recipe.Ingredient>? = null
        var user: DeauArticleContent.User? = null
        var image: DeauArticleContent.ImageData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    id ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    name ?: throw Util.unexpectedNull("name", "name", reader)
                }

                2 -> {
                    description = stringAdapter.fromJson(reader)
                    description ?: throw Util.unexpectedNull("description", "description", reader)
                }

                3 -> {
                    ingredients = listOfIngredientAdapter.fromJson(reader)
                    ingredients ?: throw Util.unexpectedNull("ingredients", "ingredients", reader)
                }

                4 -> {
                    user = userAdapter.fromJson(reader)
                    user ?: throw Util.unexpectedNull("user", "user", reader)
                }

                5 -> {
                    image = imageDataAdapter.fromJson(reader)
                    image ?: throw Util.unexpectedNull("image", "image", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so on return the reader sits after this recipe and
        // an enclosing adapter can carry on with its next key.
        reader.endObject()
        return DeauArticleContent.Recipe(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            ingredients = ingredients ?: throw Util.missingProperty("ingredients", "ingredients", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader)
        )
    }

    /**
     * Nested values are written through the same adapters used for reading, so a Recipe read here
     * and written back keeps its six keys, now in this order.
     */
    override fun toJson(writer: JsonWriter, value_: DeauArticleContent.Recipe?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("ingredients")
        listOfIngredientAdapter.toJson(writer, value_.ingredients)

        writer.name("user")
        userAdapter.toJson(writer, value_.user)

        writer.name("image")
        imageDataAdapter.toJson(writer, value_.image)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeauArticleContent.Recipe)"
}
