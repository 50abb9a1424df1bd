/*
 * Converts the tsukurepo2_resource object, which holds an integer users_count and a string
 * display_users_count, to and from RecipeResource.Recipe.Tsukurepo2Resource. The two values are
 * read independently, and nothing here checks that they agree. Both keys are required and non-null
 * when reading, unknown keys are skipped, and toJson writes users_count, then display_users_count.
 */
package com.torvera.android.activities.datastore.hashtagdetailspopularrecipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HashtagDetailsPopularRecipes_RecipeResource_Recipe_Tsukurepo2ResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HashtagDetailsPopularRecipes.RecipeResource.Recipe.Tsukurepo2Resource>() {
    private val options: JsonReader.Options = JsonReader.Options.of("users_count",
        "display_users_count")

    /**
     * The primitive int adapter reads through JsonReader.nextInt, which rejects values that cannot
     * be represented exactly as an Int. For example, 2147483648, one above Int.MAX_VALUE, fails
     * the parse instead of wrapping.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "usersCount")

    /**
     * Moshi's string adapter also accepts a JSON number and returns its text, so a
     * display_users_count of 12 is read as "12".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "displayUsersCount")

    override
            fun fromJson(reader: JsonReader):
            HashtagDetailsPopularRecipes.RecipeResource.Recipe.Tsukurepo2Resource {
        var usersCount: Int? = null
        var displayUsersCount: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> usersCount = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("usersCount", "users_count", reader)
                1 -> displayUsersCount = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("displayUsersCount", "display_users_count", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are checked only after endObject; {"users_count":3} on its own throws
        // missingProperty for displayUsersCount.
        return HashtagDetailsPopularRecipes.RecipeResource.Recipe.Tsukurepo2Resource(usersCount
                        ?: throw Util.missingProperty("usersCount",
                                "users_count", reader),
                        displayUsersCount ?: throw Util.missingProperty("displayUsersCount",
                                "display_users_count", reader))
    }

    override
            fun toJson(writer: JsonWriter,
                       value: HashtagDetailsPopularRecipes.RecipeResource.Recipe.Tsukurepo2Resource?
            ) {
        if (value == null) {
            throw
                    NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("users_count")
        intAdapter.toJson(writer, value.usersCount)
        writer.name("display_users_count")
        stringAdapter.toJson(writer, value.displayUsersCount)
        writer.endObject()
    }

    override
            fun toString(): String
            = "GeneratedJsonAdapter(HashtagDetailsPopularRecipes.RecipeResource.Recipe.Tsukurepo2Resource)"
}
