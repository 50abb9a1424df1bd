/*
 * Reads and writes an Ingredient as a JSON object whose only kept key is name. Unknown keys are
 * skipped, the last name seen wins, and the result is built only after the closing brace.
 */
package com.torvera.android.activities.datastore.usersenttsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserSentTsukurepoContainer_Recipe_IngredientJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserSentTsukurepoContainer.Recipe.Ingredient>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String =
        buildString(66) {
            append("GeneratedJsonAdapter(UserSentTsukurepoContainer.Recipe.Ingredient)")
        }

    override fun fromJson(reader: JsonReader): UserSentTsukurepoContainer.Recipe.Ingredient {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is name, the only option; every other key gives -1.
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // A JSON null for name fails at once, for example {"name":null}, while {}
                    // passes the loop and then fails at missingProperty below.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        return UserSentTsukurepoContainer.Recipe.Ingredient(
            name = name,
        )
    }

    /**
     * Writes exactly one key, so extra keys that were skipped on read are not reproduced.
     */
    override fun toJson(writer: JsonWriter, value: UserSentTsukurepoContainer.Recipe.Ingredient?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
