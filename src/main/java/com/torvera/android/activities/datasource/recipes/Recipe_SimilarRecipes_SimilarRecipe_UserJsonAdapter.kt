/*
 * Converts the user of a similar recipe between JSON and its model, which has a required long id
 * and a required string name. The two adapters are fetched once from Moshi in the constructor.
 * fromJson assigns each matched key to a local, skips the rest, and builds the model after
 * endObject using named arguments. Either field being null or absent throws, so a user object must
 * carry both keys. toJson writes id, then name.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Recipe_SimilarRecipes_SimilarRecipe_UserJsonAdapter(moshi: Moshi) :
    JsonAdapter<Recipe.SimilarRecipes.SimilarRecipe.User>() {
    private val options = JsonReader.Options.of("id", "name")

    /**
     * javaPrimitiveType is non-null for Long, so the !! cannot fail, and the lookup is for the
     * primitive long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!, emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "name"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(Recipe.SimilarRecipes.SimilarRecipe.User)"

    override fun fromJson(reader: JsonReader): Recipe.SimilarRecipes.SimilarRecipe.User {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before the required checks, so a missing key is reported
        // only once the whole object has been read.
        reader.endObject()
        return Recipe.SimilarRecipes.SimilarRecipe.User(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Recipe.SimilarRecipes.SimilarRecipe.User?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
