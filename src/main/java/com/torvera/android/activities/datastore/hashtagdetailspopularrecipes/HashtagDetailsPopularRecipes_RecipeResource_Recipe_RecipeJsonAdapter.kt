/*
 * Converts the inner recipe object, which holds id, name, a nested user and optional
 * tofu_image_params, to and from RecipeResource.Recipe.Recipe. id and name go through Moshi's Long
 * and String adapters, user through the adapter Moshi supplies for the User type, and
 * tofu_image_params through the adapter for TofuImageParams. Three of the four properties are
 * required when reading; tofu_image_params is the exception and may be absent or null. toJson
 * writes all four keys in the same order.
 */
package com.torvera.android.activities.datastore.hashtagdetailspopularrecipes

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HashtagDetailsPopularRecipes_RecipeResource_Recipe_RecipeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HashtagDetailsPopularRecipes.RecipeResource.Recipe.Recipe>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "name",
        "user",
        "tofu_image_params")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private
            val userAdapter: JsonAdapter<HashtagDetailsPopularRecipes.RecipeResource.Recipe.Recipe.User>
            = moshi.adapter(HashtagDetailsPopularRecipes.RecipeResource.Recipe.Recipe.User::class.java,
        emptySet(), "user")

    /**
     * The adapter is declared with a nullable type so its result can be stored as it is; fromJson
     * does not reject a null coming from it.
     */
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
        moshi.adapter(TofuImageParams::class.java, emptySet(),
            "tofuImageParams")

    override
            fun fromJson(reader: JsonReader): HashtagDetailsPopularRecipes.RecipeResource.Recipe.Recipe {
        var id_: Long? = null
        var name: String? = null
        var user: HashtagDetailsPopularRecipes.RecipeResource.Recipe.Recipe.User? = null
        var tofuImageParams: TofuImageParams? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id_ = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                // This branch has no elvis check, unlike the others: an explicit null is stored,
                // and an absent key leaves tofuImageParams at its initial null.
                3 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // tofuImageParams is passed straight through. Input such as
        // {"id":1,"name":"a","user":{...}} therefore builds a Recipe with null image params, while
        // leaving out id would throw missingProperty.
        return HashtagDetailsPopularRecipes.RecipeResource.Recipe.Recipe(id_ ?: throw
                        Util.missingProperty("id", "id", reader), name ?: throw
                        Util.missingProperty("name", "name", reader), user ?: throw
                        Util.missingProperty("user", "user", reader), tofuImageParams)
    }

    override
            fun toJson(writer: JsonWriter,
                       value: HashtagDetailsPopularRecipes.RecipeResource.Recipe.Recipe?
            ) {
        if (value == null) {
            throw
                    NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.name("tofu_image_params")
        // value.tofuImageParams may be null here, and how a null is written depends on the adapter
        // Moshi returned for TofuImageParams.
        nullableTofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.endObject()
    }

    override
            fun toString(): String
            = "GeneratedJsonAdapter(HashtagDetailsPopularRecipes.RecipeResource.Recipe.Recipe)"
}
