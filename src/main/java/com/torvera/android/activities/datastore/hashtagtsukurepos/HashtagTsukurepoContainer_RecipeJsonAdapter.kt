/*
 * Converts a Recipe to and from a JSON object with Moshi. fromJson reads the fields in any order
 * into nullable locals and builds the Recipe only after the object closes. toJson writes both
 * fields back under the same JSON names. Both "id" and "name" are required: an explicit null or an
 * absent key throws a JsonDataException that names the property and the reader's path.
 */
package com.torvera.android.activities.datastore.hashtagtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HashtagTsukurepoContainer_RecipeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HashtagTsukurepoContainer.Recipe>() {

    /**
     * The order matters: selectName returns 0 for "id" and 1 for "name", and the when branches in
     * fromJson depend on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(), "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    override fun fromJson(reader: JsonReader): HashtagTsukurepoContainer.Recipe {
        reader.beginObject()
        var recipeId: Long? = null
        var recipeName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> recipeId = longAdapter.fromJson(
                    reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader)

                1 -> recipeName = stringAdapter.fromJson(
                    reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each local stays null until its key is seen, so a missing key is only caught here, after
        // the whole object is consumed. If a key appears twice, the last value wins.
        return HashtagTsukurepoContainer.Recipe(
            id = recipeId ?: throw Util.missingProperty("id", "id", reader),
            name = recipeName ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * Throws instead of writing JSON null, so callers that need nulls must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: HashtagTsukurepoContainer.Recipe?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(HashtagTsukurepoContainer.Recipe)"
}
