/*
 * Converts the user embedded in a recipe, a JSON object with id and name, to and from
 * RecipeResource.Recipe.Recipe.User. fromJson collects both fields in any order, skips other keys,
 * and builds the User only if both were present and non-null; toJson writes id, then name.
 */
package com.torvera.android.activities.datastore.hashtagdetailspopularrecipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HashtagDetailsPopularRecipes_RecipeResource_Recipe_Recipe_UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HashtagDetailsPopularRecipes.RecipeResource.Recipe.Recipe.User>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    override fun fromJson(reader: JsonReader):
            HashtagDetailsPopularRecipes.RecipeResource.Recipe.Recipe.User {
        // The locals start as null to mean "key not seen yet". The elvis checks at the end turn
        // that state into a missingProperty error.
        var id_: Long? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value: {"id":1,"id":2,"name":"n"} yields
                // id 2.
                0 -> id_ = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole unknown value, including nested objects or
                    // arrays, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HashtagDetailsPopularRecipes.RecipeResource.Recipe.Recipe.User(id_ ?: throw
                        Util.missingProperty("id", "id", reader), name ?: throw
                        Util.missingProperty("name", "name", reader))
    }

    override
            fun toJson(writer: JsonWriter,
                       value: HashtagDetailsPopularRecipes.RecipeResource.Recipe.Recipe.User?
            ) {
        // The null check comes before any write, so a null User leaves the writer untouched apart
        // from the exception.
        if (value == null) {
            throw
                    NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override
            fun toString(): String
            = "GeneratedJsonAdapter(HashtagDetailsPopularRecipes.RecipeResource.Recipe.Recipe.User)"
}
