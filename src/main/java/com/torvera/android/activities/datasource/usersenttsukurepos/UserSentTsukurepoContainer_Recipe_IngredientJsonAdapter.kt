/*
 * Reads and writes UserSentTsukurepoContainer.Recipe.Ingredient as a JSON object carrying a single
 * required string, name. The string is handled by the String adapter from the Moshi instance
 * passed in.
 */
package com.torvera.android.activities.datasource.usersenttsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserSentTsukurepoContainer_Recipe_IngredientJsonAdapter(moshi: Moshi) : JsonAdapter<UserSentTsukurepoContainer.Recipe.Ingredient>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    override fun fromJson(reader: JsonReader): UserSentTsukurepoContainer.Recipe.Ingredient {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only name maps to index 0, and any other key is skipped together with its value. For
            // example, {"name":"salt","x":1} yields Ingredient(name = "salt").
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }
            }
        }
        reader.endObject()
        // A missing name throws missingProperty here, and a null name already threw unexpectedNull
        // in the loop. Because the exception propagates, one bad element fails the whole
        // ingredients list it belongs to.
        return UserSentTsukurepoContainer.Recipe.Ingredient(
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserSentTsukurepoContainer.Recipe.Ingredient?) {
        // A null ingredient is refused; writing JSON null requires nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 66, builderAction = {
        append("GeneratedJsonAdapter(")
        append("UserSentTsukurepoContainer.Recipe.Ingredient")
        append(')')
    })
}
