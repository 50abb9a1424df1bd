/*
 * Converts between a JSON object with a single string field, name, and MyfolderRecipe.Recipe.User,
 * using a Moshi string adapter for the value. Reading walks every key, keeps the last name seen
 * and skips any other key, while writing emits only name.
 */
package com.torvera.android.activities.datastore.myfolderrecipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MyfolderRecipe_Recipe_UserJsonAdapter(moshi: Moshi) : JsonAdapter<MyfolderRecipe.Recipe.User>() {
    /**
     * selectName returns index 0 from this option list when the key is name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("MyfolderRecipe.Recipe.User").append(')')
    }

    override fun fromJson(reader: JsonReader): MyfolderRecipe.Recipe.User {
        reader.beginObject()
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
            }
        }
        reader.endObject()
        // A null name value fails at once, while an absent name key fails here, after the object
        // is closed.
        return MyfolderRecipe.Recipe.User(
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MyfolderRecipe.Recipe.User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
