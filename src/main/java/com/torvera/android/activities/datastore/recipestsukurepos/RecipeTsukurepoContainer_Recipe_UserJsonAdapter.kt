/*
 * Converts RecipeTsukurepoContainer.Recipe.User to and from a JSON object with a required long
 * "id" and a required string "name". Keys are matched by index through options, and unknown keys
 * are skipped. Both fields must be present and non-null before the User is built. toJson always
 * writes id, then name.
 */
package com.torvera.android.activities.datastore.recipestsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipeTsukurepoContainer_Recipe_UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipeTsukurepoContainer.Recipe.User>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name")

    /**
     * In Kotlin, Long::class.java is the primitive long class, so values are read as non-null
     * longs.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): RecipeTsukurepoContainer.Recipe.User {
        var id: Long? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null id throws at the key itself; a missing id throws only after the object
                // ends.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The fields are checked in order, so an empty object {} reports id as the missing one.
        return RecipeTsukurepoContainer.Recipe.User(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecipeTsukurepoContainer.Recipe.User?) {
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

    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("RecipeTsukurepoContainer.Recipe.User").append(')')
        }
}
