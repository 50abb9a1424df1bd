/*
 * Reads and writes UserAcceptedTsukurepoContainer.Recipe as a JSON object with a long id and a
 * string name. fromJson matches names through options, drops any other member and fails if either
 * field is absent or null. toJson writes id then name.
 */
package com.torvera.android.activities.datasource.useracceptedtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserAcceptedTsukurepoContainer_RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<UserAcceptedTsukurepoContainer.Recipe>() {
    /**
     * Position in this list is the index returned by selectName: 0 is id and 1 is name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    /**
     * A JSON number that does not fit a long makes this adapter throw.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(UserAcceptedTsukurepoContainer.Recipe)"

    override fun fromJson(reader: JsonReader): UserAcceptedTsukurepoContainer.Recipe {
        var id: Long? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for id or name throws here instead of being treated as missing.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Skipping both the name and its value keeps unknown members, such as extra
                    // recipe attributes, from breaking the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field still null at this point was absent, so missingProperty throws; for example,
        // {"name":"x"} fails on id.
        return UserAcceptedTsukurepoContainer.Recipe(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserAcceptedTsukurepoContainer.Recipe?) {
        // A null Recipe is rejected; a nullable Recipe must go through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
