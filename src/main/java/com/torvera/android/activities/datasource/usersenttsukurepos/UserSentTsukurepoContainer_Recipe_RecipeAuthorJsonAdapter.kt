/*
 * Reads and writes an author object that carries a single required string, name. fromJson walks
 * the object and hands the name value to the string adapter, discarding every other key. It
 * rejects a JSON null at once and an absent key after endObject. toJson writes the one key back.
 */
package com.torvera.android.activities.datasource.usersenttsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads only "name", matching the recipe's nested user field, which requests name alone.
 */
class UserSentTsukurepoContainer_Recipe_RecipeAuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserSentTsukurepoContainer.Recipe.RecipeAuthor>() {

    /**
     * With one key, selectName returns only 0 for name or -1 for anything else.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The capacity 68 is the exact length of the appended text: 55 - 1 + 13 + 1.
     */
    override fun toString(): String =
        buildString(68) {
            append("GeneratedJsonAdapter(UserSentTsukurepoContainer.Recipe.RecipeAuthor)")
        }

    override fun fromJson(reader: JsonReader): UserSentTsukurepoContainer.Recipe.RecipeAuthor {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If name appears twice, the second value replaces the first, and a null in either
                // place throws.
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                -1 -> {
                    // Both the name and its value are skipped, so the next selectName starts on a
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty string passes. Only an absent key throws here, and a JSON null is rejected
        // inside the loop.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        return UserSentTsukurepoContainer.Recipe.RecipeAuthor(
            name = name,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: UserSentTsukurepoContainer.Recipe.RecipeAuthor?
    ) {
        // A null author throws, and only a non-null author is written, as a single name key.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
