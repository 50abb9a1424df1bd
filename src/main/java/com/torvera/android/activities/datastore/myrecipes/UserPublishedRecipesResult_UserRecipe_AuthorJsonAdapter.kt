/*
 * Reads and writes a recipe author as a JSON object with optional id and name fields. Unknown keys
 * are skipped, and absent or null values become null, so any JSON object yields an Author.
 */
package com.torvera.android.activities.datastore.myrecipes

import com.torvera.android.activities.datastore.myrecipes.UserPublishedRecipesResult.UserRecipe.Author
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("CovariantEquals", "DEPRECATION", "internal_api")
class UserPublishedRecipesResult_UserRecipe_AuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Author>() {

    /**
     * Index 0 is id and index 1 is name, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    /**
     * javaObjectType gives the boxed Long adapter, so a JSON null id is accepted. The recipe id,
     * by contrast, is read with the primitive adapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    override fun toString(): String = "GeneratedJsonAdapter(UserPublishedRecipesResult.UserRecipe.Author)"

    override fun fromJson(reader: JsonReader): Author {
        var id: Long? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null or presence checks, so null and an absent key both yield null.
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no missingProperty checks, {} produces Author(null, null).
        return Author(id, name)
    }

    override fun toJson(writer: JsonWriter, value_: Author?) {
        // A null Author itself is rejected here, even though its fields may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
