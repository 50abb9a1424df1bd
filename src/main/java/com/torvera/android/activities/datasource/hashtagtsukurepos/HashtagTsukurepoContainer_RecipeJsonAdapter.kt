/*
 * Converts a Recipe, made of a numeric id and a name, to and from JSON. Both keys are required:
 * fromJson skips unknown keys and rejects a JSON null for either one. After the object closes, it
 * throws a missing-property error if either key was never seen. toJson writes id and then name.
 */
package com.torvera.android.activities.datasource.hashtagtsukurepos

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class HashtagTsukurepoContainer_RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<HashtagTsukurepoContainer.Recipe>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    /**
     * Requests the primitive long type, unlike the boxed types the Video adapter uses for its
     * optional fields.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    @SuppressWarnings("GeneratedCode")
    override fun fromJson(reader: JsonReader): HashtagTsukurepoContainer.Recipe {
        reader.beginObject()

        // Both locals start null and stay null only if their key never appears, which is how the
        // checks at the return tell a missing key from a present one.
        var id: Long? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
            }
        }
        reader.endObject()
        // The id check runs first, so an object missing both keys reports id.
        return HashtagTsukurepoContainer.Recipe(id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader))
    }

    @SuppressWarnings("GeneratedCode")
    override fun toJson(writer: JsonWriter, value: HashtagTsukurepoContainer.Recipe?) {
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

    override fun toString(): String =
        buildString(54) {
            append("GeneratedJsonAdapter(")
            append("HashtagTsukurepoContainer.Recipe")
            append(')')
        }
}
